/*
 * Holds the invalid trip screen's views: a constraint-layout root, a card view, a title text, a
 * radio group, a comments edit text, a cancel image and a finalize button. Each field is final and
 * set once in the constructor, which checks none of its arguments.
 */
package com.quadero.tmiapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for fragment_invalid_trip.xml: the root and the views the code looks up.
 */
public final class FragmentInvalidTripBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button buttonFinalize;
    public final CardView cardView;
    public final EditText editTextComments;
    public final ImageView imageViewCancel;
    public final RadioGroup radioGroup;
    public final TextView textViewTitle;

    /**
     * Most parameter types differ, so most swapped arguments fail to compile. EditText is a
     * TextView, though, so an EditText passed for textViewTitle compiles and binds the wrong view.
     */
    public FragmentInvalidTripBinding(ConstraintLayout root, Button buttonFinalize, CardView cardView, EditText editTextComments, ImageView imageViewCancel, RadioGroup radioGroup, TextView textViewTitle) {
        this.root = root;
        this.buttonFinalize = buttonFinalize;
        this.cardView = cardView;
        this.editTextComments = editTextComments;
        this.imageViewCancel = imageViewCancel;
        this.radioGroup = radioGroup;
        this.textViewTitle = textViewTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
