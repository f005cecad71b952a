/*
 * The successful ApiResponse outcome, holding a body of type T that may be null. Equality and hash
 * use the body alone.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessApiResponse<T> extends ApiResponse<T> {
    public final T body;

    public SuccessApiResponse(T body) {
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessApiResponse)) return false;
        SuccessApiResponse<?> successapimethodresponse = (SuccessApiResponse<?>) other;
        if (!Intrinsics.areEqual(this.body, successapimethodresponse.body)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return body == null ? 0 : body.hashCode();
    }

    @Override
    public String toString() {
        // The text label differs from the class name, so logs show SuccessApiMethodResponse2 for
        // these objects.
        return new StringBuilder("SuccessApiMethodResponse2(body=").append(this.body).append(')').toString();
    }
}
