package trip.validation.samtoken

import com.quadero.tmiapp.trip_validation.card_reading.model.api.sam_virtual_token.model.SamVirtualToken
import retrofit2.Response
import retrofit2.http.GET

/**
 * The sam-virtual-token-api: hands the inspector (by the access token the client adds) the SAM
 * virtual token that opens the card server's secure channel.
 */
interface SamVirtualTokenApi {
    @GET("v1/sam-virtual-token")
    suspend fun getSamVirtualToken(): Response<SamVirtualToken>
}
