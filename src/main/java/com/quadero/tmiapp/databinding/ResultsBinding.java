/*
 * Holds the results panel that FragmentCardDataBinding keeps as its results field. It has the card
 * number and DNI with their labels, the selected line, a trips list, a card error block, a
 * new-card block and three action buttons: cancel, invalid and valid. Every field is final and set
 * once by the constructor, with no null checks.
 */
package com.quadero.tmiapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.quadero.tmiapp.trip_validation.card_data.view.trips_listing.TripsRecyclerView;

/**
 * View binding for results.xml: the root and the views the code looks up.
 */
public final class ResultsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView busIcon;
    /**
     * The three buttons are CardViews, not Buttons. Each has a matching image and text further
     * down: imageViewCancelar and textViewCancelar, imageViewInvalid and textViewInvalid,
     * imageViewValid and textViewValid.
     */
    public final CardView buttonCancel;
    public final CardView buttonInvalid;
    public final CardView buttonValid;
    /**
     * Two constraint layouts, one for the card error and one for the new card.
     * imageViewCardWarning, textViewCardError, imageViewNewCard and textViewNewCard are the fields
     * with matching names.
     */
    public final ConstraintLayout constraintLayoutCardError;
    public final ConstraintLayout constraintLayoutNewCard;
    public final ImageView imageViewCancelar;
    public final ImageView imageViewCard;
    public final ImageView imageViewCardWarning;
    public final ImageView imageViewInvalid;
    public final ImageView imageViewNewCard;
    public final ImageView imageViewValid;
    public final CardView lineCardView;
    public final LinearLayout llLinea;
    /**
     * Typed as the app's TripsRecyclerView, so its own members can be reached without a cast.
     */
    public final TripsRecyclerView recyclerViewTrips;
    public final TextView textViewCancelar;
    public final TextView textViewCard;
    public final TextView textViewCardError;
    public final TextView textViewCardLabel;
    /**
     * The card and DNI values each come with a separate label text view, for example
     * textViewDniLabel beside textViewDni.
     */
    public final TextView textViewDni;
    public final TextView textViewDniLabel;
    public final TextView textViewInvalid;
    public final TextView textViewNewCard;
    public final TextView textViewSelectedLine;
    public final TextView textViewSelectedLineTitle;
    public final TextView textViewValid;

    /**
     * The twenty-seven parameters come in field order, and many share a type, among them eleven
     * TextViews. A swapped pair of one type compiles and binds the wrong view with no error.
     */
    public ResultsBinding(ConstraintLayout root, ImageView busIcon, CardView buttonCancel, CardView buttonInvalid, CardView buttonValid, ConstraintLayout constraintLayoutCardError, ConstraintLayout constraintLayoutNewCard, ImageView imageViewCancelar, ImageView imageViewCard, ImageView imageViewCardWarning, ImageView imageViewInvalid, ImageView imageViewNewCard, ImageView imageViewValid, CardView lineCardView, LinearLayout llLinea, TripsRecyclerView recyclerViewTrips, TextView textViewCancelar, TextView textViewCard, TextView textViewCardError, TextView textViewCardLabel, TextView textViewDni, TextView textViewDniLabel, TextView textViewInvalid, TextView textViewNewCard, TextView textViewSelectedLine, TextView textViewSelectedLineTitle, TextView textViewValid) {
        this.root = root;
        this.busIcon = busIcon;
        this.buttonCancel = buttonCancel;
        this.buttonInvalid = buttonInvalid;
        this.buttonValid = buttonValid;
        this.constraintLayoutCardError = constraintLayoutCardError;
        this.constraintLayoutNewCard = constraintLayoutNewCard;
        this.imageViewCancelar = imageViewCancelar;
        this.imageViewCard = imageViewCard;
        this.imageViewCardWarning = imageViewCardWarning;
        this.imageViewInvalid = imageViewInvalid;
        this.imageViewNewCard = imageViewNewCard;
        this.imageViewValid = imageViewValid;
        this.lineCardView = lineCardView;
        this.llLinea = llLinea;
        this.recyclerViewTrips = recyclerViewTrips;
        this.textViewCancelar = textViewCancelar;
        this.textViewCard = textViewCard;
        this.textViewCardError = textViewCardError;
        this.textViewCardLabel = textViewCardLabel;
        this.textViewDni = textViewDni;
        this.textViewDniLabel = textViewDniLabel;
        this.textViewInvalid = textViewInvalid;
        this.textViewNewCard = textViewNewCard;
        this.textViewSelectedLine = textViewSelectedLine;
        this.textViewSelectedLineTitle = textViewSelectedLineTitle;
        this.textViewValid = textViewValid;
    }

    /**
     * Returns the panel's root, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
