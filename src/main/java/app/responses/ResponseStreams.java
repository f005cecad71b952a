package app.responses;

import tj.e_2;

import uj.j_2;
import uj.o_2;
import uj.q_2;

public final class ResponseStreams {
    public static final ResponseStreams INSTANCE = new ResponseStreams();
    /**
     * Shared static channel; responseFlow exposes it through gg.a_2.a.
     */
    public static final j_2<ResultResponse> responseChannel = q_2.a(0, 1, e_2.DROP_OLDEST, 1);
    public static final o_2<ResultResponse> responseFlow = gg.a_2.a(responseChannel);
}
