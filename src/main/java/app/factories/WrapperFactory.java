/*
 * Returns a new vb.b_2 built from container.a(a_2.class), the type that CleanerFactory creates.
 */
package app.factories;

import ca.d_2;
import ca.g_2;
import vb.a_2;
import vb.b_2;

public final class WrapperFactory implements g_2 {
    public static final WrapperFactory INSTANCE = new WrapperFactory();

    @Override
    public final Object a(final d_2 container) {
        return new b_2(container.a(a_2.class));
    }
}
