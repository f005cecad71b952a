/*
 * A click listener that ignores clicks, shared through one INSTANCE.
 */
package app.menu;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(final View v) {
        // Intentionally does nothing.
    }
}
