/*
 * Compound view that inflates its layout into itself on construction and exposes the line-name
 * input and company description text for callers to fill or read.
 */
package com.quadero.tmiapp.trip_validation.line_selection.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.quadero.tmiapp.R

class LineSelectorView(context: Context, attributeSet: AttributeSet?):
	ConstraintLayout(context, attributeSet)
{
	@JvmField val lineNameInput: TextInputEditText
	@JvmField var companyDescriptionView: TextView

	init
	{
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// With attachToRoot true, inflate returns this layout itself, so the lookups below search
		// its newly added children.
		val view = inflater
			.inflate(R.layout.linea_text_auto_complete_input_layout, this, true)

		lineNameInput = view.findViewById<TextInputEditText>(R.id.selectedLineName)!!
		companyDescriptionView = view.findViewById<TextView>(R.id.textViewLineCompanyDescription)!!
	}


}
