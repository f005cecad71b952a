/*
 * Builds a compound view: an auto-complete input for the line and a description label, both filled
 * from the app's user info when the view is constructed. Touch and item-click handling go to
 * listener objects that receive this view. The single label shows either the line company
 * description or an error message, whichever setter ran last.
 */
package com.quadero.tmiapp.main.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadero.tmiapp.R
import com.quadero.tmiapp.SubeApp
import com.quadero.tmiapp.common.user.UserInfo
import ui.LineaAdapter
import ui.LineaInputTouchListener
import ui.LineaItemClickListener

class LineaAutoCompleteTextInputLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var adapter: LineaAdapter? = null
    /**
     * Read only in init, to pre-fill the input and the label.
     */
    val userInfo: UserInfo = SubeApp.getUserInfo()
    private val lineaAmountInput: AutoCompleteTextView
    private val lineCompanyDescriptionView: TextView

    init {
        // Inflating with attachToRoot set to true adds the layout as this view's children, so both
        // lookups below search that inflated tree.
        val view: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.linea_text_auto_complete_input_layout,
            this,
            true
        )
        lineaAmountInput = view.findViewById(R.id.autoCompleteTextViewLineaAmount)
        lineaAmountInput.setOnTouchListener(LineaInputTouchListener(this))
        lineaAmountInput.setOnItemClickListener(LineaItemClickListener(context, this))
        lineCompanyDescriptionView = view.findViewById(R.id.textViewLineCompanyDescription)
        lineaAmountInput.setText(userInfo.getSelectedLineDetail())
        setLineCompanyDescription(userInfo.getSelectedLineCompanyDetail())
    }

    fun getInput(): String {
        return lineaAmountInput.text.toString()
    }

    fun setErrorMessage(errorMessage: String) {
        lineCompanyDescriptionView.text = errorMessage
    }

    fun setLineCompanyDescription(lineCompanyDescription: String?) {
        lineCompanyDescriptionView.text = lineCompanyDescription
    }
}
