/*
 * Holds the views of fragment_debug_screen. bind looks up the two children by id and casts the
 * root to LinearLayout, and DebugScreenFragment then fills the token field and hooks up the copy
 * button through it.
 */
package com.telvania.user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quadero.tmiapp.R;

/**
 * View binding of layout fragment_debug_screen: the device token field and its copy button.
 */
public final class FragmentDebugScreenBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonCopy;
    public final EditText editTextToken;

    public FragmentDebugScreenBinding(LinearLayout rootView, Button buttonCopy, EditText editTextToken) {
        this.rootView = rootView;
        this.buttonCopy = buttonCopy;
        this.editTextToken = editTextToken;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds an already inflated fragment_debug_screen; a missing child view throws. */
    public static FragmentDebugScreenBinding bind(View rootView) {
        // id is reassigned before each lookup, so a missing view is named in the exception below;
        // for example, if the button is found but the field is not, the message names
        // R.id.editTextToken.
        int id = R.id.buttonCopy;
        Button buttonCopy = rootView.findViewById(id);
        if (buttonCopy != null) {
            id = R.id.editTextToken;
            EditText editTextToken = rootView.findViewById(id);
            if (editTextToken != null) {
                // The root must itself be a LinearLayout, or this cast throws ClassCastException.
                return new FragmentDebugScreenBinding((LinearLayout) rootView, buttonCopy, editTextToken);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
