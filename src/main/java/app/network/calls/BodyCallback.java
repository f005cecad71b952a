/*
 * Hands the outcome of a b_2 call to the stored continuation. When response.a() holds, b passes
 * the response body to e0. Otherwise it passes an h_2 wrapping the response to Z. Method a passes
 * any failure Throwable straight to Z.
 */
package app.network.calls;

import rj.q_2;

import vk.b_2;
import vk.d_2;
import vk.h_2;
import vk.y_2;

import w.e_2;

public final class BodyCallback implements d_2<Object> {
  public final q_2 continuation;

  public BodyCallback(q_2 continuation) {
    this.continuation = continuation;
  }

  @Override
  public void b(b_2<Object> call, y_2<Object> response) {
    e_2.g(call, "call");
    e_2.g(response, "response");
    if (response.a()) {
      q_2 target = this.continuation;
      Object body = response.b;
      if (body == null) {
        e_2.l();
        // If e_2.l() returns, throw null raises a NullPointerException, so e0 never receives a
        // null body.
        throw null;
      }

      target.e0(body);
    } else {
      this.continuation.Z(new h_2(response));
    }

  }

  @Override
  public void a(b_2<Object> call, Throwable t) {
    e_2.g(call, "call");
    e_2.g(t, "t");
    this.continuation.Z(t);
  }
}
