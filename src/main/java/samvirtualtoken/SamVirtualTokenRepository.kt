package samvirtualtoken

import app.api.RepositoryResultBase
import app.api.SuccessApiResponse
import app.api.SuccessRepositoryResult
import app.mapping.ApiResponseMapper
import com.quadero.tmiapp.trip_validation.card_reading.model.api.sam_virtual_token.model.SamVirtualToken
import trip.validation.samtoken.SamVirtualTokenDataSource

/**
 * Fetches a fresh SAM virtual token for card reading; a failed call becomes a failed result.
 */
class SamVirtualTokenRepository(private val dataSource: SamVirtualTokenDataSource) : ApiResponseMapper() {
    suspend fun getSamVirtualToken(): RepositoryResultBase<SamVirtualToken> {
        val result = dataSource.getSamVirtualToken()
        return if (result is SuccessApiResponse && result.body != null) {
            SuccessRepositoryResult(result.body)
        } else {
            mapResponse(result)
        }
    }
}
