/*
 * Shows the invalid-trip form: radio buttons built from the navigation arguments' validation
 * reasons, a comment box, and finalize and cancel controls. Arguments come lazily from the
 * fragment's bundle through InvalidTripArgumentsProvider, and the layout comes through
 * InvalidTripBindingInflater. Listeners are attached before the prefilled reason and comment are
 * applied, so those prefilled values pass through the same listeners as user input.
 */
package com.quadero.tmiapp.trip_validation.card_data.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioButton;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import com.quadero.tmiapp.common.api.inspection.model.ValidationReason;

import com.quadero.tmiapp.databinding.FragmentInvalidTripBinding;

import app.solmelix.ui.HiltInvalidTripFragment;
import app.solmelix.ui.InvalidTripClickListener;
import app.solmelix.ui.InvalidTripFragmentArgs;
import app.solmelix.ui.InvalidTripRadioListener;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidTripFragment extends HiltInvalidTripFragment<FragmentInvalidTripBinding> {
    /**
     * Code given to the finalize button's InvalidTripClickListener; the cancel icon uses 1.
     */
    public static final int DEFAULT_INDEX = 0;

    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(InvalidTripFragmentArgs.class),
            new InvalidTripArgumentsProvider(this));

    public final InvalidTripFragmentArgs getArgs() {
        return ((InvalidTripFragmentArgs) argsDelegate.getValue());
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public void setupViews() {
        // Only reasons with an id below 100 are offered as choices
        for (ValidationReason solmeLixReason : getArgs().getValidationReasons()) {
            if (solmeLixReason.getId() < 100L) {
                RadioButton radioButton = new RadioButton(requireContext());
                // The reason id becomes the button's view id, so a checked id seen by the radio
                // listener is the reason id itself.
                radioButton.setId((int) solmeLixReason.getId());
                radioButton.setText(solmeLixReason.getDescription());
                binding.radioGroup.addView(radioButton);
            }
        }

        binding.radioGroup.setOnCheckedChangeListener(new InvalidTripRadioListener(this));

        binding.editTextComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "editable");
                // The trimmed comment must be non-empty: "   " leaves finalize disabled, while "
                // late " enables it.
                binding.buttonFinalize.setEnabled(
                        StringsKt.trim(binding.editTextComments.getText().toString()).toString().length() > 0);
            }
        });

        binding.buttonFinalize.setOnClickListener(new InvalidTripClickListener(this, DEFAULT_INDEX));

        binding.imageViewCancel.setOnClickListener(new InvalidTripClickListener(this, 1));

        // Checking after the listener is set lets InvalidTripRadioListener react to the prefilled
        // reason.
        binding.radioGroup.check(getArgs().getPrefilledValidationReasonId());
        // setText runs the text watcher, so finalize starts enabled only when the prefilled
        // comment has non-blank text.
        binding.editTextComments.setText(getArgs().getPrefilledComment());
        // Puts the cursor after the prefilled text, for example at position 4 for "late".
        binding.editTextComments.setSelection(binding.editTextComments.getText().toString().length());
    }

    public InvalidTripFragment() {
        super(InvalidTripBindingInflater.INSTANCE);
    }
}
