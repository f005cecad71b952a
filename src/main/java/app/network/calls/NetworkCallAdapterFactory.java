/*
 * Wraps Retrofit calls so that a service method's outcome arrives as a value rather than as a
 * thrown exception or an error response. get recognises a return type of Call of ApiResponse of T,
 * tells Retrofit to convert bodies to T, and wraps each call in an ApiResponseCall. Both enqueue
 * and execute send the raw Response through map, which picks the ApiResponse subtype. That value
 * is always handed back inside a successful Retrofit Response, so callers inspect only the
 * ApiResponse.
 */
package app.network.calls;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.telvania.nssacommons.api.ApiErrorMoshi;

import app.api.ApiMethodResult;
import app.api.ApiResponse;
import app.api.SuccessApiResponse;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * Call adapter of the physical-sube-api client: a method declared to give an {@link ApiResponse}
 * never throws; its outcome is mapped as the data sources map theirs: a 2xx becomes
 * SuccessApiResponse with the body, a 401 ApiMethodResult.Generic (the session expired), an error
 * with a {type, title, detail} body ApiMethodResult.Specific, a failed connection
 * ApiMethodResult.Network and anything else ApiMethodResult.Unexpected.
 */
public final class NetworkCallAdapterFactory extends CallAdapter.Factory {
    /**
     * One adapter is shared by every call this factory adapts; map uses it to read the error
     * bodies of non-2xx replies.
     */
    public final JsonAdapter<ApiErrorMoshi> errorAdapter;

    /** @param moshi reads the error bodies; null uses a plain Moshi. */
    public NetworkCallAdapterFactory(Moshi moshi) {
        this.errorAdapter = (moshi != null ? moshi : new Moshi.Builder().build()).adapter(ApiErrorMoshi.class);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Suspend methods arrive as Call<ApiResponse<T>>.
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            // Returning null lets Retrofit ask the next call adapter factory, so methods with
            // other return types keep their usual handling.
            return null;
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(responseType) != ApiResponse.class || !(responseType instanceof ParameterizedType)) {
            // Call<String>, for example, passes the first check but stops here and falls through
            // to the other factories; an ApiResponse without a type argument stops here too.
            return null;
        }
        // This is T in Call<ApiResponse<T>>, the type the body converters are asked to produce, so
        // they see UserDto rather than ApiResponse<UserDto>.
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
        return new CallAdapter<Object, Call<ApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Call<ApiResponse<Object>> adapt(Call<Object> call) {
                // Each adapted call gets its own wrapper around the call Retrofit built.
                return new ApiResponseCall(call);
            }
        };
    }

    ApiResponse<Object> map(Response<Object> response) {
        if (response.isSuccessful()) {
            return new SuccessApiResponse<>(response.body());
        }
        // The 401 check comes before the error body is read, so that body is never parsed.
        if (response.code() == 401) {
            return new ApiMethodResult.Generic<>();
        }
        ApiErrorMoshi error = null;
        try {
            if (response.errorBody() != null) {
                // string() reads the whole body and closes it. A parse failure is only logged and
                // leaves error null.
                error = errorAdapter.fromJson(response.errorBody().string());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // No body, an unreadable body, or one without a type ends as Unexpected; a 404 carrying
        // {"type":"not_found",...} becomes Specific.
        return error != null && error.getType() != null ? new ApiMethodResult.Specific<>(error) : new ApiMethodResult.Unexpected<>();
    }

    /** The adapted call: hands every outcome, failures included, to the callback as a response. */
    final class ApiResponseCall implements Call<ApiResponse<Object>> {
        final Call<Object> delegate;

        ApiResponseCall(Call<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<ApiResponse<Object>> callback) {
            delegate.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // An HTTP error also reaches onResponse as a successful Response, and this
                    // wrapper is passed as the call instead of the delegate.
                    callback.onResponse(ApiResponseCall.this, Response.success(map(response)));
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Timber.e(t);
                    // IOException covers connection failures and timeouts, which map to Network;
                    // any other throwable becomes Unexpected.
                    ApiResponse<Object> result = t instanceof IOException
                            ? new ApiMethodResult.Network<>() : new ApiMethodResult.Unexpected<>();
                    callback.onResponse(ApiResponseCall.this, Response.success(result));
                }
            });
        }

        @Override
        public Response<ApiResponse<Object>> execute() throws IOException {
            try {
                // The blocking path maps the same way, but only IOException is caught, so other
                // exceptions from the delegate reach the caller.
                return Response.success(map(delegate.execute()));
            } catch (IOException e) {
                return Response.success(new ApiMethodResult.Network<>());
            }
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<ApiResponse<Object>> clone() {
            // The clone wraps a clone of the delegate, so the copy can run again with the same
            // mapping.
            return new ApiResponseCall(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
