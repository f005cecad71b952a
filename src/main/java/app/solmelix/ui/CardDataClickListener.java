/*
 * Handles the buttons on the card data screen, picking the action from the kind number it was
 * built with. Kind 0 starts an inspection directly from the card number, passing its trips when
 * the reading result is a trip list. Kind 1 looks at the type of the card reading result: it
 * either opens the invalid-trip screen with a reason list and prefilled values, or creates an
 * inspection at once with a fixed validation reason. Any other kind cancels the inspection. Every
 * branch reads from the fragment's navigation arguments and view model.
 */
package app.solmelix.ui;

import android.view.View;

import com.quadero.tmiapp.common.api.inspection.model.ValidationReason;
import com.quadero.tmiapp.main.model.CardTripsReadingResult;
import com.quadero.tmiapp.trip_validation.card_data.view.CardDataFragment;
import com.quadero.tmiapp.trip_validation.card_data.viewmodel.CardDataViewModel;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collections;

import tripmodel.CardBlockedResult;
import tripmodel.CardInvalidResult;
import tripmodel.CardNotFoundResult;
import tripmodel.CardNumberTripsResult;
import tripmodel.TripListResult;

public final class CardDataClickListener implements View.OnClickListener {
    public final int clickKind;
    public final CardDataFragment fragment;

    public CardDataClickListener(final CardDataFragment fragment, final int clickKind) {
        this.clickKind = clickKind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.clickKind) {
            case 0: {
                final CardDataFragment fragment3 = this.fragment;
                final int default_FLAGS3 = CardDataFragment.DEFAULT_FLAGS;
                final CardDataViewModel viewModel = fragment3.getCardDataViewModel();
                final CardTripsReadingResult cardTripsReadingResult2 = fragment3.getArgs().cardTripsReadingResult;
                // The card number is parsed as a long, so a card number that is not a decimal
                // integer makes Long.parseLong throw NumberFormatException. Results other than
                // TripListResult carry no trips here and pass an empty list.
                viewModel.createInspection(true, Long.parseLong(cardTripsReadingResult2.cardNumber), (cardTripsReadingResult2 instanceof TripListResult) ? ((TripListResult)cardTripsReadingResult2).trips : Collections.emptyList(), null, "");
                return;
            }
            case 1: {
                final CardDataFragment fragment2 = this.fragment;
                final int default_FLAGS2 = CardDataFragment.DEFAULT_FLAGS;
                final CardTripsReadingResult cardTripsReadingResult = fragment2.getArgs().cardTripsReadingResult;
                NavController navController;
                ActionCardDataToInvalidTrip actionCardDataToInvalidTrip;
                // A trip list opens the invalid-trip screen with the view model's reasons, no
                // prefilled comment and -1 as the prefilled reason id.
                if (cardTripsReadingResult instanceof TripListResult) {
                    navController = NavHostFragment.findNavController(fragment2);
                    final ValidationReason[] validationReasons = fragment2.getCardDataViewModel().getValidationReasons();
                    actionCardDataToInvalidTrip = new ActionCardDataToInvalidTrip(validationReasons, "", -1);
                }
                else {
                    // Results that are not a card-blocked result never navigate. Each known type
                    // maps to its own validation reason constant and creates the inspection
                    // immediately, and an unknown type does nothing.
                    if (!(cardTripsReadingResult instanceof CardBlockedResult)) {
                        if (cardTripsReadingResult instanceof CardInvalidResult) {
                            // The comment is left at its default, an empty string.
                            fragment2.getCardDataViewModel().createInspectionFromResult(cardTripsReadingResult, ValidationReason.CARD_SUSPENDED_VALIDATION_ID);
                        }
                        else if (cardTripsReadingResult instanceof CardNotFoundResult) {
                            fragment2.getCardDataViewModel().createInspectionFromResult(cardTripsReadingResult, ValidationReason.CARD_BLOCKED_VALIDATION_ID);
                        }
                        else {
                            if (!(cardTripsReadingResult instanceof CardNumberTripsResult)) {
                                return;
                            }
                            fragment2.getCardDataViewModel().createInspectionFromResult(cardTripsReadingResult, ValidationReason.READING_ERROR_OR_CARD_DAMAGED_VALIDATION_ID);
                        }
                        return;
                    }
                    navController = NavHostFragment.findNavController(fragment2);
                    final ValidationReason[] validationReasons2 = fragment2.getCardDataViewModel().getValidationReasons();
                    // A blocked card opens the invalid-trip screen with a fixed comment and reason
                    // id 3 already filled in, instead of creating the inspection right away.
                    actionCardDataToInvalidTrip = new ActionCardDataToInvalidTrip(validationReasons2, "Tarjeta nueva, sin usos", 3);
                }
                // Only the two navigating branches reach this point; every other path has already
                // returned.
                navController.navigate(actionCardDataToInvalidTrip);
                return;
            }
            default: {
                final CardDataFragment fragment = this.fragment;
                final int default_FLAGS = CardDataFragment.DEFAULT_FLAGS;
                // Any kind other than 0 or 1 lands here.
                fragment.onCancelInspection();
                return;
            }
        }
    }
}
