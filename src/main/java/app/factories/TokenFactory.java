/*
 * Returns a new tb.a_2 built from container.a(h_2.class), the type that RegistrarFactory requests
 * through container.c.
 */
package app.factories;

import ca.d_2;
import ca.g_2;
import vb.h_2;

public final class TokenFactory implements g_2 {
    public static final TokenFactory INSTANCE = new TokenFactory();

    @Override
    public final Object a(d_2 container) {
        return new tb.a_2(container.a(h_2.class));
    }
}
