/*
 * Builds the manual-entry form for DNI data. onCreateView prepares an issue-date picker limited to
 * past dates, inflates the layout and binds its child views into a FormStepBinding, throwing if
 * any child is missing. onViewCreated then wires the action button and fills the gender dropdown.
 * The binding is the state these callbacks share with getBinding. It exists only between
 * onCreateView and onDestroyView, and any read outside that window throws.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.manual_input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvania.nssacommons.view.dni.NssaTextInputLayoutDocumentNumber;
import com.telvania.nssacommons.view.dni.NssaTextInputLayoutIssueNumber;
import com.quadero.tmiapp.R;

import java.util.Date;

import app.ui.binding.FormStepBinding;

import app.ui.actions.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.navigation.DateSelectionListener;
import app.ui.navigation.DialogClickListener;

import spinner.SpinnerItemClickListener;

public final class DniQrCodeManualInputFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Null before onCreateView and after onDestroyView; read it through getBinding, which throws
     * instead of returning null.
     */
    public FormStepBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DateValidatorPointBackward.before(now) makes the picker accept only dates before the
        // moment this view was created, so a future issue date cannot be chosen; now is fixed here
        // and is not read again when the picker opens.
        CalendarConstraints.Builder calendarBuilder = new CalendarConstraints.Builder();
        long now = new Date().getTime();
        calendarBuilder.setValidator(DateValidatorPointBackward.before(now));

        CalendarConstraints constraints = calendarBuilder.build();

        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(R.string.date_of_issue_hint);
        builder.setCalendarConstraints(constraints);

        // A new picker is built every time the view is created, and its positive button gets a
        // DateSelectionListener holding this fragment.
        MaterialDatePicker<Long> picker = builder.build();
        picker.addOnPositiveButtonClickListener(new DateSelectionListener(this));

        View view = inflater.inflate(R.layout.fragment_dni_qr_code_manual_input, null, false);
        // i always holds the ID of the view being looked up, so a failed lookup falls through to
        // the end and reports that ID; for example, a missing scrollView leaves i =
        // R.id.scrollView and the exception names it.
        int i = R.id.buttonSignUp;

        Button button = ViewBindings.findChildViewById(view, R.id.buttonSignUp);
        if (button != null) {
            // The inflated root itself must be a ConstraintLayout or this cast throws
            // ClassCastException; it is passed as both the first and the third binding argument.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.scrollView;

            NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scrollView);
            if (scrollView != null) {
                i = R.id.subeTextInputLayoutSpinnerGender;

                SubeTextInputLayoutSpinnerGender subeTextInputLayoutSpinnerGender = ViewBindings.findChildViewById(view, R.id.subeTextInputLayoutSpinnerGender);
                if (subeTextInputLayoutSpinnerGender != null) {
                    i = R.id.textInputEditTextDate;

                    TextInputEditText textInputEditTextDate = ViewBindings.findChildViewById(view, R.id.textInputEditTextDate);
                    if (textInputEditTextDate != null) {
                        i = R.id.textInputEditTextGender;

                        AutoCompleteTextView autoCompleteTextViewTextInputEditTextGender = ViewBindings.findChildViewById(view, R.id.textInputEditTextGender);
                        if (autoCompleteTextViewTextInputEditTextGender != null) {
                            i = R.id.textInputLayoutDate;

                            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, R.id.textInputLayoutDate);
                            if (textInputLayout != null) {
                                i = R.id.textInputLayoutDocumentNumber;

                                NssaTextInputLayoutDocumentNumber nssaTextInputLayoutDocumentNumber = ViewBindings.findChildViewById(view, R.id.textInputLayoutDocumentNumber);
                                if (nssaTextInputLayoutDocumentNumber != null) {
                                    i = R.id.textInputLayoutIssueNumber;

                                    NssaTextInputLayoutIssueNumber nssaTextInputLayoutIssueNumber = ViewBindings.findChildViewById(view, R.id.textInputLayoutIssueNumber);
                                    if (nssaTextInputLayoutIssueNumber != null) {
                                        i = R.id.textViewTitle;

                                        TextView textView = ViewBindings.findChildViewById(view, R.id.textViewTitle);

                                        if (textView != null) {
                                            // Reached only when all nine child lookups succeeded,
                                            // so every binding argument is non-null; right after
                                            // this, the binding's nameInput view gets a
                                            // DialogClickListener holding the picker and this
                                            // fragment.
                                            binding = new FormStepBinding(
                                                    constraintLayout,
                                                    button,
                                                    constraintLayout,
                                                    scrollView,
                                                    subeTextInputLayoutSpinnerGender,
                                                    textInputEditTextDate,
                                                    autoCompleteTextViewTextInputEditTextGender,
                                                    textInputLayout,
                                                    nssaTextInputLayoutDocumentNumber,
                                                    nssaTextInputLayoutIssueNumber,
                                                    textView);

                                            ((TextInputEditText) getBinding().nameInput).setOnClickListener(new DialogClickListener(picker, this));

                                            ConstraintLayout root = getBinding().getRoot();
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the ID left in i into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Runs after onCreateView has set the binding, so getBinding does not throw here; the action
     * button gets an ActionClickListener holding this fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((Button) getBinding().contentView).setOnClickListener(new ActionClickListener(this));

        SubeTextInputLayoutSpinnerGender spinnerGender = (SubeTextInputLayoutSpinnerGender) getBinding().genderInput;
        // This field must be set before populateAdapter and getInput run, because both dereference
        // it; the item click listener is attached last, once the adapter is in place.
        spinnerGender.autoCompleteTextView = (AutoCompleteTextView) spinnerGender.getEditText();
        spinnerGender.populateAdapter();
        spinnerGender.autoCompleteTextView.setOnItemClickListener(new SpinnerItemClickListener(spinnerGender));
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding keeps no references to destroyed views; until onCreateView runs
        // again, getBinding throws.
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Returns the binding or, when it is null, throws UninitializedPropertyAccessException naming
     * binding; the throw null after that call is never reached and only satisfies Java's rule that
     * this branch cannot complete without returning.
     */
    public final FormStepBinding getBinding() {
        FormStepBinding formStepBinding = this.binding;
        if (formStepBinding != null) {
            return formStepBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
