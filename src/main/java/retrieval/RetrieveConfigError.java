/*
 * Turns any repository failure of the configuration request into an ERROR resource on the view
 * model's result LiveData.
 */
package retrieval;

import app.api.MessageError;
import app.api.RepositoryError;
import app.errors.ProcessingErrorMapper;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import com.quadero.tmiapp.trip_validation.brarirel.viewmodel.ConfigRetrievalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A failed configuration request: the error is published so the screen offers a retry.
 */
public final class RetrieveConfigError implements Function1<RepositoryError, Unit> {
    public final ConfigRetrievalViewModel viewModel;

    public RetrieveConfigError(ConfigRetrievalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(RepositoryError error) {
        // A null error is replaced by a MessageError, so the mapper always gets a value. setValue
        // must run on the main thread, unlike postValue.
        viewModel.resultLiveData.setValue(new ErrorDataResource<>(ResourceStatus.ERROR, null,
                ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(viewModel,
                        error != null ? error : new MessageError(null, 1))));
        // Function1 needs a return value, so Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }
}
