/*
 * Holding the lock on e0_2.class, the constructor makes sure e0_2.a exists and passes it a t_2
 * built from "common", true and 1, once both required property bits are set.
 */
package app.firelog;

import d7.d0_2;
import d7.e0_2;
import d7.t_2;
import d7.y_2;

import vb.h_2;

public final class FirelogInitializer {
    public FirelogInitializer(h_2 componentRegistrar) {
        synchronized (e0_2.class) {
            // One bit per required logging property that has been set
            byte b = (byte) ((byte) 1 | 2);
            // With both bits set the lookup runs and the constructor returns; otherwise the names
            // of the unset properties are gathered into the exception message.
            if (b == 3) {
                t_2 mk = new t_2("common", true, 1);
                synchronized (e0_2.class) {
                    // e0_2.a is built only on the first pass and reused afterwards; the outer lock
                    // is already held, so this nested block on the same class re-enters at once.
                    if (e0_2.a == null) {
                        e0_2.a = new d0_2(0);
                    }
                    y_2 component = (y_2) e0_2.a.e(mk);
                }
                return;
            }
            StringBuilder sb = new StringBuilder();
            if ((b & 1) == 0) {
                sb.append(" enableFirelog");
            }
            if ((b & 2) == 0) {
                sb.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:" + sb);
        }
    }
}
