package com.telvania.user.password_recovery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.api.SingleLiveEvent
import app.errors.BaseViewModel
import app.passwordrecovery.BaseViewBindingFragment
import app.passwordrecovery.PasswordRecoveryClickListener
import app.passwordrecovery.PasswordRecoveryFragmentArgs
import app.resource.ErrorDataResource
import app.ui.binding.EmailStepBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.telvania.nssacommons.view.NssaTextInputLayoutEmail
import com.quadero.tmiapp.R

class PasswordRecoveryFragment : BaseViewBindingFragment<Void, String, EmailStepBinding>(::inflateEmailStepBinding) {

    private val viewModel: PasswordRecoveryViewModel by viewModels()

    companion object {
        // State given to the click listener before any success. onSuccess switches it to 1.
        const val DEFAULT_STATE = 0
    }

    override fun setupViews() {
        val args: PasswordRecoveryFragmentArgs by navArgs()
        // Fills the email field from the navigation argument.
        binding.emailInput.setText(args.email)

        binding.button.setOnClickListener(PasswordRecoveryClickListener(this, DEFAULT_STATE))
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onError(result: ErrorDataResource<out Void, out String>) {
        super.onError(result)
        binding.emailInput.error = result.errorData
    }

    override fun onSuccess(result: ErrorDataResource<out Void, out String>) {
        super.onSuccess(result)
        // Content is enabled again here so the relabelled button can be tapped once the result
        // arrives.
        setContentEnabled(true)
        binding.messageText.text = getString(R.string.password_recovery_message_result)
        binding.emailInput.visibility = View.GONE
        binding.button.text = getString(R.string.password_recovery_action_button_back)
        // The same button gets a new listener with state 1 instead of DEFAULT_STATE, so taps after
        // success reach the listener in a different state from the first send.
        binding.button.setOnClickListener(PasswordRecoveryClickListener(this, 1))
    }

    override fun getProgressIndicator(): LinearProgressIndicator {
        return binding.progressIndicator
    }

    override fun getResultSource(): SingleLiveEvent<ErrorDataResource<Void, String>> {
        return viewModel.resultLiveData
    }

    override fun getContentViews(): List<View> {
        return listOf(binding.messageText, binding.emailInput, binding.button)
    }
}

/**
 * Inflates fragment_password_recovery and binds its views; a missing child view throws, naming it.
 */
private fun inflateEmailStepBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EmailStepBinding {
    val root = inflater.inflate(R.layout.fragment_password_recovery, parent, false)
    if (attachToParent) parent?.addView(root)
    fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    return EmailStepBinding(
        root as ConstraintLayout,
        find<Button>(R.id.buttonAction),
        find<ImageView>(R.id.imageViewNssaLogo),
        find(R.id.linearProgressIndicator),
        find<ScrollView>(R.id.scrollView),
        find<NssaTextInputLayoutEmail>(R.id.textInputLayoutEmail),
        find<TextView>(R.id.textViewMessage)
    )
}
