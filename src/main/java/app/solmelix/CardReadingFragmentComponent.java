/*
 * Injection entry point through which a component supplies the dependencies of
 * CardReadingFragment.
 */
package app.solmelix;

import androidx.annotation.NonNull;

import com.quadero.tmiapp.trip_validation.card_reading.view.CardReadingFragment;

public interface CardReadingFragmentComponent {
    void inject(@NonNull CardReadingFragment fragment);
}
