/*
 * Injection entry point that fills the dependencies of an invalid-trip fragment.
 */
package app.solmelix.ui;

import com.quadero.tmiapp.trip_validation.card_data.view.InvalidTripFragment;

public interface InvalidTripFragmentInjector {
   void injectInvalidTripFragment(InvalidTripFragment fragment);
}
