package solberel;

import com.telvania.user.app_dependant_steps.dni.qr_code.common.model.DniData;
import com.telvania.user.app_dependant_steps.dni.qr_code.processing.DniQrCodeProcessingViewModel;
import com.telvania.user.common.model.user.DniValidation;

import app.api.RepositoryResultBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspend block the processing view model launches: validates the DNI data read from the
 * barcode or typed by hand. Built as new IdentityValidationRequest(viewModel, dniData, null); the
 * trailing continuation is the one a coroutine runs it with.
 */
public final class IdentityValidationRequest implements Function1<Continuation<? super RepositoryResultBase<DniValidation>>, Object> {

    public final DniQrCodeProcessingViewModel viewModel;
    public final DniData dniData;

    public IdentityValidationRequest(DniQrCodeProcessingViewModel viewModel, DniData dniData, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.dniData = dniData;
    }

    @Override
    public Object invoke(Continuation<? super RepositoryResultBase<DniValidation>> continuation) {
        // Suspends in the repository call, which resumes the given continuation with its result.
        return viewModel.userRepository.validateDni(dniData.issueDate, dniData.number, dniData.gender, dniData.processId, continuation);
    }
}
