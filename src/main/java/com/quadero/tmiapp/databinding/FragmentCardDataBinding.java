/*
 * Holds the views of the card data screen, so code can reach them without lookups. These are a
 * constraint-layout root, a linear progress indicator and two nested bindings, one for the
 * processing layout and one for the results layout. The constructor stores its arguments as given.
 */
package com.quadero.tmiapp.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding for fragment_card_data.xml: the root and the views the code looks up.
 */
public final class FragmentCardDataBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearProgressIndicator linearProgressIndicator;
    public final ProcessingBinding processing;
    public final ResultsBinding results;

    public FragmentCardDataBinding(ConstraintLayout root, LinearProgressIndicator linearProgressIndicator, ProcessingBinding processing, ResultsBinding results) {
        this.root = root;
        this.linearProgressIndicator = linearProgressIndicator;
        this.processing = processing;
        this.results = results;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
