/*
 * Adds a context y and a cached continuation z to a_2. y comes from the completion's d() unless it
 * is passed in, and is null when completion is null. When z is set and isn't this object, j passes
 * z to U0 on the context entry found under tg.e_2.a_2.x. j then always sets z to b_2.x.
 */
package vg;

public abstract class c_2 extends a_2 {
    public transient tg.d_2<Object> z;
    public final tg.f_2 y;

    public c_2(tg.d_2<Object> completion) {
        super(completion);
        this.y = completion != null ? completion.d() : null;
    }

    public c_2(tg.d_2<Object> completion, tg.f_2 context) {
        super(completion);
        this.y = context;
    }

    @Override
    public tg.f_2 d() {
        tg.f_2 f = y;
        w.e_2.c(f);
        return f;
    }

    @Override
    public void j() {
        tg.d_2<Object> intercepted = this.z;
        if(intercepted != null && intercepted != this) {
            tg.f_2 context = d();
            int interceptorField = tg.e_2.r;
            tg.f_2.a_2 interceptor = context.h(tg.e_2.a_2.x);
            w.e_2.c(interceptor);
            ((tg.e_2) interceptor).U0(intercepted);
        }
        this.z = b_2.x;
    }
}
