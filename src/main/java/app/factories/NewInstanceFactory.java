/*
 * Ignores the container and returns a new i_2 on every call.
 */
package app.factories;

import ca.d_2;
import ca.g_2;
import vb.i_2;

public final class NewInstanceFactory implements g_2 {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    @Override
    public final Object a(final d_2 container) {
        return new i_2();
    }
}
