package app.passwordrecovery;

import com.telvania.user.password_recovery.PasswordRecoveryViewModel;

import functions.UnaryFunction;

import lambdas.BaseLambda;

import logging.AppLogger;

import resource.Resource;
import app.resource.ResourceStatus;

import results.NoResult;

import shared.NullChecks;

/**
 * Success callback for the recovery request. It logs the send and publishes SUCCESS with no data.
 */
public final class RecoverySentHandler extends BaseLambda implements UnaryFunction {
    public final PasswordRecoveryViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        // The argument must be NoResult, otherwise the cast throws before anything is published.
        NullChecks.checkParameter(((NoResult) p1), "it");
        AppLogger.d("Sent password recovery request");
        viewModel.resultLiveData.k(new Resource<>(ResourceStatus.SUCCESS, null, null));
        return NoResult.INSTANCE;
    }

    public RecoverySentHandler(PasswordRecoveryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
