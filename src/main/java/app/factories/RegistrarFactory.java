/*
 * Returns a new c_2.a_2 built from the ub.a_2 class object and container.c(tb.a_2.class).
 */
package app.factories;

import ca.d_2;
import ca.g_2;
import remotemodel.c_2;

public final class RegistrarFactory implements g_2 {
    public static final RegistrarFactory INSTANCE = new RegistrarFactory();

    @Override
    public final Object a(final d_2 container) {
        return new c_2.a_2(ub.a_2.class, container.c(tb.a_2.class));
    }
}
