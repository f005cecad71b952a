/*
 * Subclasses of ApiResponse that describe a failed call; callers tell them apart by instanceof.
 * Only Specific carries data, the server error body.
 */
package app.api;

import com.telvania.nssacommons.api.ApiErrorMoshi;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiMethodResult<T> extends ApiResponse<T> {
    /**
     * Generic, Network and Unexpected hold no fields and do not override equals, so two instances
     * are equal only when they are the same object.
     */
    public static final class Generic<T> extends ApiMethodResult<T> {
    }

    public static final class Network<T> extends ApiMethodResult<T> {
    }

    public static final class Unexpected<T> extends ApiMethodResult<T> {
    }

    public static final class Specific<T> extends ApiMethodResult<T> {
        public final ApiErrorMoshi nssaErrorResponse;

        /**
         * The body is stored as given, and equals, hashCode and toString read it directly.
         */
        public Specific(ApiErrorMoshi nssaErrorResponse) {
            this.nssaErrorResponse = nssaErrorResponse;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ApiMethodResult.Specific)) return false;
            ApiMethodResult.Specific<?> specific = (ApiMethodResult.Specific<?>) other;
            if (!Intrinsics.areEqual(this.nssaErrorResponse, specific.nssaErrorResponse)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return nssaErrorResponse.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Specific(nssaErrorResponse=").append(this.nssaErrorResponse).append(')').toString();
        }
    }
}
