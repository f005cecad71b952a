/*
 * Provider whose get returns a new AltImpl on every call, shared through InstanceHolder.INSTANCE.
 */
package app.providers;

import pg.a_2;

public final class AltProvider implements a_2 {

    public static final class InstanceHolder {
        public static final AltProvider INSTANCE = new AltProvider();
    }

    @Override
    public Object get() {
        return new AltImpl();
    }

}
