/*
 * Forwards a b_2 call's outcome to the continuation without inspecting it. b passes the whole y_2
 * response to e0 whatever its status, and a passes the failure Throwable to Z.
 */
package app.network.calls;

import rj.q_2;

import vk.b_2;
import vk.d_2;
import vk.y_2;

import w.e_2;

public final class RawResponseCallback implements d_2<Object> {
   public final q_2 continuation;

   @Override
   public void a(b_2<Object> call, Throwable t) {
      e_2.g(call, "call");
      e_2.g(t, "t");
      this.continuation.Z(t);
   }

   @Override
   public void b(b_2<Object> call, y_2<Object> response) {
      e_2.g(call, "call");
      e_2.g(response, "response");
      this.continuation.e0(response);
   }

   public RawResponseCallback(q_2 continuation) {
      this.continuation = continuation;
   }
}
