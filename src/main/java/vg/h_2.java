/*
 * Adds to g_2 a fixed arity, returned by y(). toString defers to the superclass when the inherited
 * x is non-null, and otherwise renders through z_2.a.g.
 */
package vg;

import bh.z_2;

/**
 * Base class for restricted suspending lambdas.
 */
public abstract class h_2 extends g_2 implements bh.g_2<Object> {
    public final int y;

    public h_2(int arity, tg.d_2<Object> completion) {
        super(completion);
        this.y = arity;
    }

    @Override
    public int y() {
        return y;
    }

    @Override
    public String toString() {
        if (x != null) return super.toString();
        String str = z_2.a.g(this);
        return str;
    }
}
