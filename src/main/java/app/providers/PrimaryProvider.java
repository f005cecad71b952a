/*
 * Provider whose get returns a new PrimaryImpl on every call, shared through
 * InstanceHolder.INSTANCE.
 */
package app.providers;

import pg.a_2;

public final class PrimaryProvider implements a_2 {

    public static final class InstanceHolder {
        public static final PrimaryProvider INSTANCE = new PrimaryProvider();
    }

    @Override
    public Object get() {
        return new PrimaryImpl();
    }

}
