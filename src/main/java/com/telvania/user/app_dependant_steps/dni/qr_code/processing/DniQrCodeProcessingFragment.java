/*
 * Shows a processing animation while a DNI validation runs, then navigates to the result screen.
 * The constructor wires the lazies: this fragment is the ViewModel's owner, and both the ViewModel
 * and the navigation args are resolved only on first getValue. setupRetry puts LOADING into the
 * ViewModel's uiState and starts the validation job. getResultLiveData exposes that same uiState,
 * and showResult turns a finished result into a navigation action.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.processing;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.telvania.user.app_dependant_steps.dni.qr_code.common.model.DniData;
import com.telvania.user.common.model.user.DniValidation;
import com.quadero.tmiapp.R;

import solberel.ActionDniQrCodeProcessingFragmentToDniQrCodeResultFragment;
import solberel.BaseDniQrCodeProcessingFragment;
import solberel.DniQrCodeProcessingFragmentArgs;
import solberel.DniValidationResult;
import solberel.IdentityValidationRequest;
import solberel.ProcessingErrorHandler;
import solberel.ProcessingSuccessHandler;

import app.errors.ProcessingError;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class DniQrCodeProcessingFragment extends BaseDniQrCodeProcessingFragment<DniValidationResult> {

    public final NavArgsLazy safeArgs;
    public final Lazy viewModel;

    public DniQrCodeProcessingFragment() {
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        // NONE gives an unsynchronized lazy, so the owner must be resolved from one thread only.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // The store, extras and factory providers all share ownerLazy, so all three see the same
        // owner, which is this fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DniQrCodeProcessingViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy),
                new FactoryProvider(this, ownerLazy));
        // Args are parsed from getArguments() on first getValue, and that first read throws if the
        // fragment has no arguments.
        safeArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DniQrCodeProcessingFragmentArgs.class), new ArgumentsBundleProvider(this));
    }

    @Override
    public int getAnimationRes() {
        return R.raw.renaper_processing_animation;
    }

    /**
     * {@inheritDoc}
     * <p>Descripción de la operación: Se le presenta el resultado el previo procesamiento SUCCESS, ERROR, etc.
     */
    @Override
    public void showResult(ErrorDataResource<? extends DniValidationResult, ProcessingError> resource) {
        // Null data, as in the LOADING resource that setupRetry posts, leads to no navigation.
        DniValidationResult dniValidationResult = resource.data;

        if (dniValidationResult != null) {
            NavController navController = NavHostFragment.findNavController(this);
            ActionDniQrCodeProcessingFragmentToDniQrCodeResultFragment action;
            switch (dniValidationResult.getType()) {
                case SUCCESS:
                    // Only a success passes the detail and the DNI number taken from this screen's
                    // own args; every other type is sent with both set to null.
                    action = new ActionDniQrCodeProcessingFragmentToDniQrCodeResultFragment(
                            DniValidation.Result.Type.SUCCESS,
                            dniValidationResult.getSuccessDetail(),
                            ((DniQrCodeProcessingFragmentArgs) safeArgs.getValue()).getDniData().getNumber());
                    break;
                default:
                    action = new ActionDniQrCodeProcessingFragmentToDniQrCodeResultFragment(
                            dniValidationResult.getType(), null, null);
                    // Non-success results must carry a message for the result screen
                    String message = dniValidationResult.getMessage();
                    if (message == null) {
                        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
                    }
                    // Added under the key "message" after the action is built, so it travels with
                    // the navigate call below.
                    action.arguments.put("message", message);
                    break;
            }
            navController.navigate(action);
        }
    }

    @Override
    public LiveData<ErrorDataResource<DniValidationResult, ProcessingError>> getResultLiveData() {
        // The first getValue creates or fetches the ViewModel, so this must run only once the
        // fragment is attached.
        return ((DniQrCodeProcessingViewModel) viewModel.getValue()).uiState;
    }

    @Override
    public void setupRetry() {
        DniQrCodeProcessingViewModel dniQrCodeProcessingViewModel = (DniQrCodeProcessingViewModel) viewModel.getValue();

        DniData dniData = ((DniQrCodeProcessingFragmentArgs) this.safeArgs.getValue()).getDniData();

        // LOADING is set before the job starts, so observers see the loading state first; the
        // request gets this screen's DniData and a null third argument, and both handlers receive
        // the ViewModel.
        dniQrCodeProcessingViewModel.uiState.setValue(new ErrorDataResource<>(ResourceStatus.LOADING, null, null));
        dniQrCodeProcessingViewModel.launchJob(
                new IdentityValidationRequest(dniQrCodeProcessingViewModel, dniData, null),
                new ProcessingSuccessHandler(dniQrCodeProcessingViewModel),
                new ProcessingErrorHandler(dniQrCodeProcessingViewModel));
    }
}
