/*
 * Turns failed API responses into repository errors: mapResponse picks an error class by the
 * response's runtime subtype and wraps it in a FailedRepositoryResult, and mapError places that
 * same error in a RepositoryResult with no data. mapApiMethodError maps an ApiMethodError by the
 * ordinal of its error type instead. The class holds no state, so its methods can be called in any
 * order.
 */
package app.mapping;

import java.util.Objects;

import app.api.ApiMethodError;
import app.api.ApiMethodResult;
import app.api.ApiResponse;
import app.api.EmptyError;
import app.api.FailedRepositoryResult;
import app.api.FieldValidationError;
import app.api.UnknownError;
import app.api.MessageError;
import app.api.RepositoryError;
import app.api.RepositoryResult;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApiResponseMapper {
    /**
     * Only the error kind is carried over: the payload type U is dropped, and the caller chooses T
     * freely because the result holds only an error.
     */
    public final <U, T> FailedRepositoryResult<T> mapResponse(ApiResponse<U> apiMethodResponse) {
        FailedRepositoryResult failedRepositoryResult;
        // Throws when the response is null, before any type test runs.
        Intrinsics.checkNotNullParameter(apiMethodResponse, "apiMethodResponse2");
        if (apiMethodResponse instanceof ApiMethodResult.Network) {
            failedRepositoryResult = new FailedRepositoryResult(new EmptyError());
        } else {
            if (apiMethodResponse instanceof ApiMethodResult.Generic) {
                failedRepositoryResult = new FailedRepositoryResult(new UnknownError());
            } else if (apiMethodResponse instanceof ApiMethodResult.Unexpected) {
                failedRepositoryResult = new FailedRepositoryResult(new MessageError(null, 1));
            } else {
                // The title and detail of the Specific response's error body are copied into the
                // field validation error.
                if (apiMethodResponse instanceof ApiMethodResult.Specific) {
                    ApiMethodResult.Specific apiMethodSpecific = (ApiMethodResult.Specific) apiMethodResponse;
                    failedRepositoryResult = new FailedRepositoryResult(new FieldValidationError(apiMethodSpecific.nssaErrorResponse.getTitle(), apiMethodSpecific.nssaErrorResponse.getDetail()));
                } else {
                    // Any subtype not tested above gets the same MessageError as Unexpected.
                    failedRepositoryResult = new FailedRepositoryResult(new MessageError(null, 1));
                }
            }
        }
        return failedRepositoryResult;
    }

    /**
     * Maps by the error type's ordinal, so reordering that enum's constants changes the result.
     * Ordinal 0 or any value above 4 leaves the error null, which gives a RepositoryResult with
     * neither data nor error. Example: ordinal 3 yields a FieldValidationError built from the
     * error's title and detail.
     */
    public static RepositoryResult mapApiMethodError(ApiResponseMapper this_, ApiMethodError apiMethodError, Object mappedRepositoryResult, int i, Object obj) {
        Object mappedRepositoryResult2;
        Objects.requireNonNull(this_);
        Intrinsics.checkNotNullParameter(apiMethodError, "apiMethodError");
        int ordinal = apiMethodError.errorType.ordinal();
        if (ordinal == 1) {
            mappedRepositoryResult2 = new MessageError(null, 1);
        } else if (ordinal == 2) {
            mappedRepositoryResult2 = new UnknownError();
        } else if (ordinal == 3) {
            mappedRepositoryResult2 = new FieldValidationError(apiMethodError.nssaErrorResponse.getTitle(), apiMethodError.nssaErrorResponse.getDetail());
        } else if (ordinal == 4) {
            mappedRepositoryResult2 = new EmptyError();
        } else {
            mappedRepositoryResult2 = null;
        }
        return new RepositoryResult(null, (RepositoryError) mappedRepositoryResult2);
    }

    /**
     * A failed API response as a RepositoryResult: no data, and the error mapResponse gives it.
     */
    public final <U, T> RepositoryResult<T> mapError(ApiResponse<U> apiMethodResponse) {
        return new RepositoryResult<T>(null, mapResponse(apiMethodResponse).failure);
    }
}
