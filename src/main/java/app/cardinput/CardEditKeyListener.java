/*
 * Moves focus back to the stored EditText when delete is pressed in an already empty field,
 * putting the cursor after its last character.
 */
package app.cardinput;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class CardEditKeyListener implements View.OnKeyListener {
    public final EditText editText;

    public CardEditKeyListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only delete on an empty field returns true and consumes the key; any other key, or
        // delete while text remains, returns false so default handling still runs.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            CharSequence text = ((EditText) view).getText();
            Intrinsics.checkNotNullExpressionValue(text, "view as EditText).text");
            if (text.length() == 0) {
                editText.requestFocus();
                editText.setSelection(editText.getText().length());
                return true;
            }
        }
        return false;
    }
}
