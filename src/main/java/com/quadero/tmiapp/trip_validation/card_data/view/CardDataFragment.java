package com.quadero.tmiapp.trip_validation.card_data.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.w_2;
import androidx.recyclerview.widget.x_2;

import app.api.SingleLiveEvent;
import app.dni.DniLookupCall;
import app.dni.DniLookupResultHandler;
import app.errors.BaseViewModel;
import app.lines.Line;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.tmi.card.InvalidTripResult;
import app.solmelix.ui.ActionCardDataToLineSelection;
import app.solmelix.ui.CardDataClickListener;
import app.solmelix.ui.CardDataFragmentArgs;
import app.solmelix.ui.CardDataObserver;
import app.solmelix.ui.FragmentLoadClickListener;
import app.solmelix.ui.HiltCardDataFragment;
import app.trips.TripResultsAdapter;
import tripmodel.CardBlockedResult;
import tripmodel.CardInvalidResult;
import tripmodel.CardNotFoundResult;
import tripmodel.CardNumberTripsResult;
import tripmodel.Trip;
import tripmodel.TripListResult;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadero.tmiapp.R;
import com.quadero.tmiapp.databinding.FragmentCardDataBinding;
import com.quadero.tmiapp.trip_validation.card_data.view.trips_listing.TripsRecyclerView;
import com.quadero.tmiapp.trip_validation.card_data.viewmodel.CardDataViewModel;
import com.quadero.tmiapp.trip_validation.common.model.InspectionResultStatus;

import app.common.t8_2;

import g4.l_2;

import app.metrics.na_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

import qg.p_2;

/**
 * @see CardDataViewModel
 * @see FragmentCardDataBinding
 */
public final class CardDataFragment extends HiltCardDataFragment {

    public final qg.e_2 viewModelDelegate;

    public final g4.f_2 argsDelegate;

    /**
     * Assigned in setupView and null until then.
     */
    public b_2 alertDialog;

    /**
     * Only wires up delegates. The owner, the args and the view model are each resolved on first
     * access, not here.
     */
    public CardDataFragment() {
        super(CardDataBindingInflater.INSTANCE);

        CardDataFragmentProvider fragmentProvider = new CardDataFragmentProvider(this);
        // With LazyThreadSafetyMode.NONE the owner is computed once without locking, so it must be
        // read from one thread only.
        qg.e_2 ownerLazy = qg.f_2.b(LazyThreadSafetyMode.NONE, new CardDataOwnerProvider(fragmentProvider));

        this.argsDelegate = new g4.f_2<>(
                bh.z_2.a(CardDataFragmentArgs.class),
                new CardDataArgumentsProvider(this)
        );

        // Store, extras and factory all read the same ownerLazy, so the view model is created
        // against this fragment as owner.
        this.viewModelDelegate = r0_2.b(
                this,
                bh.z_2.a(CardDataViewModel.class),
                new CardDataStoreProvider(ownerLazy),
                new CardDataExtrasProvider(null, ownerLazy),
                new CardDataFactoryProvider(this, ownerLazy)
        );

    }

