/*
 * Builds the card-data screen's view binding by inflating the layout and looking up every required
 * view by id. It groups the processing and results subtrees into their own bindings and nests both
 * in the root binding. Any missing view stops the build with a NullPointerException that names the
 * resource. The shared INSTANCE is handed to the fragment's base class as its inflate function,
 * and its invoke takes an inflater, a parent and an attach flag.
 */
package com.quadero.tmiapp.trip_validation.card_data.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadero.tmiapp.R;
import com.quadero.tmiapp.databinding.FragmentCardDataBinding;
import com.quadero.tmiapp.databinding.ProcessingBinding;
import com.quadero.tmiapp.databinding.ResultsBinding;
import com.quadero.tmiapp.trip_validation.card_data.view.trips_listing.TripsRecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates fragment_card_data and binds its views into a {@link FragmentCardDataBinding}.
 */
public final class CardDataBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * One shared instance; the object keeps no per-call state, so this single reference serves
     * every inflation.
     */
    public static final CardDataBindingInflater INSTANCE = new CardDataBindingInflater();

    /**
     * Registers this object as an arity-3 reference to FragmentCardDataBinding's inflate, whose
     * descriptor lists LayoutInflater, ViewGroup and boolean parameters and a
     * FragmentCardDataBinding result. The invoke below does the lookups itself rather than calling
     * through the reference.
     */
    public CardDataBindingInflater() {
        super(3, FragmentCardDataBinding.class,
                "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/quadero/tmiapp/databinding/FragmentCardDataBinding;", 0);
    }

    /**
     * Casts the three untyped arguments to inflater, parent and attach flag. A first argument that
     * is not a LayoutInflater throws ClassCastException, and a null third argument throws
     * NullPointerException on unboxing. The inflater is null-checked before anything is inflated.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View rootView;
        int missingId;

        // Inflates without attaching, so a given parent only supplies layout parameters and
        // attaching is done explicitly just below. Passing true for attachToParent with a null
        // parent therefore fails at addView.
        rootView = inflater.inflate(R.layout.fragment_card_data, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Lookups run in a fixed order and the first missing id throws, so when several views are
        // absent only the earliest one is reported. For example, if both busIcon and buttonCancel
        // were missing, the message would name busIcon.
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.linearProgressIndicator);
        if (linearProgressIndicator == null) {
            missingId = R.id.linearProgressIndicator;
            // getResourceName turns the numeric id into its package:type/entry form, so the
            // exception text names the view readably instead of as a bare number.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The processing subtree must be found before its child can be searched, because that
        // child lookup is scoped to processingViewId rather than to the root.
        View processingViewId = ViewBindings.findChildViewById(rootView, R.id.processing);
        if (processingViewId == null) {
            missingId = R.id.processing;
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Searched only inside the processing subtree, so a view with this id placed elsewhere in
        // the layout would not satisfy the lookup.
        LottieAnimationView bioIdAnimationViewId = (LottieAnimationView) ViewBindings.findChildViewById(processingViewId, R.id.bioIdProcessinganimationView);
        if (bioIdAnimationViewId == null) {
            missingId = R.id.bioIdProcessinganimationView;
            String resourceName = processingViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The processing subtree's root is cast to ConstraintLayout. If the view under that id is
        // another type, a ClassCastException is thrown here instead of the missing-view error.
        ProcessingBinding processingViewIdBinding = new ProcessingBinding((ConstraintLayout) processingViewId, bioIdAnimationViewId);

        // The results subtree follows the same pattern: its root is located first, and every
        // lookup below uses resultsViewId as the search root.
        View resultsViewId = ViewBindings.findChildViewById(rootView, R.id.results);
        if (resultsViewId == null) {
            missingId = R.id.results;
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Each cast below assumes the layout declares the view with the matching class. A view
        // found under the id but of another type throws ClassCastException, not the missing-view
        // NullPointerException.
        ImageView busImageView = (ImageView) ViewBindings.findChildViewById(resultsViewId, R.id.busIcon);
        if (busImageView == null) {
            missingId = R.id.busIcon;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // buttonCancel, buttonInvalid and buttonValid are CardViews used as tap targets. The
        // fragment attaches a click listener to each and hides buttonValid in several outcomes.
        CardView cancelInspectionButton = (CardView) ViewBindings.findChildViewById(resultsViewId, R.id.buttonCancel);
        if (cancelInspectionButton == null) {
            missingId = R.id.buttonCancel;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CardView invalidInspectionButton = (CardView) ViewBindings.findChildViewById(resultsViewId, R.id.buttonInvalid);
        if (invalidInspectionButton == null) {
            missingId = R.id.buttonInvalid;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CardView validInspectionButton = (CardView) ViewBindings.findChildViewById(resultsViewId, R.id.buttonValid);
        if (validInspectionButton == null) {
            missingId = R.id.buttonValid;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The error panel and the new-card panel are both required. Each fragment branch that sets
        // them leaves at most one of the two visible, toggling visibility rather than inflating
        // either on demand.
        ConstraintLayout invalidCardDataViewId = (ConstraintLayout) ViewBindings.findChildViewById(resultsViewId, R.id.constraintLayoutCardError);
        if (invalidCardDataViewId == null) {
            missingId = R.id.constraintLayoutCardError;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout blockedCardDataViewId = (ConstraintLayout) ViewBindings.findChildViewById(resultsViewId, R.id.constraintLayoutNewCard);
        if (blockedCardDataViewId == null) {
            missingId = R.id.constraintLayoutNewCard;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView cancelInspectionButtonImageView = (ImageView) ViewBindings.findChildViewById(resultsViewId, R.id.imageViewCancelar);
        if (cancelInspectionButtonImageView == null) {
            missingId = R.id.imageViewCancelar;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView istCardImageView = (ImageView) ViewBindings.findChildViewById(resultsViewId, R.id.imageViewCard);
        if (istCardImageView == null) {
            missingId = R.id.imageViewCard;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView invalidCardImageView = (ImageView) ViewBindings.findChildViewById(resultsViewId, R.id.imageViewCardWarning);
        if (invalidCardImageView == null) {
            missingId = R.id.imageViewCardWarning;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView invalidInspectionButtonImageView = (ImageView) ViewBindings.findChildViewById(resultsViewId, R.id.imageViewInvalid);
        if (invalidInspectionButtonImageView == null) {
            missingId = R.id.imageViewInvalid;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView blockedCardImageView = (ImageView) ViewBindings.findChildViewById(resultsViewId, R.id.imageViewNewCard);
        if (blockedCardImageView == null) {
            missingId = R.id.imageViewNewCard;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView validInspectionButtonImageView = (ImageView) ViewBindings.findChildViewById(resultsViewId, R.id.imageViewValid);
        if (validInspectionButtonImageView == null) {
            missingId = R.id.imageViewValid;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CardView busLineInfoContainerView = (CardView) ViewBindings.findChildViewById(resultsViewId, R.id.lineCardView);
        if (busLineInfoContainerView == null) {
            missingId = R.id.lineCardView;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout busLineNameInfoContainerView = (LinearLayout) ViewBindings.findChildViewById(resultsViewId, R.id.llLinea);
        if (busLineNameInfoContainerView == null) {
            missingId = R.id.llLinea;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // TripsRecyclerView is a RecyclerView subclass whose layout-manager and adapter fields the
        // fragment fills in. The layout must declare it with this class for the cast to hold.
        TripsRecyclerView tripsRecyclerView = (TripsRecyclerView) ViewBindings.findChildViewById(resultsViewId, R.id.recyclerViewTrips);
        if (tripsRecyclerView == null) {
            missingId = R.id.recyclerViewTrips;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView cancelInspectionButtonTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewCancelar);
        if (cancelInspectionButtonTextView == null) {
            missingId = R.id.textViewCancelar;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView istCardLabelTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewCard);
        if (istCardLabelTextView == null) {
            missingId = R.id.textViewCard;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView invalidCardTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewCardError);
        if (invalidCardTextView == null) {
            missingId = R.id.textViewCardError;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView invalidCardReasonTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewCardLabel);
        if (invalidCardReasonTextView == null) {
            missingId = R.id.textViewCardLabel;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The fragment writes the dni_searching string into textViewDni before launching the
        // lookup for the card number.
        TextView tripListCardFullInfoTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewDni);
        if (tripListCardFullInfoTextView == null) {
            missingId = R.id.textViewDni;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tripListCardFullInfoLabelTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewDniLabel);
        if (tripListCardFullInfoLabelTextView == null) {
            missingId = R.id.textViewDniLabel;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView invalidInspectionButtonTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewInvalid);
        if (invalidInspectionButtonTextView == null) {
            missingId = R.id.textViewInvalid;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView blockedCardTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewNewCard);
        if (blockedCardTextView == null) {
            missingId = R.id.textViewNewCard;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView selectedLineNameTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewSelectedLine);
        if (selectedLineNameTextView == null) {
            missingId = R.id.textViewSelectedLine;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView selectLineLabelTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewSelectedLineTitle);
        if (selectLineLabelTextView == null) {
            missingId = R.id.textViewSelectedLineTitle;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView validInspectionButtonTextView = (TextView) ViewBindings.findChildViewById(resultsViewId, R.id.textViewValid);
        if (validInspectionButtonTextView == null) {
            missingId = R.id.textViewValid;
            String resourceName = resultsViewId.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The argument order must match ResultsBinding's parameter order exactly: the root comes
        // first, then the 26 views in lookup order, which is the alphabetical order of their ids.
        // Swapping two views of the same type would still compile but would wire the wrong view.
        ResultsBinding resultsViewBinding = new ResultsBinding((ConstraintLayout) resultsViewId, busImageView, cancelInspectionButton,
                invalidInspectionButton, validInspectionButton, invalidCardDataViewId, blockedCardDataViewId, cancelInspectionButtonImageView,
                istCardImageView, invalidCardImageView, invalidInspectionButtonImageView, blockedCardImageView, validInspectionButtonImageView,
                busLineInfoContainerView, busLineNameInfoContainerView, tripsRecyclerView, cancelInspectionButtonTextView, istCardLabelTextView,
                invalidCardTextView, invalidCardReasonTextView, tripListCardFullInfoTextView, tripListCardFullInfoLabelTextView, invalidInspectionButtonTextView,
                blockedCardTextView, selectedLineNameTextView, selectLineLabelTextView, validInspectionButtonTextView
        );

        // The root is cast to ConstraintLayout, so the layout's top-level element must be one. The
        // progress indicator hangs directly off the root binding, and the two sub-bindings are
        // nested beside it.
        return new FragmentCardDataBinding((ConstraintLayout) rootView, linearProgressIndicator, processingViewIdBinding, resultsViewBinding);
    }
}
