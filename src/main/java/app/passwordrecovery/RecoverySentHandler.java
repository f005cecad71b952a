/*
 * Success callback for the recovery request. It logs the send and replaces the LOADING state with
 * SUCCESS on the view model's resultLiveData.
 */
package app.passwordrecovery;

import com.telvania.user.password_recovery.PasswordRecoveryViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class RecoverySentHandler extends Lambda implements Function1 {
    public final PasswordRecoveryViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        // The result is a Unit with no payload; it is only checked for null.
        Intrinsics.checkNotNullParameter(((Unit) p1), "it");
        Timber.d("Sent password recovery request");
        viewModel.resultLiveData.setValue(new ErrorDataResource<>(ResourceStatus.SUCCESS, null, null));
        return Unit.INSTANCE;
    }

    public RecoverySentHandler(PasswordRecoveryViewModel viewModel) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.viewModel = viewModel;
    }
}
