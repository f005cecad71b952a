/*
 * Drives the selfie processing screen: it resizes the captured selfie, encodes it as Base64 JPEG,
 * starts a validation job on its view model and navigates based on the validation result. The
 * constructor wires two lazily created view models: SelfieProcessingViewModel, scoped to this
 * fragment, and BitmapViewModel, scoped to the hosting activity, from which the selfie bitmap is
 * read. setupRetry pushes the resized bitmap and a LOADING state into the view model before
 * launching the job. getResultLiveData exposes the mediator that carries the outcome, and
 * showResult maps a validation result to a navigation action.
 */
package com.telvania.user.app_dependant_steps.selfie.processing;

import android.graphics.Bitmap;
import android.util.Base64;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import app.errors.ProcessingError;
import app.onboarding.UserRepository;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;
import app.selfie.processing.BaseSelfieFragment;
import app.selfie.processing.RenaperSelfieValidationContinuation;
import app.selfie.processing.SelfieValidationErrorHandler;
import app.selfie.processing.SelfieValidationSuccessHandler;
import app.selfie.processing.ToSelfieResultArgs;
import app.viewmodel.BitmapViewModel;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.telvania.user.common.model.user.SelfieStatus;
import com.quadero.tmiapp.R;


import java.io.ByteArrayOutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class SelfieProcessingFragment extends BaseSelfieFragment<UserRepository.SelfieValidationResult> {

    public final Lazy viewModelLazy;

    public final Lazy captureViewModelLazy;


    public SelfieProcessingFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE mode does no locking, so this owner lazy must be read from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreOwnerProvider(ownerProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelfieProcessingViewModel.class), new BackStackEntryStoreProvider(owner), new OwnerCreationExtrasProvider(null, owner), new OwnerViewModelFactoryProvider(this, owner));
        // Because this uses the activity's store and factory, every fragment in that activity that
        // asks for BitmapViewModel this way gets the same instance.
        captureViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BitmapViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));
    }

    @Override
    public void showResult(ErrorDataResource<? extends UserRepository.SelfieValidationResult, ProcessingError> result) {
        UserRepository.SelfieValidationResult validationResult = result.data;
        // A result of neither type, including null data, triggers no navigation.
        if (validationResult instanceof UserRepository.SelfieValidated) {
            NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_selfieProcessingFragment_to_selfiePendingResultFragment));
        } else if (validationResult instanceof UserRepository.SelfieValidationError) {
            NavHostFragment.findNavController(this).navigate(new ToSelfieResultArgs(SelfieStatus.Status.ON_ERROR, ((UserRepository.SelfieValidationError) validationResult).getMessage()));
        }
    }

    @Override
    public LiveData getResultLiveData() {
        return ((SelfieProcessingViewModel) this.viewModelLazy.getValue()).resolvedResult;
    }

    @Override
    public int getDefaultMessageRes() {
        return R.string.validations_selfie_processing;
    }

    @Override
    public void setupRetry() {
        SelfieProcessingViewModel viewModel = (SelfieProcessingViewModel) this.viewModelLazy.getValue();
        Bitmap selfieBitmap  = ((BitmapViewModel) this.captureViewModelLazy.getValue()).bitmap;
        // Scale the selfie to 500 px wide, keeping its aspect ratio
        float scale = (float) 500 / selfieBitmap.getWidth();
        // For example, a 1000 by 800 bitmap gives a scale of 0.5 and a 500 by 400 result. The int
        // cast truncates any fractional height.
        Bitmap resizedSelfieBitmap = Bitmap.createScaledBitmap(selfieBitmap, 500, (int) (selfieBitmap.getHeight() * scale), true);
        viewModel.resizedBitmap.setValue(resizedSelfieBitmap);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resizedSelfieBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // NO_WRAP keeps the Base64 text on a single line with no inserted line breaks.
        String encodedSelfie = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
        // Sets LOADING directly on resolvedResult before the job starts, so its observers get a
        // loading state before any result arrives.
        viewModel.resolvedResult.setValue(new ErrorDataResource<>(ResourceStatus.LOADING, null, null));
        viewModel.launchJob(new RenaperSelfieValidationContinuation(viewModel, encodedSelfie), new SelfieValidationSuccessHandler(viewModel), new SelfieValidationErrorHandler(viewModel));
    }
}
