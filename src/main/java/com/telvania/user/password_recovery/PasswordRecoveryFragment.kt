/*
 * Shows a password recovery form whose email field is pre-filled from navigation arguments and
 * updated from results published by its view model. The overridden getters hand the base fragment
 * its view model, result event source, progress indicator and content views. The onError and
 * onSuccess overrides run the base handling first and then change the form.
 */
package com.telvania.user.password_recovery

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.api.SingleLiveEvent
import app.errors.BaseViewModel
import app.passwordrecovery.BaseViewBindingFragment
import app.passwordrecovery.PasswordRecoveryClickListener
import app.passwordrecovery.PasswordRecoveryFragmentArgs
import app.resource.ErrorDataResource
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.telvania.user.databinding.FragmentPasswordRecoveryBinding
import com.quadero.tmiapp.R

class PasswordRecoveryFragment : BaseViewBindingFragment<Void, String, FragmentPasswordRecoveryBinding>(FragmentPasswordRecoveryBinding::inflate) {

    private val viewModel: PasswordRecoveryViewModel by viewModels()

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun setupViews() {
        val args: PasswordRecoveryFragmentArgs by navArgs()
        binding.textInputLayoutEmail.setText(args.email)

        // The click listener is built with DEFAULT_STATE (0). onSuccess replaces it with one built
        // with state 1.
        binding.buttonAction.setOnClickListener(PasswordRecoveryClickListener(this, DEFAULT_STATE))
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onError(result: ErrorDataResource<out Void, out String>) {
        super.onError(result)
        // The result's errorData string is shown as the error text under the email field.
        binding.textInputLayoutEmail.error = result.errorData
    }

    override fun onSuccess(result: ErrorDataResource<out Void, out String>) {
        super.onSuccess(result)
        // Content is re-enabled here before the email field is hidden and the button is relabelled
        // for the second state.
        setContentEnabled(true)
        binding.textViewMessage.text = getString(R.string.password_recovery_message_result)
        binding.textInputLayoutEmail.visibility = View.GONE
        binding.buttonAction.text = getString(R.string.password_recovery_action_button_back)
        binding.buttonAction.setOnClickListener(PasswordRecoveryClickListener(this, 1))
    }

    override fun getProgressIndicator(): LinearProgressIndicator {
        return binding.linearProgressIndicator
    }

    override fun getResultSource(): SingleLiveEvent<ErrorDataResource<Void, String>> {
        return viewModel.resultLiveData
    }

    override fun getContentViews(): List<View> {
        // These three views are the ones handed to the base fragment as the screen's content.
        return listOf(binding.textViewMessage, binding.textInputLayoutEmail, binding.buttonAction)
    }
}
