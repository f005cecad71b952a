/*
 * Reacts to changes observed for the card data screen, picking its behaviour from the kind number
 * it was built with. Kind 0 takes a resource whose data is a pair of registration status and text.
 * It shows the registration line with a colour and text picked by status, then starts view model
 * collection on the fragment's view lifecycle. Any other kind takes an invalid-trip result. It
 * creates the inspection from the fragment's card reading result, using that result's reason id
 * and comment.
 */
package app.solmelix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.quadero.tmiapp.R;
import com.quadero.tmiapp.trip_validation.card_data.view.CardDataFragment;
import com.quadero.tmiapp.trip_validation.card_data.viewmodel.RegistrationStatus;

import app.resource.ErrorDataResource;
import app.tmi.card.InvalidTripResult;
import com.quadero.tmiapp.databinding.FragmentCardDataBinding;

import kotlin.Pair;

public final class CardDataObserver implements Observer {
    public final int observerKind;
    public final CardDataFragment fragment;

    public CardDataObserver(final CardDataFragment fragment, final int observerKind) {
        this.observerKind = observerKind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.observerKind) {
            case 0: {
                final CardDataFragment fragment2 = this.fragment;
                final ErrorDataResource resource = (ErrorDataResource)o;
                final int default_FLAGS2 = CardDataFragment.DEFAULT_FLAGS;
                // A null resource, a null pair or a NOT_ALLOWED status leaves the text view
                // untouched, but the launch below still runs.
                if (resource != null) {
                    final Pair cardRegistrationInfo = (Pair)resource.data;
                    if (cardRegistrationInfo != null && cardRegistrationInfo.getFirst() != RegistrationStatus.NOT_ALLOWED) {
                        final ViewBinding binding = fragment2.binding;
                        final TextView statusText = ((FragmentCardDataBinding)binding).results.textViewDni;
                        statusText.setVisibility(View.VISIBLE);
                        // The branch is chosen by the enum's declaration position, so reordering
                        // the RegistrationStatus constants changes which text and colour appear.
                        // For example, position 1 shows the not-registered message in the error
                        // colour.
                        final int n = ((RegistrationStatus)cardRegistrationInfo.getFirst()).ordinal();
                        CharSequence text;
                        if (n != 0) {
                            int text2;
                            if (n != 1) {
                                if (n != 2) {
                                    // Positions past 2 clear the text and keep the view visible
                                    // with whatever colour it already had.
                                    text = "";
                                }
                                else {
                                    statusText.setTextColor(ContextCompat.getColor(fragment2.requireContext(), R.color.colorOnBackground));
                                    text2 = R.string.dni_error;
                                    text = fragment2.getString(text2);
                                }
                            }
                            else {
                                statusText.setTextColor(ContextCompat.getColor(fragment2.requireContext(), R.color.colorError));
                                text2 = R.string.dni_not_registered;
                                text = fragment2.getString(text2);
                            }
                        }
                        else {
                            statusText.setTextColor(ContextCompat.getColor(fragment2.requireContext(), R.color.colorOnBackground));
                            // At position 0 the text is the pair's second element, cast to
                            // CharSequence.
                            text = (CharSequence)cardRegistrationInfo.getSecond();
                        }
                        statusText.setText(text);
                    }
                }
                final LifecycleOwner viewLifecycleOwner = fragment2.getViewLifecycleOwner();
                // launchWhenStarted holds the block until the view lifecycle is at least started.
                // A new block is launched on every change this observer receives.
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new ObserveViewModelContinuation(fragment2));
                return;
            }
            default: {
                final CardDataFragment fragment = this.fragment;
                final InvalidTripResult invalidTripResult = (InvalidTripResult)o;
                final int default_FLAGS = CardDataFragment.DEFAULT_FLAGS;
                // The reading result comes from the fragment's navigation arguments, not from the
                // observed value.
                fragment.getCardDataViewModel().createInspectionFromResult(fragment.getArgs().cardTripsReadingResult, invalidTripResult.reasonId, invalidTripResult.comment);
                return;
            }
        }
    }
}
