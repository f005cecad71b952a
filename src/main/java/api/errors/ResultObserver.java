package api.errors;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quadero.tmiapp.R;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import app.errors.ProcessingError;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;
import app.solmelix.ActionCardReadingFragmentToCardDataFragment;
import app.solmelix.ActionCardReadingFragmentToLineSelectionFragment;
import com.quadero.tmiapp.main.model.CardTripsReadingResult;
import com.quadero.tmiapp.trip_validation.card_reading.view.CardReadingFragment;
import com.quadero.tmiapp.trip_validation.common.model.InspectionResultStatus;
import tripmodel.CardNumberTripsResult;
import app.ui.base.LoadingStateFragment;
import app.ui.base.ResultStateFragment;
import app.ui.base.ViewModelBindingFragment;

/**
 * Observer the base screens hand their live data to: routes each value to the screen that made
 * it. A view model's error message (a String) is shown in a snackbar; a result of a
 * {@link ResultStateFragment} drives its loading, success and error states; a
 * {@link LoadingStateFragment} shows its processing message while loading, an error without data
 * as its message with the retry button, and hands any other result to showResult. A card read goes on to the card's data when it
 * names the card, else back to line selection with its message. Any other owner receives the value through
 * {@link Receiver}. For the main menu it is also the tab strategy: it titles its two pages.
 */
public final class ResultObserver<T> implements Observer<T>, TabLayoutMediator.TabConfigurationStrategy {

    /** An owner that handles the observed values itself. */
    public interface Receiver {
        void onResult(Object value);
    }

    public final Object owner;

    public ResultObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onChanged(T value) {
        if (owner instanceof CardReadingFragment && value instanceof CardTripsReadingResult) {
            CardTripsReadingResult result = (CardTripsReadingResult) value;
            if (result.cardNumber != null && !result.cardNumber.isEmpty()) {
                NavHostFragment.findNavController((CardReadingFragment) owner).navigate(new ActionCardReadingFragmentToCardDataFragment(result));
            } else {
                String message = result instanceof CardNumberTripsResult ? ((CardNumberTripsResult) result).description : null;
                NavHostFragment.findNavController((CardReadingFragment) owner).navigate(new ActionCardReadingFragmentToLineSelectionFragment(message, InspectionResultStatus.UNDEFINED));
            }
        } else if (owner instanceof ViewModelBindingFragment && value instanceof String) {
            ViewModelBindingFragment<?> fragment = (ViewModelBindingFragment<?>) owner;
            if (fragment.navigationHelper != null) {
                fragment.navigationHelper.showErrorSnackbar(fragment.getView(), (String) value);
            }
        } else if (owner instanceof ResultStateFragment && value instanceof ErrorDataResource) {
            ResultStateFragment fragment = (ResultStateFragment) owner;
            ErrorDataResource result = (ErrorDataResource) value;
            switch (result.status) {
                case LOADING:
                    fragment.showLoading();
                    break;
                case SUCCESS:
                    fragment.onSuccess(result);
                    break;
                default:
                    fragment.onError(result);
                    break;
            }
        } else if (owner instanceof LoadingStateFragment && value instanceof ErrorDataResource) {
            LoadingStateFragment fragment = (LoadingStateFragment) owner;
            ErrorDataResource result = (ErrorDataResource) value;
            if (result.status == ResourceStatus.LOADING) {
                fragment.showProcessingMessage();
            } else if (result.status == ResourceStatus.ERROR && result.data == null) {
                // No data to show: the error's message, with the retry button.
                String message = result.errorData instanceof ProcessingError ? ((ProcessingError) result.errorData).message : null;
                fragment.applyProcessingState(null, message, View.VISIBLE, View.VISIBLE);
            } else {
                fragment.showResult(result);
            }
        } else if (owner instanceof Receiver) {
            ((Receiver) owner).onResult(value);
        }
    }

    /** The main menu's pages: trip validation first, then the inspector's activity. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? R.string.main_menu_tab_trip_validation : R.string.main_menu_tab_my_activity);
    }
}
