package datasource

import app.api.ApiMethodError
import app.api.ApiMethodResponse
import app.api.ApiMethodResult
import app.api.ErrorType
import app.api.ApiResponse
import app.api.SuccessApiResponse
import com.squareup.moshi.Moshi
import com.telvania.nssacommons.api.ApiErrorMoshi
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the API data sources: runs one Retrofit call and turns its outcome into an ApiResponse.
 * A 2xx becomes SuccessApiResponse with the body; a 401 to a signed-in request
 * ApiMethodResult.Generic (the session expired); any other error with a {type, title, detail} body
 * (e.g. wrong credentials at login) ApiMethodResult.Specific; a failed
 * connection ApiMethodResult.Network; anything else ApiMethodResult.Unexpected.
 */
open class BaseApiDataSource {

    suspend fun <T> callApiMethod(apiMethod: suspend () -> Response<T>): ApiResponse<T> {
        return try {
            val response = apiMethod()
            if (response.isSuccessful) {
                SuccessApiResponse(response.body())
            } else if (response.code() == 401 && response.raw().request.header("Authorization") != null) {
                // A signed-in request refused even after the token refresh: the session expired.
                ApiMethodResult.Generic()
            } else {
                val error = response.errorBody()?.string()?.let { parseError(it) }
                if (error?.type != null) ApiMethodResult.Specific(error) else ApiMethodResult.Unexpected()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Timber.e(e)
            ApiMethodResult.Network()
        } catch (e: Exception) {
            Timber.e(e)
            ApiMethodResult.Unexpected()
        }
    }

    /**
     * The same call, its outcome told as an ApiMethodResponse: the success flag with the body, or
     * the kind of error.
     */
    suspend fun <T> callApi(apiMethod: suspend () -> Response<T>): ApiMethodResponse<T> =
        when (val result = callApiMethod(apiMethod)) {
            is SuccessApiResponse -> ApiMethodResponse(true, result.body, null)
            is ApiMethodResult.Specific -> ApiMethodResponse(false, null, ApiMethodError(ErrorType.API, result.nssaErrorResponse))
            is ApiMethodResult.Network -> ApiMethodResponse(false, null, ApiMethodError(ErrorType.NETWORK, null))
            is ApiMethodResult.Generic -> ApiMethodResponse(false, null, ApiMethodError(ErrorType.AUTHENTICATION, null))
            else -> ApiMethodResponse(false, null, ApiMethodError(ErrorType.EXCEPTION, null))
        }

    private fun parseError(body: String): ApiErrorMoshi? =
        try {
            errorAdapter.fromJson(body)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

    companion object {
        private val errorAdapter = Moshi.Builder().build().adapter(ApiErrorMoshi::class.java)
    }
}
