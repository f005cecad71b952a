/*
 * The constructor rejects a non-null completion whose d() isn't tg.h_2.x. d() always returns
 * tg.h_2.x, so every instance reports that same context.
 */
package vg;

/**
 * Base class for continuations that restrict suspension.
 */
public abstract class g_2 extends a_2 {
    public g_2(tg.d_2<Object> completion) {
        super(completion);
        tg.f_2 co = completion != null ? completion.d() : null;
        if (completion != null && !(co == tg.h_2.x))
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
    }

    @Override
    public tg.f_2 d() {
        return tg.h_2.x;
    }
}
