/*
 * Pairs an ErrorType with an optional server error body as an immutable value. Equality, hash and
 * text are all derived from both fields, so two errors with the same type and the same body
 * compare equal.
 */
package app.api;

import com.telvania.nssacommons.api.ApiErrorMoshi;
import kotlin.jvm.internal.Intrinsics;

public final class ApiMethodError {
    public final ErrorType errorType;
    public final ApiErrorMoshi nssaErrorResponse;

    public ApiMethodError(ErrorType errorType, ApiErrorMoshi nssaErrorResponse) {
        // errorType must not be null; a null fails here before any field is set, which lets
        // hashCode call errorType.hashCode() without a check.
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        this.errorType = errorType;
        this.nssaErrorResponse = nssaErrorResponse;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiMethodError)) return false;
        ApiMethodError apimethoderror = (ApiMethodError) other;
        if (this.errorType != apimethoderror.errorType) return false;
        if (!Intrinsics.areEqual(this.nssaErrorResponse, apimethoderror.nssaErrorResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null body contributes 0: for example, a type hash of 5 and a null body gives 5*31 + 0
        // = 155.
        return (nssaErrorResponse == null ? 0 : nssaErrorResponse.hashCode()) + (errorType.hashCode() * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("ApiMethodError(errorType=").append(this.errorType).append(", nssaErrorResponse=").append(this.nssaErrorResponse).append(')').toString();
    }
}
