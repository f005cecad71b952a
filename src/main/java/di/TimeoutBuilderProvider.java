package di;

import java.util.concurrent.TimeUnit;

import zj.v_2;

public final class TimeoutBuilderProvider implements pg.a_2 {
    public static v_2.b_2 provideTimeoutBuilder() {

        v_2.b_2 timeoutBuilder = new v_2.b_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;

        // Fields s, t and u each get the result of the same call with 20 seconds.
        timeoutBuilder.s = ak.d_2.c("timeout", 20L, timeUnit);
        timeoutBuilder.t = ak.d_2.c("timeout", 20L, timeUnit);
        timeoutBuilder.u = ak.d_2.c("timeout", 20L, timeUnit);

        return timeoutBuilder;
    }
}
