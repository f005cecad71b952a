package app.passwordrecovery;

import app.api.BaseMessageError;
import app.api.RepositoryError;
import app.api.SingleLiveEvent;

import com.telvania.user.password_recovery.PasswordRecoveryViewModel;

import functions.UnaryFunction;

import lambdas.BaseLambda;

import resource.Resource;
import app.resource.ResourceStatus;

import results.NoResult;

import shared.NullChecks;

/**
 * Failure callback that publishes ERROR with a message for the screen.
 */
public final class RecoveryErrorHandler extends BaseLambda implements UnaryFunction {
    public final PasswordRecoveryViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        RepositoryError error = (RepositoryError) p1;
        NullChecks.checkParameter(error, "it");
        SingleLiveEvent resultLiveData = viewModel.resultLiveData;
        // Only BaseMessageError carries text. Every other error type publishes ERROR with an empty
        // message.
        String message = (error instanceof BaseMessageError) ? ((BaseMessageError) error).message : "";
        resultLiveData.k(new Resource<>(ResourceStatus.ERROR, null, message));
        return NoResult.INSTANCE;
    }

    public RecoveryErrorHandler(PasswordRecoveryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
