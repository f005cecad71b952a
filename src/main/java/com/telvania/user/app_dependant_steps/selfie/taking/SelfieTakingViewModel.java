/*
 * Holds what the selfie screen observes: three SingleLiveEvent streams for progress visibility,
 * the captured Bitmap and a capture trigger. It also keeps the Context given at construction.
 */
package com.telvania.user.app_dependant_steps.selfie.taking;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import app.api.SingleLiveEvent;

public final class SelfieTakingViewModel extends ViewModel {
    public final Context appContext;
    public final SingleLiveEvent<Void> captureEvent;
    public final SingleLiveEvent<Bitmap> capturedPhoto;
    public final SingleLiveEvent<Boolean> progressVisible;

    public SelfieTakingViewModel(Context context) {
        this.appContext = context;
        this.progressVisible = new SingleLiveEvent<>();
        this.capturedPhoto = new SingleLiveEvent<>();
        this.captureEvent = new SingleLiveEvent<>();
    }
}
