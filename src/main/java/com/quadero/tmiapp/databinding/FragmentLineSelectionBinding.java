/*
 * Inflates fragment_line_selection and holds its constraint-layout root and the LineSelectorView
 * inside it.
 */
package com.quadero.tmiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadero.tmiapp.R;
import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectorView;

/**
 * View binding for fragment_line_selection.xml: the root and the line selector.
 */
public final class FragmentLineSelectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LineSelectorView lineSelectorView;

    public FragmentLineSelectionBinding(ConstraintLayout root, LineSelectorView lineSelectorView) {
        this.root = root;
        this.lineSelectorView = lineSelectorView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentLineSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false, so the inflater can take layout params from it.
        // The view is then added by hand only when asked. If attachToParent is true and the parent
        // is null, addView throws.
        View view = inflater.inflate(R.layout.fragment_line_selection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        LineSelectorView lineSelectorView = view.findViewById(R.id.lineSelectorView);
        // A layout without the selector fails here, and the message gives the missing id's
        // resource name.
        if (lineSelectorView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.lineSelectorView)));
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentLineSelectionBinding((ConstraintLayout) view, lineSelectorView);
    }
}
