/*
 * Holds one app-wide ResultResponse stream with no replay and a single buffer slot that drops the
 * oldest value, so emitters never suspend and new collectors see only later responses;
 * responseFlow is its read-only view.
 */
package app.responses;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ResponseStreams {
    public static final ResponseStreams INSTANCE = new ResponseStreams();
    public static final MutableSharedFlow<ResultResponse> responseChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public static final SharedFlow<ResultResponse> responseFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(responseChannel);
}
