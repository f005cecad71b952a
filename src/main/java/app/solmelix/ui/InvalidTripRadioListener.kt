/*
 * Reacts to radio selection on the invalid-trip screen by toggling the fragment's comment field,
 * its submit button and the soft keyboard. Selecting the button with id 0 enables the comment
 * field, and submitting is allowed only once the field holds text. Any other id disables the
 * comment field and allows submitting at once.
 */
package app.solmelix.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioGroup
import com.quadero.tmiapp.trip_validation.card_data.view.InvalidTripFragment

/**
 * Callback for updating the ui in reaction to the user selecting one of the radio buttons.
 *
 * @param fragment Fragment whose comment field and submit button are updated
 */
class InvalidTripRadioListener(private val fragment: InvalidTripFragment) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        when (checkedId) {
            0 -> {
                val editText: EditText = fragment.binding.editTextComments
                val submitButton = fragment.binding.buttonFinalize
                editText.isEnabled = true
                // Puts the cursor after the existing text so typing continues the comment.
                editText.setSelection(editText.text.toString().length)
                editText.requestFocus()
                val imm =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // With text already present the keyboard is hidden. With an empty field, submit
                // stays disabled and the keyboard is forced open so the user can type.
                if (editText.text.length > 0) {
                    submitButton.isEnabled = true
                    imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                } else {
                    submitButton.isEnabled = false
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                }
            }
            else -> {
                val editText: EditText = fragment.binding.editTextComments
                val submitButton = fragment.binding.buttonFinalize
                editText.isEnabled = false
                submitButton.isEnabled = true
            }
        }
    }
}
