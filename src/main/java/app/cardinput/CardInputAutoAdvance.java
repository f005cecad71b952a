/*
 * Reacts to each text change in a four-character card segment. Every change clears the card
 * widget's error. When the segment reaches four characters, focus moves to the first part. A fifth
 * character is split off and placed in the first part.
 */
package app.cardinput;

import ah.l_2;

import android.text.Editable;
import android.widget.EditText;

import bh.k_2;

import com.quadero.subecommons.view.sube_card.SubeCardTextEdit;

import qg.p_2;

public final class CardInputAutoAdvance extends k_2 implements l_2 {
    public final SubeCardTextEdit cardEdit;
    public final EditText firstPart;
    public final EditText secondPart;

    public CardInputAutoAdvance(SubeCardTextEdit cardEdit, EditText firstPart, EditText secondPart) {
        super(1);
        this.cardEdit = cardEdit;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }

    @Override
    public Object N(Object obj) {
        Integer num;
        Editable editable = (Editable) obj;
        this.cardEdit.setError("");
        if (editable == null) {
            num = null;
        } else {
            num = Integer.valueOf(editable.length());
        }
        // A null Editable gives a null length, and lengths other than 4 or 5 do nothing beyond
        // clearing the error.
        if (num != null && num.intValue() == 4) {
            this.firstPart.requestFocus();
        } else if (num != null && num.intValue() == 5) {
            // Keep the first four characters here and move the overflow character to the next field
            this.secondPart.setText(editable.subSequence(0, 4));
            // Example: editable "12345" with firstPart "67" gives secondPart "1234" and firstPart
            // "567"; if firstPart already holds four characters, the fifth character is not copied
            // anywhere.
            if (this.firstPart.getText().length() < 4) {
                EditText editText = this.firstPart;
                EditText editText2 = this.firstPart;
                StringBuilder sb = new StringBuilder();
                sb.append(editable.charAt(4));
                sb.append((Object) editText2.getText());
                editText.setText(sb.toString());
            }
            this.firstPart.requestFocus();
            EditText editText3 = this.firstPart;
            // The cursor moves to the end of firstPart so typing continues after the moved
            // character.
            editText3.setSelection(editText3.getText().length());
        }
        return p_2.a;
    }
}
