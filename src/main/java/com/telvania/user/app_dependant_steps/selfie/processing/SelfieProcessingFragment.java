package com.telvania.user.app_dependant_steps.selfie.processing;

import android.graphics.Bitmap;
import android.util.Base64;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import app.errors.ProcessingError;
import app.onboarding.UserRepository;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.selfie.processing.BaseSelfieFragment;
import app.selfie.processing.RenaperSelfieValidationContinuation;
import app.selfie.processing.SelfieValidationErrorHandler;
import app.selfie.processing.SelfieValidationSuccessHandler;
import app.selfie.processing.ToSelfieResultArgs;
import app.viewmodel.BitmapViewModel;

import bh.z_2;

import com.telvania.user.common.model.user.SelfieStatus;
import com.quadero.tmiapp.R;

import app.metrics.na_2;

import java.io.ByteArrayOutputStream;

import kotlin.LazyThreadSafetyMode;

import qg.e_2;
import qg.f_2;

/**
 * Selfie processing step: scales and encodes the captured bitmap, starts validation, then routes
 * by the outcome.
 */
public final class SelfieProcessingFragment extends BaseSelfieFragment<UserRepository.SelfieValidationResult> {

    /**
     * Its owner comes from OwnerProvider, which is this fragment, so this view model belongs to
     * the fragment rather than the activity.
     */
    public final e_2 viewModelLazy;

    /**
     * Resolved from the activity's store, so every fragment of the same activity gets the same
     * BitmapViewModel instance.
     */
    public final e_2 captureViewModelLazy;


    public SelfieProcessingFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE does no locking, so this owner must be resolved from one thread only.
        e_2 owner = f_2.b(LazyThreadSafetyMode.NONE, new OwnerStoreOwnerProvider(ownerProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, z_2.a(SelfieProcessingViewModel.class), new BackStackEntryStoreProvider(owner), new OwnerCreationExtrasProvider(null, owner), new OwnerViewModelFactoryProvider(this, owner));
        captureViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, z_2.a(BitmapViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));
    }

    @Override
    public void showResult(Resource<? extends UserRepository.SelfieValidationResult, ProcessingError> result) {
        // A resource with null data matches neither branch, so nothing happens.
        UserRepository.SelfieValidationResult validationResult = result.data;
        if (validationResult instanceof UserRepository.SelfieValidated) {
            na_2.f(this).o(new g4.a_2(R.id.action_selfieProcessingFragment_to_selfiePendingResultFragment));
        } else if (validationResult instanceof UserRepository.SelfieValidationError) {
            // The validation error's own message is passed on with the ON_ERROR status.
            na_2.f(this).o(new ToSelfieResultArgs(SelfieStatus.Status.ON_ERROR, ((UserRepository.SelfieValidationError) validationResult).message, null));
        }
    }

    @Override
    public LiveData getResultLiveData() {
        // setupRetry also passes a LOADING resource to it, besides the value released by
        // notifyIfBothResolved.
        return ((SelfieProcessingViewModel) this.viewModelLazy.getValue()).resolvedResult;
    }

    @Override
    public int getDefaultMessageRes() {
        return R.string.validations_selfie_processing;
    }

    @Override
    public void setupRetry() {
        SelfieProcessingViewModel viewModel = (SelfieProcessingViewModel) this.viewModelLazy.getValue();
        // selfieBitmap must already be set in the activity-scoped view model; null fails at
        // getWidth.
        Bitmap selfieBitmap  = ((BitmapViewModel) this.captureViewModelLazy.getValue()).selfieBitmap;
        // Scale the selfie to 500 px wide, keeping its aspect ratio
        float scale = (float) 500 / selfieBitmap.getWidth();
        // Width is fixed at 500 and height truncates: a 1080x1921 selfie gives scale 0.46296 and a
        // 500x889 bitmap.
        Bitmap resizedSelfieBitmap = Bitmap.createScaledBitmap(selfieBitmap, 500, (int) (selfieBitmap.getHeight() * scale), true);
        viewModel.resizedBitmap.k(resizedSelfieBitmap);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 keeps maximum JPEG quality at the cost of the largest payload.
        resizedSelfieBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // NO_WRAP yields one line with no newline characters.
        String encodedSelfie = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
        viewModel.resolvedResult.k(new Resource<>(ResourceStatus.LOADING, null, null));
        // The error and success handlers are both bound to the same view model that launches the
        // request.
        viewModel.launchRequest(new RenaperSelfieValidationContinuation(viewModel, encodedSelfie, null), new SelfieValidationErrorHandler(viewModel), new SelfieValidationSuccessHandler(viewModel));
    }
}
