package com.quadero.tmiapp.trip_validation.card_reading.viewmodel;

import android.content.Context;

import app.errors.BaseViewModel;

import com.quadero.tmiapp.main.model.CardTripsReadingResult;

import app.inspections.UserInfo;

import app.api.SingleLiveEvent;

import samvirtualtoken.SamVirtualTokenRepository;

/**
 * View model for card reading. It only keeps the constructor arguments and exposes tripsResult for
 * observers of the reading outcome.
 */
public final class CardReadingViewModel extends BaseViewModel {
    public final Context context;
    public final SamVirtualTokenRepository samVirtualTokenRepository;
    public final SingleLiveEvent<CardTripsReadingResult> tripsResult = new SingleLiveEvent<>();
    public final UserInfo userInfo;

    public CardReadingViewModel(Context context, SamVirtualTokenRepository samVirtualTokenRepository, UserInfo userInfo) {
        this.context = context;
        this.samVirtualTokenRepository = samVirtualTokenRepository;
        this.userInfo = userInfo;
    }
}
