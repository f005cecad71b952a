/*
 * When N runs, the call is cancelled only if the continuation's isCancelled() is true. Both paths
 * return p_2.a, and the cause argument is not read.
 */
package app.network.calls;

import ah.l_2;

import bh.k_2;

import qg.p_2;

import rj.q_2;

import vk.b_2;

/** Cancels the call once the continuation has been cancelled. */
public final class CallCancelHandler extends k_2
    implements l_2 {
  public final b_2 call;
  public final q_2 continuation;

  public CallCancelHandler(q_2 continuation, b_2 call) {
  super(1);
    this.continuation = continuation;
    this.call = call;
  }

  @Override public Object N(Object cause) {
    if (continuation.isCancelled()) {
      this.call.cancel();
      return p_2.a;
    }
    return p_2.a;
  }
}
