/*
 * Shows the login form, builds its binding by checking each required child view, and sends
 * sign-up, recovery and sign-in taps to a LoginViewModel. If the saved user info asks for it, the
 * email is filled in from that info. onCreateView must run before onViewCreated and
 * onVisibilityChanged, because both read the lateinit binding it assigns. Tapping sign-in disables
 * the whole form, which is enabled again only when the view model reports one of two login states
 * or a finished request. Error messages are shown as long toasts.
 */
package com.quadero.tmiapp.pre_main.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o0
import base.BaseFragment
import com.quadero.tmiapp.R
import com.quadero.tmiapp.SubeApp
import com.quadero.tmiapp.pre_main.common.view.sube_views.email.SubeTextInputLayoutTextEmail
import com.quadero.tmiapp.pre_main.common.view.sube_views.password.SubeTextInputLayoutTextPassword
import databinding.LoginFormBinding
import viewmodel.LoginViewModel

class LoginFormFragment : BaseFragment(){

    /**
     * The store and factory passed here come from the hosting activity, not from this fragment.
     */
    private val viewModel: LoginViewModel by o0.h(
        this,
        LoginViewModel::class,
        {requireActivity().viewModelStore},
        {requireActivity().defaultViewModelProviderFactory})

    /**
     * Compared against loginState values; any other state leaves a disabled form disabled.
     */
    private val verifyEmailState = "REQUIRES_VERIFY_EMAIL"
    private val validationCompleteState = "VALIDATION_COMPLETE"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity or no textViewTitles view, the safe calls skip setting the title.
        activity?.findViewById<TextView>(R.id.textViewTitles)?.text =  getString(R.string.login_form_title_first_part)
        binding.textInputLayoutEmail.setup()
        binding.textInputLayoutPassword.setup()

        val user = SubeApp.getUserInfo()
        // When the flag is false, the email field and checkbox keep their layout defaults.
        if(user.loginSaveEmail){
            binding.checkBoxRemember.isChecked = true
            binding.textInputLayoutEmail.setText(user.email)
        }
        binding.checkBoxRemember.setOnClickListener {
            // Writes the checkbox's new state after the click, so the stored flag matches what the
            // user sees.
            user.loginSaveEmail = binding.checkBoxRemember.isChecked
        }
        binding.buttonSignUp.setOnClickListener {
            viewModel.userRegistration()
        }
        binding.buttonRecover.setOnClickListener {
            viewModel.recoverPassword()
        }
        binding.buttonSignIn.setOnClickListener {
            // Disables every input before the request starts, so sign-in cannot be tapped again
            // while a request is pending.
            setFormEnabled(false)
            viewModel.signIn()
        }
        viewModel.loginState.e(viewLifecycleOwner, { state ->
            if (state == verifyEmailState || state == validationCompleteState)
                setFormEnabled(true) })
        viewModel.requestFinished.e(viewLifecycleOwner, {
            // A false value leaves the form as it is.
            if (it)
                setFormEnabled(true) })
        viewModel.errorMessage.e(viewLifecycleOwner, { message ->
            Toast.makeText(view.context, message, Toast.LENGTH_LONG).show() })
    }

    private fun setFormEnabled(enabled: Boolean){
        binding.textInputLayoutEmail.isEnabled = enabled
        binding.checkBoxRemember.isEnabled = enabled
        binding.textInputLayoutPassword.isEnabled = enabled
        binding.buttonSignUp.isEnabled = enabled
        binding.buttonRecover.isEnabled = enabled
        binding.buttonSignIn.isEnabled = enabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root.
        val view = inflater.inflate(R.layout.login_form_fragment,null,false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.buttonRecover
        val buttonRecover = o0.l<Button>(view, R.id.buttonRecover)
        if (buttonRecover != null) {
            id = R.id.buttonSignIn
            val buttonSignIn = o0.l<Button>(view, R.id.buttonSignIn)
            if (buttonSignIn != null) {
                id = R.id.buttonSignUp
                val buttonSignUp = o0.l<Button>(view, R.id.buttonSignUp)
                if (buttonSignUp != null) {
                    id = R.id.checkBoxRemember
                    val checkBoxRemember = o0.l<CheckBox>(view, R.id.checkBoxRemember)
                    if (checkBoxRemember != null) {
                        id = R.id.scrollView
                        val scrollView = o0.l<ScrollView>(view, R.id.scrollView)
                        if (scrollView != null) {
                            id = R.id.textInputLayoutEmail
                            val email = o0.l<SubeTextInputLayoutTextEmail>(view, R.id.textInputLayoutEmail)
                            if (email != null) {
                                id = R.id.textInputLayoutPassword
                                val password = o0.l<SubeTextInputLayoutTextPassword>(view, R.id.textInputLayoutPassword)
                                if (password != null) {
                                    id = R.id.textViewTitle
                                    // Only the presence of this view is checked; it is not passed
                                    // to the binding.
                                    if (o0.l<TextView>(view, R.id.textViewTitle) != null) {
                                        // The cast requires the layout root to be a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException.
                                        binding = LoginFormBinding(
                                            view as ConstraintLayout,
                                            buttonRecover,
                                            buttonSignIn,
                                            buttonSignUp,
                                            checkBoxRemember,
                                            scrollView,
                                            email,
                                            password,
                                            0
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name has the form package:id/entry, for example "com.quadero.tmiapp:id/scrollView".
        val resourceName = view.resources.getResourceName(id)
        // Reached when any lookup returns null; id then holds the first view that was missing.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginFormBinding

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if(J != null) {
            // Only the three buttons are toggled, not the inputs or the checkbox. Becoming visible
            // enables them even if a sign-in had disabled the form.
            if (visible) {
                binding.buttonSignUp.isEnabled = true
                binding.buttonSignIn.isEnabled = true
                binding.buttonRecover.isEnabled = true
            } else {
                binding.buttonSignUp.isEnabled = false
                binding.buttonSignIn.isEnabled = false
                binding.buttonRecover.isEnabled = false
            }
        }
    }
}
