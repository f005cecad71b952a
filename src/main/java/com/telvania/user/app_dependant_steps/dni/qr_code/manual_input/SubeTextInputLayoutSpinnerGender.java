/*
 * Gender dropdown whose visible labels and submitted codes come from two static collections,
 * filled once when the class loads and shared by every instance. populateAdapter shows the labels,
 * and getInput maps the chosen label back to its code.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.manual_input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.base.BaseInputLayout;

public final class SubeTextInputLayoutSpinnerGender extends BaseInputLayout {

    /**
     * The layout's dropdown; set by the fragment in onViewCreated from getEditText().
     */
    public AutoCompleteTextView autoCompleteTextView;

    public static ArrayList<String> genders;
    public static Map<String, String> genderCodes;

    public SubeTextInputLayoutSpinnerGender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * autoCompleteTextView must already be set, or this throws NullPointerException.
     */
    public void populateAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, genders);

        autoCompleteTextView.setAdapter(adapter);
    }

    static {
        genders = new ArrayList<>();
        genderCodes = new HashMap<>();

        genders.add("Femenino");
        genders.add("Masculino");

        genderCodes = new HashMap<>();

        genderCodes.put(genders.get(0), "F");
        genderCodes.put(genders.get(1), "M");
    }

    @Override
    public String getInput() {
        // Maps the current text through genderCodes, so "Masculino" gives "M"; empty or free-typed
        // text matches no key and returns null.
        return genderCodes.get(autoCompleteTextView.getText().toString());
    }
}
