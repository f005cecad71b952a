package retrieval;

import app.brarirel.coroutines.RetrieveValidationReasonsSuspendKt;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import lineinfo.Line;

import com.quadero.tmiapp.trip_validation.brarirel.viewmodel.ConfigRetrievalViewModel;

import com.quadero.tmiapp.common.api.inspection.model.ValidationReason;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The lines are stored: the validation reasons are fetched next (into the cache the invalid-trip
 * screen reads), and once they are in, the retrieval is published as a success.
 */
public final class RetrieveConfigSuccess implements Function1<List<Line>, Unit> {
    public final ConfigRetrievalViewModel viewModel;

    public RetrieveConfigSuccess(ConfigRetrievalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<Line> lines) {
        viewModel.<List<ValidationReason>>launchRepositoryCall(
                cont -> RetrieveValidationReasonsSuspendKt.retrieveValidationReasonsSuspend(viewModel, cont),
                reasons -> {
                    viewModel.resultLiveData.setValue(new ErrorDataResource<>(ResourceStatus.SUCCESS, Unit.INSTANCE, null));
                    return Unit.INSTANCE;
                },
                new RetrieveConfigError(viewModel));
        return Unit.INSTANCE;
    }
}
