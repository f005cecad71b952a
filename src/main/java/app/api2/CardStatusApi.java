package app.api2;

import cardstatus.CardStatus;

import coroutines.SuspendContinuation;

import http.HttpGet;
import http.PathParam;

import network.ApiResponse;

public interface CardStatusApi {

    /**
     * Kart No ile durumu getirir.
     */
    @HttpGet("v1/getSubeCardStatus/{cardNumber}")
    Object getCardStatus(@PathParam("cardNumber") String cardNumber, SuspendContinuation<? super ApiResponse<CardStatus>> continuation);
}
