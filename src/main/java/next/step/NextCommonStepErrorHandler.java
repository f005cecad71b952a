package next.step;

import androidx.lifecycle.z_2;

import app.api.RepositoryError;
import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;
import app.resource.NssaResource;
import app.resource.ResourceStatus;

import com.telvania.user.next_step.NextCommonStepViewModel;

/**
 * Maps a repository error through the default mapper and posts it to the result LiveData as ERROR.
 */
public final class NextCommonStepErrorHandler extends bh.k_2 implements ah.l_2 {
    public final NextCommonStepViewModel viewModel;

    @Override
    public Object N(Object o) {
        RepositoryError repositoryError = (RepositoryError) o;
        w.e_2.f(repositoryError, "it");
        NextCommonStepViewModel nextCommonStepViewModel = this.viewModel;
        z_2 resultLiveData = nextCommonStepViewModel.resultLiveData;

        ProcessingError processingErrorMapper = ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(nextCommonStepViewModel, repositoryError);

        // No data is attached to an error. Only the mapped processing error is carried.
        NssaResource resource = new NssaResource(
                ResourceStatus.ERROR,
                null,
                processingErrorMapper);

        resultLiveData.k(resource);

        return qg.p_2.a;
    }

    public NextCommonStepErrorHandler(NextCommonStepViewModel nextCommonStepViewModel) {
        super(1);
        this.viewModel = nextCommonStepViewModel;
    }
}
