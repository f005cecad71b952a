/*
 * Builds the FragmentInvalidTripBinding for the invalid-trip screen. It inflates
 * fragment_invalid_trip, optionally attaches it, then looks up six required child views and wraps
 * them together with the root. InvalidTripFragment passes the shared INSTANCE to its superclass,
 * which calls invoke with an inflater, a parent and an attach flag. A missing child ends in a
 * NullPointerException that names the first absent id.
 */
package com.quadero.tmiapp.trip_validation.card_data.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadero.tmiapp.R;

import com.quadero.tmiapp.databinding.FragmentInvalidTripBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidTripBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final InvalidTripBindingInflater INSTANCE = new InvalidTripBindingInflater();

    public InvalidTripBindingInflater() {
        // Arity 3 and the FragmentInvalidTripBinding.inflate name and signature are reference
        // metadata only; invoke below does the inflation itself.
        super(3, FragmentInvalidTripBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/quadero/tmiapp/databinding/FragmentInvalidTripBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object attach) {
        View inflate;
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        // Unboxing means a null flag throws here.
        boolean attachToParent = (Boolean) attach;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false and adding the view afterwards makes inflate return the
        // layout's own root, which the binding needs, rather than the parent that an attached
        // inflate would return.
        inflate = inflater.inflate(R.layout.fragment_invalid_trip, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }

        // i always holds the id being looked up, so when a lookup fails the error below names that
        // view; the nested checks stop at the first null.
        int i = R.id.buttonFinalize;
        Button buttonFinalize = (Button) ViewBindings.findChildViewById(inflate, R.id.buttonFinalize);

        if (buttonFinalize != null) {
            i = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardView);

            if (cardView != null) {
                i = R.id.editTextComments;
                EditText editTextComments = (EditText) ViewBindings.findChildViewById(inflate, R.id.editTextComments);

                if (editTextComments != null) {
                    i = R.id.imageViewCancel;
                    ImageView imageViewCancel = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewCancel);

                    if (imageViewCancel != null) {
                        i = R.id.radioGroup;
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.radioGroup);

                        if (radioGroup != null) {
                            i = R.id.textViewTitle;
                            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewTitle);

                            if (textViewTitle != null) {
                                // The layout root must be a ConstraintLayout or this cast throws
                                // ClassCastException.
                                return new FragmentInvalidTripBinding((ConstraintLayout) inflate, buttonFinalize, cardView, editTextComments, imageViewCancel, radioGroup, textViewTitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so a missing card view is reported as
        // com.quadero.tmiapp:id/cardView.
        String resourceName = inflate.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
