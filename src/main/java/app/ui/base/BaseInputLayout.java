package app.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Subclasses expose their current value through getInput(), typed Object so each field picks its
 * own type.
 */
public abstract class BaseInputLayout extends TextInputLayout {
    public BaseInputLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract Object getInput();
}
