/*
 * Runs the sign-up form. It sets the shared title, clears the four input fields, and wires the
 * terms checkbox, terms text and sign-up button to listener objects built with this fragment. It
 * also observes two streams of an activity-scoped AccountViewModel. The binding is created in
 * onCreateView, which must run before the other overrides use it.
 */
package com.quadero.tmiapp.pre_main.sign_up

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.quadero.tmiapp.R
import ib.TermsClickListener
import nc.AccountViewModel
import qc.SignUpObserver
import qc.TermsCheckedChangeListener
import ya.BaseFragment
import ya.SignUpClickListener
import za.SignUpFormFragmentBinding

class SignUpFormFragment : BaseFragment() {
    private val viewModel: AccountViewModel by activityViewModels()
    private lateinit var binding: SignUpFormFragmentBinding

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //find the text title
        activity?.findViewById<TextView>(R.id.textViewTitles)?.text = "Registro"
        // The same observer class handles both signUpResult and signUpStatus, told apart only by
        // its integer argument.
        viewModel.signUpResult.observe(viewLifecycleOwner, SignUpObserver(this, 0))
        binding.textInputLayoutEmail.reset()
        binding.textInputLayoutPassword.reset()
        binding.textInputLayoutRePassword.reset()
        binding.textInputLayoutPhoneNumber.reset()
        binding.checkBox.setOnCheckedChangeListener(TermsCheckedChangeListener(this))
        // The anchor is rendered as styled text. No movement method is set, so taps are handled by
        // the click listener attached to the whole view on the next line.
        binding.textViewTyC.text = Html.fromHtml(
            "acepto <a href='http://www.redbus.in/mob/mTerms.aspx'> Términos y Condiciones</a>"
        )
        binding.textViewTyC.setOnClickListener(TermsClickListener(this, 4))
        binding.buttonSignUp.setOnClickListener(SignUpClickListener(5, this))
        viewModel.signUpStatus.observe(viewLifecycleOwner, SignUpObserver(this, 1))
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This check skips the call when it arrives before the view and binding exist.
        if(view != null) {
            binding.buttonSignUp.isEnabled = isVisibleToUser
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SignUpFormFragmentBinding.inflate(inflater)
        return binding.root
    }
}
