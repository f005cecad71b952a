/*
 * Kotlin one-argument callback that turns a repository failure into a processing error. It posts
 * that error as an ERROR resource with no data on the view model's result LiveData.
 */
package next.step;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.RepositoryError;
import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import com.telvania.user.next_step.NextCommonStepViewModel;

public final class NextCommonStepErrorHandler extends Lambda implements Function1 {
    public final NextCommonStepViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        // The cast and the non-null check make a null or non-RepositoryError argument fail before
        // anything is posted.
        RepositoryError repositoryError = (RepositoryError) o;
        Intrinsics.checkNotNullParameter(repositoryError, "it");
        NextCommonStepViewModel nextCommonStepViewModel = this.viewModel;
        MutableLiveData resultLiveData = nextCommonStepViewModel.resultLiveData;

        ProcessingError processingError = ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(nextCommonStepViewModel, repositoryError);

        ErrorDataResource resource = new ErrorDataResource(
                ResourceStatus.ERROR,
                null,
                processingError);

        // setValue must run on the main thread, so this callback must be invoked there.
        resultLiveData.setValue(resource);

        return Unit.INSTANCE;
    }

    public NextCommonStepErrorHandler(NextCommonStepViewModel nextCommonStepViewModel) {
        super(1);
        this.viewModel = nextCommonStepViewModel;
    }
}
