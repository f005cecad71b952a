/*
 * Holds one trip card from the card data results: a CardView root, an inner constraint layout, the
 * trip number text and seven rows. Each row is a nested InputField binding with its own icon,
 * label and text.
 */
package com.quadero.tmiapp.databinding;

import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for main_trip_validation_card_data_results_single_trip_card.xml: one trip card, its
 * trip number and its seven labelled rows.
 */
public final class MainTripValidationCardDataResultsSingleTripCardBinding implements ViewBinding {
    public final CardView root;
    public final ConstraintLayout constraintLayoutData;
    /**
     * A row's value is reached as dataLineAttribute.text, its label as dataLineAttribute.label and
     * its icon as dataLineAttribute.icon.
     */
    public final InputField dataLineAttribute;
    public final InputField dataLineDate;
    public final InputField dataLineDirection;
    public final InputField dataLineIntern;
    public final InputField dataLineLine;
    public final InputField dataLineSection;
    public final InputField dataLineValue;
    public final TextView textViewTripNumber;

    /**
     * All seven rows share the InputField type, so the constructor cannot catch two rows passed in
     * swapped order. For example, the date row would then be bound to the direction field with no
     * error.
     */
    public MainTripValidationCardDataResultsSingleTripCardBinding(CardView root, ConstraintLayout constraintLayoutData, InputField dataLineAttribute, InputField dataLineDate, InputField dataLineDirection, InputField dataLineIntern, InputField dataLineLine, InputField dataLineSection, InputField dataLineValue, TextView textViewTripNumber) {
        this.root = root;
        this.constraintLayoutData = constraintLayoutData;
        this.dataLineAttribute = dataLineAttribute;
        this.dataLineDate = dataLineDate;
        this.dataLineDirection = dataLineDirection;
        this.dataLineIntern = dataLineIntern;
        this.dataLineLine = dataLineLine;
        this.dataLineSection = dataLineSection;
        this.dataLineValue = dataLineValue;
        this.textViewTripNumber = textViewTripNumber;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
