package nextstep;

import ah.l_2;

import bh.k_2;

import com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepViewModel;
import com.telvania.user.common.model.user.UserRequirement;

import resource.Resource;
import app.resource.ResourceStatus;

import qg.p_2;

/**
 * Callback for a UserRequirement: posts a SUCCESS Resource with it as data and no error to the
 * view model's state.
 */
public final class NextStepSuccessHandler extends k_2 implements l_2 {
    public final NextAppDependantStepViewModel viewModel;

    public NextStepSuccessHandler(NextAppDependantStepViewModel nextAppDependantStepViewModel) {
        super(1);
        this.viewModel = nextAppDependantStepViewModel;
    }

    @Override
    public Object N(Object o) {
        // Any other argument type throws ClassCastException.
        UserRequirement it = (UserRequirement) o;
        w.e_2.f(it, "it");
        this.viewModel.state.k(new Resource<>(ResourceStatus.SUCCESS, it, null));
        return p_2.a;
    }

}
