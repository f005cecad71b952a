/*
 * Declares a Retrofit suspend-style call that fetches the CardStatus for a card number from a
 * path-parameter endpoint.
 */
package app.api2;

import cardstatus.CardStatus;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

import retrofit2.Response;

public interface CardStatusApi {

    /**
     * Kart No ile durumu getirir.
     */
    @GET("v1/getSubeCardStatus/{cardNumber}")
    Object getCardStatus(@Path("cardNumber") String cardNumber, Continuation<? super Response<CardStatus>> continuation);
}
