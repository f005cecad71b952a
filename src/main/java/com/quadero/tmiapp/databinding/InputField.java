/*
 * Binds one input_field row: a LinearLayout with an icon and two text views inside it, a label and
 * a value. The trip card binding uses it as a nested binding for each of its rows.
 */
package com.quadero.tmiapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadero.tmiapp.R;

/**
 * View binding for input_field.xml: the root and the views the code looks up.
 */
public final class InputField implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;
    public final TextView text;

    public InputField(LinearLayout root, ImageView icon, TextView label, TextView text) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds an inflated input_field row (label, value text and status icon).
     */
    public static InputField bind(View rootView) {
        // id always holds the id being looked up, so when a lookup fails the exception below names
        // that view. For example, if the icon is found but the label is missing, id is left at
        // R.id.label.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = R.id.text;
                TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    // Reached only when all three views are present. The cast throws
                    // ClassCastException if rootView is not a LinearLayout.
                    return new InputField((LinearLayout) rootView, icon, label, text);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
