/*
 * Holds one API call outcome as a success flag, an optional body and an optional ApiMethodError,
 * compared by value over all three fields. Nothing here ties the flag to which of body or error is
 * set, so callers decide how to read the combination.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiMethodResponse<T> {
    public final boolean successful;

    public final T body;

    public final ApiMethodError apiMethodError;

    public ApiMethodResponse(boolean successful, T body, ApiMethodError apiMethodError) {
        this.successful = successful;
        this.body = body;
        this.apiMethodError = apiMethodError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiMethodResponse)) return false;
        ApiMethodResponse<?> apimethodresponse = (ApiMethodResponse<?>) other;
        if (this.successful != apimethodresponse.successful) return false;
        if (!Intrinsics.areEqual(this.body, apimethodresponse.body)) return false;
        if (!Intrinsics.areEqual(this.apiMethodError, apimethodresponse.apiMethodError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier combination: successful=true with a null body and a null
        // error gives (1*31 + 0)*31 + 0 = 961.
        int n10 = (successful ? 1 : 0) * 31;
        int n11 = (n10 + (body == null ? 0 : body.hashCode())) * 31;
        return (apiMethodError == null ? 0 : apiMethodError.hashCode()) + n11;
    }

    @Override
    public String toString() {
        return new StringBuilder("ApiMethodResponse(successful=").append(successful).append(", body=").append(this.body).append(", apiMethodError=").append(this.apiMethodError).append(')').toString();
    }
}
