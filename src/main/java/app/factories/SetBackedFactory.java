/*
 * Returns a new c_2 built from container.b(c_2.a_2.class), the type that RegistrarFactory creates.
 */
package app.factories;

import ca.d_2;
import ca.g_2;
import remotemodel.c_2;

public final class SetBackedFactory implements g_2 {
    public static final SetBackedFactory INSTANCE = new SetBackedFactory();

    @Override
    public final Object a(final d_2 container) {
        return new c_2(container.b(c_2.a_2.class));
    }
}
