/*
 * Immutable wrapper that carries a single Android Context in a public field.
 */
package app.ui.actions;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
