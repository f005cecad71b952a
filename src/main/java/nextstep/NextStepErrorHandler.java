package nextstep;

import ah.l_2;

import bh.k_2;

import com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepViewModel;

import app.api.RepositoryError;
import app.errors.ProcessingErrorMapper;
import resource.Resource;
import app.resource.ResourceStatus;

import qg.p_2;

/**
 * Callback for a RepositoryError: posts an ERROR Resource with no data and the error mapped
 * against the view model.
 */
public final class NextStepErrorHandler extends k_2 implements l_2 {
    public final NextAppDependantStepViewModel viewModel;

    public NextStepErrorHandler(NextAppDependantStepViewModel nextAppDependantStepViewModel) {
        super(1);
        this.viewModel = nextAppDependantStepViewModel;
    }

    @Override
    public Object N(Object o) {
        // Any other argument type throws ClassCastException.
        RepositoryError it = (RepositoryError) o;
        w.e_2.f(it, "it");
        this.viewModel.state.k(new Resource<>(ResourceStatus.ERROR, null, ProcessingErrorMapper.Companion.toProcessingError(this.viewModel, it)));
        return p_2.a;
    }

}
