package trip.validation.samtoken

import app.api.ApiResponse
import com.quadero.tmiapp.trip_validation.card_reading.model.api.sam_virtual_token.model.SamVirtualToken
import datasource.BaseApiDataSource

/**
 * Runs the SAM virtual token call and turns its outcome into an ApiResponse.
 */
class SamVirtualTokenDataSource(val api: SamVirtualTokenApi) : BaseApiDataSource() {
    suspend fun getSamVirtualToken(): ApiResponse<SamVirtualToken> =
        callApiMethod { api.getSamVirtualToken() }
}
