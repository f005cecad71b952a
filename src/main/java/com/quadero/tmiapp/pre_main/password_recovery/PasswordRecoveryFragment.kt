/*
 * Shows the password-recovery screen inside the host activity. It sets the shared title view,
 * prefills the email field from navigation arguments, and wires the recover button and two
 * LiveData observers to an AccountViewModel. onCreateView must run first, because onViewCreated
 * and setUserVisibleHint read the lateinit binding it sets.
 */
package com.quadero.tmiapp.pre_main.password_recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import bb.ButtonClickListener
import com.quadero.tmiapp.R
import l4.LoginPasswordRecoveryFragmentBinding
import n.RecoveryResultObserver
import n.RecoveryStateObserver
import nc.AccountViewModel
import pc.PasswordRecoveryFragmentArgs
import ya.BaseFragment

class PasswordRecoveryFragment : BaseFragment() {

    /**
     * The view model is scoped to the activity, so every fragment of that activity shares the same
     * recovery result and state.
     */
    private val viewModel by activityViewModels<AccountViewModel>()
    private lateinit var binding: LoginPasswordRecoveryFragmentBinding

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //find the text title
        activity?.findViewById<TextView>(R.id.textViewTitles)
            ?.setText(getString(R.string.password_recovery_title))
        // navArgs reads the fragment arguments lazily, on first access to args.
        val args: PasswordRecoveryFragmentArgs by navArgs()
        binding.textInputLayoutEmail.reset()
        binding.textInputLayoutEmail.setText(args.email)
        binding.buttonRecover.setOnClickListener(ButtonClickListener(6, this))
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not duplicated when the view is recreated.
        viewModel.recoveryResult.observe(viewLifecycleOwner, RecoveryResultObserver(12, this))
        viewModel.recoveryState.observe(viewLifecycleOwner, RecoveryStateObserver(13, this))

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can be called before the view exists, and reading the binding then
        // would throw UninitializedPropertyAccessException.
        if(view != null){
            binding.buttonRecover.isEnabled = isVisibleToUser
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoginPasswordRecoveryFragmentBinding.inflate(inflater)
        return binding.root
    }
}
