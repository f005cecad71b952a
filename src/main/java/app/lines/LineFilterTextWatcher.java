/*
 * Passes each edit of the line search field to the LineListAdapter's filter, so the list narrows
 * as the user types.
 */
package app.lines;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

public final class LineFilterTextWatcher implements TextWatcher {
    public final LineListAdapter adapter;

    public LineFilterTextWatcher(LineListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        LineListAdapter adapter = this.adapter;
        Objects.requireNonNull(adapter);
        // The whole current text is filtered, not just the changed span, so start, before and
        // count are not used.
        adapter.getFilter().filter(sequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
