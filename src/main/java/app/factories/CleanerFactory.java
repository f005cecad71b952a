/*
 * Builds a new a_2, adds to its b an o_2 made from the handler and its a and b fields, and starts
 * e_2 over those same fields on a daemon thread before returning the a_2.
 */
package app.factories;

import ca.d_2;
import ca.g_2;
import g9.e_2;
import vb.a_2;
import vb.n_2;
import vb.o_2;

public final class CleanerFactory implements g_2 {
    public static final CleanerFactory INSTANCE = new CleanerFactory();

    @Override
    public final Object a(final d_2 container) {
        final a_2 handler = new a_2();
        final o_2 reference = new o_2(handler, handler.a, handler.b, n_2.x);
        handler.b.add(reference);
        final e_2 cleanupRunnable = new e_2(handler.a, handler.b);
        final Thread thread = new Thread(cleanupRunnable, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return handler;
    }
}
