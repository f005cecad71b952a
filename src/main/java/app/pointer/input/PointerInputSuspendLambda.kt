/*
 * Calls filter.k0 with the event, then runs block on that same filter.
 */
package app.pointer.input

import rj.e0_2
import app.pointer.input.b0_2
import app.pointer.input.y_2

suspend fun pointerInputSuspendLambda(
    filter: b0_2,
    block: suspend y_2.() -> Unit,
    pointerEvent: e0_2
) {
    filter.k0(pointerEvent)
    filter.block()
}
