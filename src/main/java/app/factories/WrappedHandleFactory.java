/*
 * Returns a new wb.b_2 built from container.a(h_2.class), the same lookup that TokenFactory makes.
 */
package app.factories;

import ca.d_2;
import ca.g_2;
import vb.h_2;
import wb.b_2;

public final class WrappedHandleFactory implements g_2 {
    public static final WrappedHandleFactory INSTANCE = new WrappedHandleFactory();

    @Override
    public final Object a(final d_2 container) {
        return new b_2(container.a(h_2.class));
    }
}
