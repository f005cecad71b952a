package com.telvania.user.app_dependant_steps.selfie.processing;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.o0_2;

import app.base.BaseViewModel;
import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;
import app.logging.AppLogger;
import app.onboarding.PremainSessionStore;
import app.onboarding.UserRepository;
import app.resource.Resource;
import app.selfie.processing.SelfieCallback;
import app.upload.SelfieStorage;

/**
 * Holds the two halves of selfie processing, the resized bitmap and the validation result, and
 * pairs them into resolvedResult.
 */
public final class SelfieProcessingViewModel extends BaseViewModel implements ProcessingErrorMapper {

    public final SelfieStorage storageUploader;
    public final UserRepository userRepository;
    public PremainSessionStore userInfo;

    public final MutableLiveData<Bitmap> resizedBitmap;
    public final LiveData<Boolean> bitmapReady;

    public final MutableLiveData<Resource<UserRepository.SelfieValidationResult, ProcessingError>> userResult;
    public final MediatorLiveData<Resource<UserRepository.SelfieValidationResult, ProcessingError>> resolvedResult;


    public SelfieProcessingViewModel(SelfieStorage firebaseStorageUploader,
                                        UserRepository userRepository,
                                        PremainSessionStore userInfo) {
        super();
        this.storageUploader = firebaseStorageUploader;
        this.userRepository = userRepository;
        this.userInfo = userInfo;

        resizedBitmap = new MutableLiveData<>();

        SelfieCallback bitmapReadyCallback = new SelfieCallback(this, 0);
        MediatorLiveData<Boolean> bitmapReadyMediator = new MediatorLiveData<>();

        // bitmapReady has resizedBitmap as its only source.
        bitmapReadyMediator.addSource(resizedBitmap,  new o0_2(bitmapReadyCallback, bitmapReadyMediator));

        bitmapReady = bitmapReadyMediator;

        userResult = new MutableLiveData<>();
        resolvedResult = new MediatorLiveData<>();
        SelfieCallback resolvedBitmapReadyCallback = new SelfieCallback(this, 1);
        // resolvedResult has two sources, bitmapReady and userResult, each with its own
        // SelfieCallback.
        resolvedResult.addSource(bitmapReady, resolvedBitmapReadyCallback);

        SelfieCallback resolvedUserResultCallback = new SelfieCallback(this, 2);
        resolvedResult.addSource(userResult, resolvedUserResultCallback);

    }

    /**
     * Passes userResult on only once both values exist, whichever arrived last. Only null is
     * checked, so a false bitmapReady still counts as present.
     */
    public static final void notifyIfBothResolved(SelfieProcessingViewModel viewModel) {
        Boolean isBitmapReady = viewModel.bitmapReady.d();
        Resource<UserRepository.SelfieValidationResult, ProcessingError> resultResource = viewModel.userResult.d();

        if(isBitmapReady == null || resultResource == null) return; // Skip function if there are null values

        AppLogger.log("Both processes resolved");
        viewModel.resolvedResult.k(viewModel.userResult.d());
    }

}