    public final CardDataViewModel getViewModel6() {
        return (CardDataViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Fills the screen from the navigation args. It sets the selected line and the formatted card
     * number, starts the DNI lookup, prepares the trips list, picks the result panel by the
     * reading result's type and then wires the three action buttons.
     */
    @Override
    public void setupView() {
        Context context = this.e0();
        h8.b_2 builder = new h8.b_2(context);
        AlertController.b_2 titleParams = builder.a;
        titleParams.d = titleParams.a.getText(R.string.incomplete_validation_title);
        FragmentLoadClickListener dismissListener = FragmentLoadClickListener.INSTANCE;
        AlertController.b_2 buttonParams = builder.a;
        buttonParams.g = "Aceptar";
        buttonParams.h = dismissListener;
        // The dialog is only built here, not shown.
        this.alertDialog = builder.a();
        FragmentCardDataBinding binding = (FragmentCardDataBinding) this.binding;
        w.e_2.c(binding);
        binding.c.textViewSelectedLine.setText(this.getViewModel6().getSelectedLineName());
        binding = (FragmentCardDataBinding) this.binding;
        w.e_2.c(binding);
        TextView cardNumberTextView = binding.c.textViewCard;

        // Groups the card number in fours for display and needs at least 15 characters. Exactly 15
        // ends with a 3-digit group, e.g. 123456789012345 -> 1234 5678 9012 345. Any other length
        // reads up to index 16: 16 characters give 1234 5678 9012 3456, fewer throw
        // StringIndexOutOfBoundsException, and characters past the sixteenth are dropped.
        String cardNumberInput = this.getArgs().cardTripsReadingResult.cardNumber;
        w.e_2.f(cardNumberInput, "cardNumber");
        StringBuilder cardNumberBuilder = new StringBuilder();
        String firstSubstring = cardNumberInput.substring(0, 4);
        w.e_2.e(firstSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
        cardNumberBuilder.append(firstSubstring);
        cardNumberBuilder.append(" ");
        String secondSubstring = cardNumberInput.substring(4, 8);
        w.e_2.e(secondSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
        cardNumberBuilder.append(secondSubstring);
        cardNumberBuilder.append(" ");
        String thirdSubstring = cardNumberInput.substring(8, 12);
        w.e_2.e(thirdSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
        cardNumberBuilder.append(thirdSubstring);
        cardNumberBuilder.append(" ");
        String fourthSubstring;
        if (cardNumberInput.length() == 15) {
            fourthSubstring = cardNumberInput.substring(12, 15);
            w.e_2.e(fourthSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } else {
            fourthSubstring = cardNumberInput.substring(12, 16);
            w.e_2.e(fourthSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        cardNumberBuilder.append(fourthSubstring);
        cardNumberTextView.setText(cardNumberBuilder.toString());

        binding = (FragmentCardDataBinding) this.binding;
        w.e_2.c(binding);
        TextView placeholder = binding.c.textViewDni;
        // Placeholder until the lookup launched below reports back.
        placeholder.setText(this.z(R.string.dni_searching));
        CardDataViewModel viewModel = this.getViewModel6();
        String cardNumber = this.getArgs().cardTripsReadingResult.cardNumber;
        w.e_2.f(cardNumber, "cardNumber");
        viewModel.validationState.k(new Resource<>(ResourceStatus.LOADING, null, null));
        viewModel.launchRepositoryCall(new DniLookupCall(viewModel, cardNumber, null), new DniLookupResultHandler(viewModel), null);

        binding = (FragmentCardDataBinding) this.binding;
        w.e_2.c(binding);
        TripsRecyclerView recyclerView = binding.c.recyclerViewTrips;
        Line selectedLine = this.getViewModel6().selectedLine;
        // -1 stands for no selected line when handed to the adapter.
        long selectedLineId = selectedLine == null ? -1L : selectedLine.id;
        recyclerView.setHasFixedSize(true);
        // Orientation 0 is horizontal, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        recyclerView.linearLayoutManager = layoutManager;
        layoutManager.p1(false);
        LinearLayoutManager linearLayoutManager = recyclerView.linearLayoutManager;
        if (linearLayoutManager == null) {
            w.e_2.m("linearLayoutManager");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        TripResultsAdapter tripResultsAdapter = new TripResultsAdapter(selectedLineId);
        recyclerView.tripsAdapter = tripResultsAdapter;
        recyclerView.setAdapter(tripResultsAdapter);
        new w_2().a(recyclerView);

        // Only a trip list shows the recycler view. A blocked card shows the new-card panel, and
        // the other three known results show the error panel with a message. Any other type leaves
        // every panel's visibility as the layout has it.
        if (this.getArgs().cardTripsReadingResult instanceof TripListResult) {
            Object userTripList = this.getArgs().cardTripsReadingResult;
            List<Trip> trips = ((TripListResult) userTripList).trips;

            binding = (FragmentCardDataBinding) this.binding;
            w.e_2.c(binding);
            binding.c.constraintLayoutCardError.setVisibility(View.GONE);

            binding = (FragmentCardDataBinding) this.binding;
            w.e_2.c(binding);
            binding.c.constraintLayoutNewCard.setVisibility(View.GONE);

            binding = (FragmentCardDataBinding) this.binding;
            w.e_2.c(binding);
            binding.c.recyclerViewTrips.setVisibility(View.VISIBLE);

            binding = (FragmentCardDataBinding) this.binding;
            w.e_2.c(binding);
            recyclerView = binding.c.recyclerViewTrips;
            w.e_2.f(trips, "trips");
            x_2 tripsAdapter = recyclerView.tripsAdapter;
            if (tripsAdapter == null) {
                w.e_2.m("tripsAdapter");
                throw null;
            }
            // Hand the trips to the adapter's list differ; the first list is inserted directly,
            // later ones are diffed in the background.
            androidx.recyclerview.widget.e_2 differ = tripsAdapter.c;
            int generation = ++differ.g;
            List previousList = differ.e;
            // Lists are compared by reference, so resubmitting the same list object does nothing
            // even if its contents changed.
            if (trips != previousList) {
                List previousReadOnlyList = differ.f;
                if (previousList == null) {
                    differ.e = trips;
                    differ.f = Collections.unmodifiableList(trips);
                    differ.a.c(0, trips.size());
                    differ.a(previousReadOnlyList, null);
                } else {
                    differ.b.a.execute(new androidx.recyclerview.widget.d_2(differ, previousList, trips, generation, null));
                }
            }
        } else {
            String alertMessage;

            // A blocked card gets no message and only the new-card panel, and the valid button is
            // hidden.
            if (this.getArgs().cardTripsReadingResult instanceof CardBlockedResult) {
                binding = (FragmentCardDataBinding) this.binding;
                w.e_2.c(binding);
                binding.c.constraintLayoutCardError.setVisibility(View.GONE);

                binding = (FragmentCardDataBinding) this.binding;
                w.e_2.c(binding);
                binding.c.constraintLayoutNewCard.setVisibility(View.VISIBLE);

                binding = (FragmentCardDataBinding) this.binding;
                w.e_2.c(binding);
                binding.c.recyclerViewTrips.setVisibility(View.GONE);

                binding = (FragmentCardDataBinding) this.binding;
                w.e_2.c(binding);
                binding.c.buttonValid.setVisibility(View.GONE);
            } else if (this.getArgs().cardTripsReadingResult instanceof CardInvalidResult) {
                alertMessage = this.z(R.string.suspended_card_message);
                w.e_2.e(alertMessage, "getString(R.string.suspended_card_message)");
                showStatusMessage(this, alertMessage);
            } else if (this.getArgs().cardTripsReadingResult instanceof CardNotFoundResult) {
                alertMessage = this.z(R.string.blocked_card_message);
                w.e_2.e(alertMessage, "getString(R.string.blocked_card_message)");
                showStatusMessage(this, alertMessage);
            } else if (this.getArgs().cardTripsReadingResult instanceof CardNumberTripsResult) {
                // The result's own description is shown as the message.
                alertMessage = ((CardNumberTripsResult) this.getArgs().cardTripsReadingResult).description;
                showStatusMessage(this, alertMessage);
            }
        }

        binding = (FragmentCardDataBinding) this.binding;
        w.e_2.c(binding);
        // One listener class serves all three buttons, and the index tells them apart (0 valid, 1
        // invalid, 2 cancel).
        binding.c.buttonValid.setOnClickListener(new CardDataClickListener(this, 0));
        binding = (FragmentCardDataBinding) this.binding;
        w.e_2.c(binding);
        binding.c.buttonInvalid.setOnClickListener(new CardDataClickListener(this, 1));
        binding = (FragmentCardDataBinding) this.binding;
        w.e_2.c(binding);
        binding.c.buttonCancel.setOnClickListener(new CardDataClickListener(this, 2));
    }

    /**
     * Shows only the error panel with the given message, and hides the new-card panel, the trip
     * list and the valid button.
     */
    public static final void showStatusMessage(CardDataFragment cardDataFragment, String message) {
        FragmentCardDataBinding binding = (FragmentCardDataBinding) cardDataFragment.binding;
        w.e_2.c(binding);
        binding.c.constraintLayoutCardError.setVisibility(View.VISIBLE);

        binding = (FragmentCardDataBinding) cardDataFragment.binding;
        w.e_2.c(binding);
        binding.c.constraintLayoutNewCard.setVisibility(View.GONE);

        binding = (FragmentCardDataBinding) cardDataFragment.binding;
        w.e_2.c(binding);
        binding.c.recyclerViewTrips.setVisibility(View.GONE);

        binding = (FragmentCardDataBinding) cardDataFragment.binding;
        w.e_2.c(binding);
        binding.c.buttonValid.setVisibility(View.GONE);

        binding = (FragmentCardDataBinding) cardDataFragment.binding;
        w.e_2.c(binding);
        binding.c.textViewCardError.setText(message);
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return this.getViewModel6();
    }

    /**
     * Read from the fragment arguments on first call. Throws IllegalStateException if the fragment
     * has no arguments.
     */
    public final CardDataFragmentArgs getArgs() {
        return (CardDataFragmentArgs) this.argsDelegate.getValue();
    }

    @Override
    public LinearProgressIndicator getProgressIndicator() {
        FragmentCardDataBinding binding = (FragmentCardDataBinding) this.binding;
        w.e_2.c(binding);
        LinearProgressIndicator progressIndicator = binding.linearProgressIndicator;
        w.e_2.e(progressIndicator, "binding.linearProgressIndicator");
        return progressIndicator;
    }

    /**
     * This is createInspectionState, not validationState, which observeData observes separately.
     */
    @Override
    public SingleLiveEvent<Resource<p_2, String>> getUiState() {
        return this.getViewModel6().createInspectionState;
    }

    /**
     * Only the valid button is listed.
     */
    @Override
    public List<View> getViewsToHide() {
        FragmentCardDataBinding binding = (FragmentCardDataBinding) this.binding;
        w.e_2.c(binding);
        View validInspectionButton = binding.c.buttonValid;

        List<View> viewsToHide = t8_2.c(validInspectionButton);

        return viewsToHide;
    }

    /**
     * The back callback is tied to this fragment's lifecycle and enabled from the start, so back
     * means cancel while this screen is active. With no activity or dispatcher, back is not
     * intercepted.
     */
    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        ComponentActivity activity = this.k();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.E;
            if (onBackPressedDispatcher != null) {
                // Going back cancels the inspection.
                onBackPressedDispatcher.a(this, new androidx.activity.g_2(true) {
                    @Override
                    public void a() {
                        CardDataFragment.this.onCancelInspection();
                    }
                });
            }
        }
    }

    /**
     * Observes the lookup state, and also the invalid_trip entry when a state handle is reachable.
     * If either lookup returns null, only the first observer is added.
     */
    @Override
    public void observeData() {
        super.observeData();
        this.getViewModel6().validationState.f(this.C(), new CardDataObserver(this, 0));
        g4.i_2 listOfInvalidTrips = na_2.f(this).f();
        if (listOfInvalidTrips != null) {
            i0_2 savedStateHandle = listOfInvalidTrips.a();
            if (savedStateHandle != null) {
                // Reuse the saved state's live data for "invalid_trip", creating it if needed.
                Object storedLiveData = savedStateHandle.c.get("invalid_trip");
                LiveData invalidTripData;
                if (storedLiveData instanceof z_2) {
                    invalidTripData = (z_2) storedLiveData;
                } else {
                    invalidTripData = null;
                }
                // A value already saved under the key seeds the new live data. It is cached under
                // the same key so later calls reuse this instance.
                if (invalidTripData == null) {
                    if (savedStateHandle.a.containsKey("invalid_trip")) {
                        invalidTripData = new i0_2.b_2<>(savedStateHandle, "invalid_trip", savedStateHandle.a.get("invalid_trip"));
                    } else {
                        invalidTripData = new i0_2.b_2<>(savedStateHandle, "invalid_trip");
                    }
                    ((Map) savedStateHandle.c).put("invalid_trip", invalidTripData);
                }
                invalidTripData.f(this.C(), new CardDataObserver(this, 1));
            }
        }

    }

    /**
     * Any result that reaches here navigates back to line selection as SUCCESSFUL. The
     * invalid_trip entry is then removed from all three maps of the handle, so it does not carry
     * over.
     */
    @Override
    public void onResult(Resource result) {
        super.onResult(result);
        l_2 navController = na_2.f(this);
        InspectionResultStatus status = InspectionResultStatus.SUCCESSFUL;
        navController.o(new ActionCardDataToLineSelection(null, status));
        g4.i_2 invalidTripsList = na_2.f(this).f();
        if (invalidTripsList != null) {
            i0_2 savedStateHandle = invalidTripsList.a();
            if (savedStateHandle != null) {
                // Drop the "invalid_trip" value and its live data from the saved state.
                Object removedValue = savedStateHandle.a.remove("invalid_trip");
                i0_2.b_2 removedLiveData = savedStateHandle.c.remove("invalid_trip");
                if (removedLiveData != null) {
                    removedLiveData.m = null;
                }
                savedStateHandle.d.remove("invalid_trip");
                InvalidTripResult invalidTrip = (InvalidTripResult) removedValue;
            }
        }
    }

    /**
     * Returns to line selection reporting CANCELED, and back navigation calls it.
     */
    public final void onCancelInspection() {
        l_2 navController = na_2.f(this);
        InspectionResultStatus status = InspectionResultStatus.CANCELED;
        if ((1 & 2) != 0) {
            status = InspectionResultStatus.UNDEFINED;
        }
        w.e_2.f(status, "inspectionResultStatus");
        navController.o(new ActionCardDataToLineSelection(null, status));
    }

    public static final int DEFAULT_FLAGS;

    static {
        int flags = 0;
        DEFAULT_FLAGS = flags;
    }
}
