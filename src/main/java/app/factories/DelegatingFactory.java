/*
 * Returns a vb.d_2 built from container.c(i_2.class); the package is written out because d_2 here
 * means ca.d_2.
 */
package app.factories;

import vb.i_2;
import ca.d_2;
import ca.g_2;

public final class DelegatingFactory implements g_2 {
    public static final DelegatingFactory INSTANCE = new DelegatingFactory();

    @Override
    public final Object a(final d_2 container) {
        return new vb.d_2(container.c(i_2.class));
    }
}
