/*
 * Displays a card reading passed in through navigation arguments and offers valid, invalid and
 * cancel actions on it. The constructor wires two lazies: one parses CardDataFragmentArgs from the
 * fragment's Bundle, and one creates CardDataViewModel through store, extras and factory providers
 * that share a single owner lazy. setupViews formats the card number, starts the DNI lookup,
 * prepares the trips list and picks the panel to show from the reading's result type.
 * setupObservers watches the view model's validation state and the invalid_trip entry of the
 * navigation saved state. Success and cancel both navigate to line selection with a status, and
 * the back button maps to cancel.
 */
package com.quadero.tmiapp.trip_validation.card_data.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.api.SingleLiveEvent;
import app.dni.DniLookupCall;
import app.dni.DniLookupResultHandler;
import app.errors.BaseViewModel;
import lineinfo.Line;
import app.resource.ErrorDataResource;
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

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadero.tmiapp.R;
import com.quadero.tmiapp.databinding.FragmentCardDataBinding;
import com.quadero.tmiapp.trip_validation.card_data.view.trips_listing.TripsRecyclerView;
import com.quadero.tmiapp.trip_validation.card_data.viewmodel.CardDataViewModel;
import com.quadero.tmiapp.trip_validation.common.model.InspectionResultStatus;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * @see CardDataViewModel
 * @see FragmentCardDataBinding
 */
public final class CardDataFragment extends HiltCardDataFragment {

    /**
     * Created in the constructor but resolved only on the first getCardDataViewModel call, so the
     * view model does not exist before then.
     */
    public final Lazy viewModelDelegate;

    /**
     * Parses the navigation arguments on the first getArgs call and caches them. It throws
     * IllegalStateException through CardDataArgumentsProvider if the fragment has no arguments
     * Bundle.
     */
    public final NavArgsLazy argsDelegate;

    /**
     * Built in setupViews with the incomplete-validation title and an Aceptar button; setupViews
     * creates the dialog but does not show it.
     */
    public AlertDialog alertDialog;

