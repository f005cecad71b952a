/*
 * Callback taking one RepositoryError that publishes an ERROR resource to the view model's state,
 * with no data and the error converted by the default processing-error mapper; it returns Unit so
 * it can serve as a Kotlin one-argument function.
 */
package nextstep;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepViewModel;

import app.api.RepositoryError;
import app.errors.ProcessingErrorMapper;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.Unit;

public final class NextStepErrorHandler extends Lambda implements Function1 {
    public final NextAppDependantStepViewModel viewModel;

    public NextStepErrorHandler(NextAppDependantStepViewModel nextAppDependantStepViewModel) {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
        this.viewModel = nextAppDependantStepViewModel;
    }

    @Override
    public Object invoke(Object o) {
        RepositoryError it = (RepositoryError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.state.setValue(new ErrorDataResource<>(ResourceStatus.ERROR, null, ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(this.viewModel, it)));
        return Unit.INSTANCE;
    }

}
