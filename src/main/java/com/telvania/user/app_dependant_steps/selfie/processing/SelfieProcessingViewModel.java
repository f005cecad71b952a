/*
 * Holds the state for selfie processing and publishes a result only once two inputs exist: a
 * readiness flag derived from the resized bitmap, and the user validation result. resizedBitmap
 * feeds bitmapReady through switchMap, whose inner LiveData comes from a SelfieCallback.
 * resolvedResult is a mediator that watches both bitmapReady and userResult. notifyIfBothResolved
 * copies userResult into resolvedResult once both have values.
 */
package com.telvania.user.app_dependant_steps.selfie.processing;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.errors.BaseViewModel;
import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;
import app.onboarding.PremainSessionStore;
import app.onboarding.UserRepository;
import app.resource.ErrorDataResource;
import app.selfie.processing.SelfieCallback;
import app.upload.SelfieStorage;

import timber.log.Timber;

public final class SelfieProcessingViewModel extends BaseViewModel implements ProcessingErrorMapper {

    public final SelfieStorage storageUploader;
    public final UserRepository userRepository;
    public PremainSessionStore userInfo;

    public final MutableLiveData<Bitmap> resizedBitmap;
    public final LiveData<Boolean> bitmapReady;

    public final MutableLiveData<ErrorDataResource<UserRepository.SelfieValidationResult, ProcessingError>> userResult;
    public final MediatorLiveData<ErrorDataResource<UserRepository.SelfieValidationResult, ProcessingError>> resolvedResult;


    public SelfieProcessingViewModel(SelfieStorage firebaseStorageUploader,
                                        UserRepository userRepository,
                                        PremainSessionStore userInfo) {
        super();
        this.storageUploader = firebaseStorageUploader;
        this.userRepository = userRepository;
        this.userInfo = userInfo;

        resizedBitmap = new MutableLiveData<>();

        SelfieCallback bitmapReadyCallback = new SelfieCallback(this, 0);

        // switchMap drops the previous inner LiveData each time a new bitmap is set, so only the
        // latest bitmap's readiness is followed.
        LiveData<Boolean> bitmapReadyMediator = Transformations.switchMap(resizedBitmap,
                bitmap -> (LiveData<Boolean>) bitmapReadyCallback.apply(bitmap));

        bitmapReady = bitmapReadyMediator;

        userResult = new MutableLiveData<>();
        resolvedResult = new MediatorLiveData<>();
        SelfieCallback resolvedBitmapReadyCallback = new SelfieCallback(this, 1);
        // bitmapReady only follows resizedBitmap while something observes it, and this mediator
        // source is one such observer whenever resolvedResult itself is observed.
        resolvedResult.addSource(bitmapReady, resolvedBitmapReadyCallback);

        SelfieCallback resolvedUserResultCallback = new SelfieCallback(this, 2);
        resolvedResult.addSource(userResult, resolvedUserResultCallback);

    }

    public static final void notifyIfBothResolved(SelfieProcessingViewModel viewModel) {
        Boolean isBitmapReady = viewModel.bitmapReady.getValue();
        ErrorDataResource<UserRepository.SelfieValidationResult, ProcessingError> resultResource = viewModel.userResult.getValue();

        // If either value is still unset, one side is pending, so resolvedResult keeps what it
        // already holds, such as the LOADING state set by the fragment.
        if(isBitmapReady == null || resultResource == null) return; // Skip function if there are null values

        Timber.d("Both processes resolved");
        viewModel.resolvedResult.setValue(viewModel.userResult.getValue());
    }

}
