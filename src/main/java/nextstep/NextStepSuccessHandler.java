/*
 * Callback taking one UserRequirement that publishes a SUCCESS resource carrying it, with no
 * error, to the view model's state, and returns Unit as a Kotlin one-argument function.
 */
package nextstep;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepViewModel;
import com.telvania.user.common.model.user.UserRequirement;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.Unit;

public final class NextStepSuccessHandler extends Lambda implements Function1 {
    public final NextAppDependantStepViewModel viewModel;

    public NextStepSuccessHandler(NextAppDependantStepViewModel nextAppDependantStepViewModel) {
        super(1);
        this.viewModel = nextAppDependantStepViewModel;
    }

    @Override
    public Object invoke(Object o) {
        UserRequirement it = (UserRequirement) o;
        // A null argument throws here before state changes, so observers never see a SUCCESS with
        // null data.
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.state.setValue(new ErrorDataResource<>(ResourceStatus.SUCCESS, it, null));
        return Unit.INSTANCE;
    }

}
