/*
 * Keeps what reading a tapped card needs: an application context, the SAM virtual token repository
 * and the user info, plus a tripsResult event for the outcome. processTagAndId launches a
 * coroutine in viewModelScope that receives the tag, the token and this view model.
 */
package com.quadero.tmiapp.trip_validation.card_reading.viewmodel;

import android.content.Context;

import app.errors.BaseViewModel;

import com.quadero.tmiapp.main.model.CardTripsReadingResult;

import app.inspections.UserInfo;

import app.api.SingleLiveEvent;

import samvirtualtoken.SamVirtualTokenRepository;

import androidx.lifecycle.ViewModelKt;

import card.reading.ProcessTagAndIdCoroutineKt;

import com.quadero.tmiapp.common.model.TagAndId;
import com.quadero.tmiapp.trip_validation.card_reading.model.api.sam_virtual_token.model.SamVirtualToken;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CardReadingViewModel extends BaseViewModel {
    public final Context context;
    public final SamVirtualTokenRepository samVirtualTokenRepository;
    /**
     * Created together with the view model, so observers can attach before any read starts.
     */
    public final SingleLiveEvent<CardTripsReadingResult> tripsResult = new SingleLiveEvent<>();
    public final UserInfo userInfo;

    public CardReadingViewModel(Context context, SamVirtualTokenRepository samVirtualTokenRepository, UserInfo userInfo) {
        this.context = context;
        this.samVirtualTokenRepository = samVirtualTokenRepository;
        this.userInfo = userInfo;
    }

    /** Reads the tapped card with the token, off the main thread; the outcome comes in tripsResult. */
    public final void processTagAndId(TagAndId tagAndId, SamVirtualToken token) {
        // viewModelScope cancels the coroutine when the view model is cleared; the empty context
        // adds nothing to the scope's own, and DEFAULT start schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ProcessTagAndIdCoroutineKt.ProcessTagAndIdCoroutine(tagAndId, token, this, continuation));
    }
}
