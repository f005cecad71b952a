/*
 * Error callback passed to launchCall by the recovery click handler. It turns a RepositoryError
 * into an ERROR resource on the view model's resultLiveData, replacing the earlier LOADING state.
 */
package app.passwordrecovery;

import app.api.BaseMessageError;
import app.api.RepositoryError;
import app.api.SingleLiveEvent;

import com.telvania.user.password_recovery.PasswordRecoveryViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryErrorHandler extends Lambda implements Function1 {
    public final PasswordRecoveryViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        RepositoryError error = (RepositoryError) p1;
        Intrinsics.checkNotNullParameter(error, "it");
        SingleLiveEvent resultLiveData = viewModel.resultLiveData;
        // Only a BaseMessageError supplies a message; any other error type yields an empty string
        // rather than null.
        String message = (error instanceof BaseMessageError) ? ((BaseMessageError) error).message : "";
        resultLiveData.setValue(new ErrorDataResource<>(ResourceStatus.ERROR, null, message));
        return Unit.INSTANCE;
    }

    public RecoveryErrorHandler(PasswordRecoveryViewModel viewModel) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.viewModel = viewModel;
    }
}
