/*
 * Injection entry point that fills the dependencies of a card data fragment.
 */
package app.solmelix.ui;

import com.quadero.tmiapp.trip_validation.card_data.view.CardDataFragment;

public interface CardDataFragmentInjector {
   void injectCardDataFragment(CardDataFragment fragment);
}