    public CardDataFragment() {
        // Passes the binding inflater to the base class; every this.binding read below is cast to
        // FragmentCardDataBinding.
        super(CardDataBindingInflater.INSTANCE);

        CardDataFragmentProvider fragmentProvider = new CardDataFragmentProvider(this);
        // The owner chain resolves to this fragment itself, so the view model is scoped to the
        // fragment. NONE means no locking, so this lazy must only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CardDataOwnerProvider(fragmentProvider));

        this.argsDelegate = new NavArgsLazy<>(
                Reflection.getOrCreateKotlinClass(CardDataFragmentArgs.class),
                new CardDataArgumentsProvider(this)
        );

        // The store, extras and factory providers all read the same owner lazy, so they agree on
        // one owner.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CardDataViewModel.class),
                new CardDataStoreProvider(ownerLazy),
                new CardDataExtrasProvider(null, ownerLazy),
                new CardDataFactoryProvider(this, ownerLazy)
        );

    }

    public final CardDataViewModel getCardDataViewModel() {
        return (CardDataViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void setupViews() {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // setupViews must run while attached.
        Context context = this.requireContext();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.incomplete_validation_title);
        FragmentLoadClickListener dismissListener = FragmentLoadClickListener.cardDataListener;
        builder.setPositiveButton("Aceptar", dismissListener);
        this.alertDialog = builder.create();
        // Each block re-reads this.binding and null-checks it. A null binding throws
        // NullPointerException at the first check.
        FragmentCardDataBinding binding = (FragmentCardDataBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.results.textViewSelectedLine.setText(this.getCardDataViewModel().getSelectedLineName());
        binding = (FragmentCardDataBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        TextView cardNumberTextView = binding.results.textViewCard;

        // Splits the card number into space-separated groups of four, with a three-character last
        // group for 15-character numbers. For example, 1234567890123456 becomes 1234 5678 9012
        // 3456, and 123456789012345 becomes 1234 5678 9012 345. A number shorter than 16
        // characters, other than exactly 15, throws StringIndexOutOfBoundsException, and
        // characters after the sixteenth are dropped.
        String cardNumberInput = this.getArgs().cardTripsReadingResult.cardNumber;
        Intrinsics.checkNotNullParameter(cardNumberInput, "cardNumber");
        StringBuilder cardNumberBuilder = new StringBuilder();
        String firstSubstring = cardNumberInput.substring(0, 4);
        Intrinsics.checkNotNullExpressionValue(firstSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
        cardNumberBuilder.append(firstSubstring);
        cardNumberBuilder.append(" ");
        String secondSubstring = cardNumberInput.substring(4, 8);
        Intrinsics.checkNotNullExpressionValue(secondSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
        cardNumberBuilder.append(secondSubstring);
        cardNumberBuilder.append(" ");
        String thirdSubstring = cardNumberInput.substring(8, 12);
        Intrinsics.checkNotNullExpressionValue(thirdSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
        cardNumberBuilder.append(thirdSubstring);
        cardNumberBuilder.append(" ");
        String fourthSubstring;
        if (cardNumberInput.length() == 15) {
            fourthSubstring = cardNumberInput.substring(12, 15);
            Intrinsics.checkNotNullExpressionValue(fourthSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } else {
            fourthSubstring = cardNumberInput.substring(12, 16);
            Intrinsics.checkNotNullExpressionValue(fourthSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        cardNumberBuilder.append(fourthSubstring);
        cardNumberTextView.setText(cardNumberBuilder.toString());

        binding = (FragmentCardDataBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        TextView placeholder = binding.results.textViewDni;
        placeholder.setText(this.getString(R.string.dni_searching));
        CardDataViewModel viewModel = this.getCardDataViewModel();
        String cardNumber = this.getArgs().cardTripsReadingResult.cardNumber;
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        // The validation state is set to LOADING, with no data and no error, before the lookup is
        // launched for the same card number.
        viewModel.getValidationState().setValue(new ErrorDataResource<>(ResourceStatus.LOADING, null, null));
        viewModel.launchRepositoryCall(new DniLookupCall(viewModel, cardNumber), new DniLookupResultHandler(viewModel), null);

        binding = (FragmentCardDataBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        TripsRecyclerView recyclerView = binding.results.recyclerViewTrips;
        Line selectedLine = this.getCardDataViewModel().getSelectedLine();
        // When no line is selected, -1 is the id handed to the adapter.
        long selectedLineId = selectedLine == null ? -1L : selectedLine.lineMasterId;
        // Tells the RecyclerView that adapter changes do not alter its own size, so item updates
        // can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        // The list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The field is assigned before setReverseLayout, so the field and the RecyclerView end up
        // holding the same manager instance.
        recyclerView.tripsLayoutManager = layoutManager;
        layoutManager.setReverseLayout(false);
        LinearLayoutManager linearLayoutManager = recyclerView.tripsLayoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tripsLayoutManager");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        TripResultsAdapter tripResultsAdapter = new TripResultsAdapter(selectedLineId);
        recyclerView.tripsAdapter = tripResultsAdapter;
        recyclerView.setAdapter(tripResultsAdapter);
        // Makes the horizontal list settle on one trip after each fling, paging through trips one
        // at a time.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);

        // The panel shown depends on the reading's runtime type. Each getArgs call returns the
        // same cached arguments from the lazy.
        if (this.getArgs().cardTripsReadingResult instanceof TripListResult) {
            Object userTripList = this.getArgs().cardTripsReadingResult;
            List<Trip> trips = ((TripListResult) userTripList).trips;

            binding = (FragmentCardDataBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            // Trip-list case: both message panels are hidden and the list is shown.
            binding.results.constraintLayoutCardError.setVisibility(View.GONE);

            binding = (FragmentCardDataBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            binding.results.constraintLayoutNewCard.setVisibility(View.GONE);

            binding = (FragmentCardDataBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            binding.results.recyclerViewTrips.setVisibility(View.VISIBLE);

            binding = (FragmentCardDataBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            recyclerView = binding.results.recyclerViewTrips;
            Intrinsics.checkNotNullParameter(trips, "trips");
            TripResultsAdapter tripsAdapter = recyclerView.tripsAdapter;
            if (tripsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tripsAdapter");
                throw null;
            }
            // Hand the trips to the adapter's list differ; the first list is inserted directly,
            // later ones are diffed in the background.
            // Lists are compared by reference, so resubmitting the same list object does nothing
            // even if its contents changed.
            tripsAdapter.submitList(trips);
        } else {
            String alertMessage;

            // Blocked-card case: only the new-card panel is visible and the valid button is
            // hidden. Unlike the other non-list cases, no message text is set.
            if (this.getArgs().cardTripsReadingResult instanceof CardBlockedResult) {
                binding = (FragmentCardDataBinding) this.binding;
                Intrinsics.checkNotNull(binding);
                binding.results.constraintLayoutCardError.setVisibility(View.GONE);

                binding = (FragmentCardDataBinding) this.binding;
                Intrinsics.checkNotNull(binding);
                binding.results.constraintLayoutNewCard.setVisibility(View.VISIBLE);

                binding = (FragmentCardDataBinding) this.binding;
                Intrinsics.checkNotNull(binding);
                binding.results.recyclerViewTrips.setVisibility(View.GONE);

                binding = (FragmentCardDataBinding) this.binding;
                Intrinsics.checkNotNull(binding);
                binding.results.buttonValid.setVisibility(View.GONE);
            } else if (this.getArgs().cardTripsReadingResult instanceof CardInvalidResult) {
                // Invalid and not-found results show fixed strings in the error panel:
                // suspended_card_message and blocked_card_message respectively.
                alertMessage = this.getString(R.string.suspended_card_message);
                Intrinsics.checkNotNullExpressionValue(alertMessage, "getString(R.string.suspended_card_message)");
                showStatusMessage(this, alertMessage);
            } else if (this.getArgs().cardTripsReadingResult instanceof CardNotFoundResult) {
                alertMessage = this.getString(R.string.blocked_card_message);
                Intrinsics.checkNotNullExpressionValue(alertMessage, "getString(R.string.blocked_card_message)");
                showStatusMessage(this, alertMessage);
            } else if (this.getArgs().cardTripsReadingResult instanceof CardNumberTripsResult) {
                // CardNumberTripsResult supplies its own description, which is shown as given. A
                // result of any other type matches no branch and leaves the panels as inflated.
                alertMessage = ((CardNumberTripsResult) this.getArgs().cardTripsReadingResult).description;
                showStatusMessage(this, alertMessage);
            }
        }

        binding = (FragmentCardDataBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Each button gets its own CardDataClickListener for this fragment, distinguished by 0 for
        // valid, 1 for invalid and 2 for cancel. They are attached even when buttonValid is
        // hidden.
        binding.results.buttonValid.setOnClickListener(new CardDataClickListener(this, 0));
        binding = (FragmentCardDataBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.results.buttonInvalid.setOnClickListener(new CardDataClickListener(this, 1));
        binding = (FragmentCardDataBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.results.buttonCancel.setOnClickListener(new CardDataClickListener(this, 2));
    }

    /**
     * Shows the error panel with the given message and hides the new-card panel, the trips list
     * and the valid button. Because it is static and takes the fragment as a parameter, that
     * fragment's binding must be non-null.
     */
    public static final void showStatusMessage(CardDataFragment cardDataFragment, String message) {
        FragmentCardDataBinding binding = (FragmentCardDataBinding) cardDataFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.results.constraintLayoutCardError.setVisibility(View.VISIBLE);

        binding = (FragmentCardDataBinding) cardDataFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.results.constraintLayoutNewCard.setVisibility(View.GONE);

        binding = (FragmentCardDataBinding) cardDataFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.results.recyclerViewTrips.setVisibility(View.GONE);

        binding = (FragmentCardDataBinding) cardDataFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.results.buttonValid.setVisibility(View.GONE);

        binding = (FragmentCardDataBinding) cardDataFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.results.textViewCardError.setText(message);
    }

    @Override
    public BaseViewModel getViewModel() {
        return this.getCardDataViewModel();
    }

    public final CardDataFragmentArgs getArgs() {
        return (CardDataFragmentArgs) this.argsDelegate.getValue();
    }

    @Override
    public LinearProgressIndicator getProgressIndicator() {
        // Throws NullPointerException if called while the binding is null.
        FragmentCardDataBinding binding = (FragmentCardDataBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        LinearProgressIndicator progressIndicator = binding.linearProgressIndicator;
        Intrinsics.checkNotNullExpressionValue(progressIndicator, "binding.linearProgressIndicator");
        return progressIndicator;
    }

    @Override
    public SingleLiveEvent<ErrorDataResource<Unit, String>> getResultSource() {
        // Points the base class at the view model's create-inspection state as its source of
        // results.
        return this.getCardDataViewModel().getCreateInspectionState();
    }

    @Override
    public List<View> getContentViews() {
        FragmentCardDataBinding binding = (FragmentCardDataBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        View validInspectionButton = binding.results.buttonValid;

        // The returned list is immutable, so callers cannot add or remove views; buttonValid is
        // the only view reported as content.
        List<View> viewsToHide = Collections.singletonList(validInspectionButton);

        return viewsToHide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is null when the fragment is not attached, and in that case no back handler
        // is registered.
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Going back cancels the inspection.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        CardDataFragment.this.onCancelInspection();
                    }
                });
            }
        }
    }

    @Override
    public void setupObservers() {
        super.setupObservers();
        // Observed with the view lifecycle owner, so this observer stops receiving updates once
        // the fragment's view is destroyed.
        this.getCardDataViewModel().getValidationState().observe(this.getViewLifecycleOwner(), new CardDataObserver(this, 0));
        // With no current back-stack entry, or no saved-state handle, the invalid_trip observer is
        // not registered.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // Reuse the saved state's live data for "invalid_trip", creating it if needed.
                // A value already saved under the key seeds the new live data. It is cached under
                // the same key so later calls reuse this instance.
                LiveData invalidTripData = savedStateHandle.getLiveData("invalid_trip");
                invalidTripData.observe(this.getViewLifecycleOwner(), new CardDataObserver(this, 1));
            }
        }

    }

    @Override
    public void onSuccess(ErrorDataResource result) {
        super.onSuccess(result);
        // Navigates first and clears the saved key afterwards.
        NavController navController = NavHostFragment.findNavController(this);
        InspectionResultStatus status = InspectionResultStatus.SUCCESSFUL;
        navController.navigate(new ActionCardDataToLineSelection(null, status));
        // This lookup runs after navigate, so the current entry is the one the action led to, and
        // invalid_trip is removed from that entry's saved state.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // Drop the "invalid_trip" value and its live data from the saved state.
                InvalidTripResult invalidTrip = savedStateHandle.remove("invalid_trip");
            }
        }
    }

    public final void onCancelInspection() {
        // Called by the back-press callback; it navigates to line selection with a status and no
        // other argument.
        NavController navController = NavHostFragment.findNavController(this);
        InspectionResultStatus status = InspectionResultStatus.CANCELED;
        // 1 & 2 evaluates to 0, so this branch is never taken and the status stays CANCELED.
        if ((1 & 2) != 0) {
            status = InspectionResultStatus.UNDEFINED;
        }
        Intrinsics.checkNotNullParameter(status, "inspectionResultStatus");
        navController.navigate(new ActionCardDataToLineSelection(null, status));
    }

    /**
     * Always 0, because the static block assigns it from a local that is set to 0.
     */
    public static final int DEFAULT_FLAGS;

    static {
        int flags = 0;
        DEFAULT_FLAGS = flags;
    }
}
