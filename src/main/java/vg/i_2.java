/*
 * Adds to c_2 a fixed arity, returned by y(). toString defers to the superclass when the inherited
 * x is non-null, and otherwise uses z_2.a.g.
 */
package vg;

import bh.z_2;

/**
 * Base class for suspending lambdas.
 */
public abstract class i_2 extends c_2 implements bh.g_2<Object> {
    public final int A;

    public i_2(int arity, tg.d_2<Object> completion) {
        super(completion);
        this.A = arity;
    }

    @Override
    public int y() {
        return A;
    }

    @Override
    public String toString() {
        if (x != null) return super.toString();
        String str = z_2.a.g(this);
        return str;
    }
}
