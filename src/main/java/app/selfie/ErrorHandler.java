/*
 * Handles repository failures for the pending-selfie view model. An error that carries a message
 * is posted to its selfieStatus as an ERROR resource with no data, and any other kind of error is
 * ignored.
 */
package app.selfie;

import app.api.BaseMessageError;
import app.api.RepositoryError;
import app.resource.Resource;
import app.resource.ResourceStatus;

import com.telvania.user.app_dependant_steps.selfie.pending_result.SelfiePendingResultViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
   public final SelfiePendingResultViewModel viewModel;

   public ErrorHandler(SelfiePendingResultViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object value) {
      RepositoryError error = (RepositoryError) value;
      // A null argument throws here, before the type check runs.
      Intrinsics.checkNotNullParameter(error, "it");
      if (error instanceof BaseMessageError) {
         this.viewModel.selfieStatus.setValue(new Resource<>(ResourceStatus.ERROR, null, ((BaseMessageError) error).message));
      }

      return Unit.INSTANCE;
   }
}
