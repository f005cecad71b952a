/*
 * One click listener serves ten screens. Each constructor records a type code from 0 to 9 and the
 * object it was given. onClick branches on that code, casts the stored object back to the matching
 * class and performs that screen's action. The actions include opening NFC settings, loading a
 * support page, navigating, validating manual document input, copying a token, dismissing a dialog
 * and logging out. Both fields are set once in the constructor and never change, so a listener
 * always performs the same action.
 */
package app.ui.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.menu.AboutDialogFragment
import app.dependant.ui.IntroStepFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.LoadingStateFragment
import app.ui.navigation.ManualInputToProcessingDirections
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.telvania.nssacommons.view.CustomerSupportWebBrowserFragment
import com.telvania.nssacommons.view.dni.NssaTextInputLayoutDocumentNumber
import com.telvania.nssacommons.view.dni.NssaTextInputLayoutIssueNumber
import com.telvania.user.app_dependant_steps.app_terms_and_conditions.text.AppTermsAndConditionsTextFragment
import com.telvania.user.app_dependant_steps.completed.AppDependantStepsCompletedFragment
import com.telvania.user.app_dependant_steps.dni.qr_code.common.model.DniData
import com.telvania.user.app_dependant_steps.dni.qr_code.manual_input.DniQrCodeManualInputFragment
import com.telvania.user.app_dependant_steps.dni.qr_code.manual_input.SubeTextInputLayoutSpinnerGender
import com.telvania.user.debug_screen.DebugScreenFragment
import com.quadero.tmiapp.R
import com.quadero.tmiapp.common.view.UserNotEnabledActivity
import config.AppConfig

class ActionClickListener : View.OnClickListener {
    // Selects the click action; set by the constructor that was used.
    val type: Int
    /**
     * Only the constructor's parameter type links this value to `type`. onClick relies on that
     * pairing for its casts, so a new constructor must set a code and an object that match the
     * same branch.
     */
    val target: Any

    /**
     * Code 0 keeps a plain Context, which is used only to start the NFC settings screen.
     */
    constructor(context: Context) {
        type = 0; target = context
    }

    constructor(fragment: CustomerSupportWebBrowserFragment) {
        type = 1; target = fragment
    }

    constructor(fragment: LoadingStateFragment<*>) {
        type = 2; target = fragment
    }

    constructor(fragment: AppTermsAndConditionsTextFragment) {
        type = 3; target = fragment
    }

    constructor(fragment: IntroStepFragment) {
        type = 4; target = fragment
    }

    constructor(fragment: AppDependantStepsCompletedFragment) {
        type = 5; target = fragment
    }

    constructor(fragment: DniQrCodeManualInputFragment) {
        type = 6; target = fragment
    }

    constructor(fragment: DebugScreenFragment) {
        type = 7; target = fragment
    }

    constructor(dialog: AboutDialogFragment) {
        type = 8; target = dialog
    }

    constructor(activity: UserNotEnabledActivity) {
        type = 9; target = activity
    }

    /**
     * The clicked view is ignored; each branch acts only on the stored target.
     */
    override fun onClick(view: View?) {
        // There is no else branch. Every constructor assigns a code from 0 to 9, so each listener
        // reaches exactly one branch.
        when (type) {
            0 -> {
                val context = target as Context
                context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            }
            1 -> {
                val fragment = target as CustomerSupportWebBrowserFragment
                (fragment.binding.contentView as WebView).loadUrl("https://support-nonprod.example/")
            }
            2 -> {
                val fragment = target as LoadingStateFragment<*>
                // The fragment's retry setup runs before the processing message is shown.
                fragment.setupRetry()
                fragment.showProcessingMessage()
            }
            3 -> {
                val fragment = target as AppTermsAndConditionsTextFragment
                // Navigates by action id alone, so the destination receives no arguments.
                NavHostFragment.findNavController(fragment).navigate(ActionOnlyNavDirections(R.id.action_appTermsAndConditionsTextFragment_to_appTermsAndConditionsAccessFragment))
            }
            4 -> {
                val fragment = target as IntroStepFragment
                fragment.onContinueClicked()
            }
            5 -> {
                val fragment = target as AppDependantStepsCompletedFragment
                // The target class comes from AppConfig, and the fragment's activity is the
                // Intent's context.
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        AppConfig.mainActivityClass
                    )
                )
                // Finishing the host activity removes these steps from the back stack. The safe
                // call skips this when the fragment has no activity.
                fragment.activity?.finish()
            }
            6 -> {
                val fragment = target as DniQrCodeManualInputFragment
                // Both validate() results are computed before the combined test, so each call runs
                // even if the other fails.
                val isValidNumber = (fragment.binding.documentNumberInput as NssaTextInputLayoutDocumentNumber).validate()
                val isValidIssueNumber = (fragment.binding.issueNumberInput as NssaTextInputLayoutIssueNumber).validate()
                // The birth date is read from emailInput's text. Strict dd/MM/yyyy parsing rejects
                // "31/02/2000". Any exception, including a parse failure on "2000-01-01", makes
                // this false; "15/03/1990" gives true because it is before now.
                val isValidBirthDate = runCatching { java.text.SimpleDateFormat("dd/MM/yyyy").apply { isLenient = false }.parse((fragment.binding.emailInput as TextInputLayout).editText?.text.toString())!!.before(java.util.Date()) }.getOrDefault(false)
                // Gender is treated as missing when cityInput's text is null or empty.
                val isGenderEmpty = (fragment.binding.cityInput as AutoCompleteTextView).text.isNullOrEmpty()
                // If any one check fails, the user sees the error snackbar and there is no
                // navigation.
                if (!isValidNumber || !isValidIssueNumber || !isValidBirthDate || isGenderEmpty) {
                    // The snackbar is anchored to the fragment's root view and tinted with the
                    // error color below.
                    val snackbar = Snackbar.make(
                        fragment.binding.getRoot(),
                        "Deben completarse todos los campos",
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.setBackgroundTint(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.colorError
                        )
                    )
                    snackbar.show()
                } 
                else {
                    // A null gender input becomes an empty string.
                    NavHostFragment.findNavController(fragment).navigate(ManualInputToProcessingDirections(
                        DniData(
                            true,
                            "",
                            "",
                            (fragment.binding.documentNumberInput as NssaTextInputLayoutDocumentNumber).input as String,
                            (fragment.binding.genderInput as SubeTextInputLayoutSpinnerGender).input as String? ?: "",
                            (fragment.binding.emailInput as TextInputLayout).editText?.text.toString(),
                            (fragment.binding.issueNumberInput as NssaTextInputLayoutIssueNumber).input as String
                        )
                    ))
                }
            }
            7 -> {
                val fragment = target as DebugScreenFragment
                // The system clipboard is looked up through the hosting activity, which
                // requireActivity expects to be attached.
                val clipboardManager =
                    fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipDeviceToken =
                    ClipData.newPlainText("Device Token:", fragment.binding.editTextToken.text.trim())
                clipboardManager.setPrimaryClip(clipDeviceToken)
                // The toast confirms the copy only after setPrimaryClip has returned.
                Toast.makeText(
                    fragment.requireContext(),
                    "Se copió el Device Token",
                    Toast.LENGTH_SHORT
                ).show()
            }
            8 -> {
                val dialog = target as AboutDialogFragment
                // Closes the dialog that this listener was built with.
                dialog.dismiss()
            }
            9 -> {
                val activity = target as UserNotEnabledActivity
                // Logging out and redirecting to login are both left to the activity's
                // sessionRedirector.
                activity.sessionRedirector.logoutAndRedirectToLogin()
            }
        }
    }
}
