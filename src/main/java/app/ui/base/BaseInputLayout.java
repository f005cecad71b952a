package app.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadero.tmiapp.R;

/**
 * Subclasses expose their current value through getInput(), typed Object so each field picks its
 * own type.
 * The layout holds one TextInputEditText, made by setup(); validate() is the common check (a
 * value is required) that each field's own check runs first.
 */
public abstract class BaseInputLayout extends TextInputLayout {
    public TextInputEditText textInputEditText;

    public BaseInputLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Adds the edit text the first time it runs; later calls keep the same one. */
    public void setup() {
        addEditText();
    }

    public final TextInputEditText getTextInputEditText() {
        addEditText();
        return textInputEditText;
    }

    private void addEditText() {
        if (textInputEditText == null) {
            textInputEditText = new TextInputEditText(getContext());
            addView(textInputEditText);
        }
    }

    public Object getInput() {
        return String.valueOf(getTextInputEditText().getText());
    }

    public void setText(String text) {
        getTextInputEditText().setText(text);
    }

    /** Empties the field and clears its error. */
    public void reset() {
        getTextInputEditText().setText("");
        setError(null);
    }

    /** The common check: an empty field shows the required-field error. */
    public boolean validate() {
        boolean filled = String.valueOf(getTextInputEditText().getText()).trim().length() > 0;
        setError(filled ? null : getResources().getString(R.string.input_required_error));
        return filled;
    }
}
