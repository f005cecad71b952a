package app.selfie;

import app.resource.Resource;
import app.resource.ResourceStatus;

import com.telvania.user.app_dependant_steps.selfie.pending_result.SelfiePendingResultViewModel;
import com.telvania.user.common.model.user.SelfieStatus;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Called with each polled selfie status. Every status is published as SUCCESS, including the one
 * that ends polling.
 */
public final class PendingStatusHandler extends Lambda implements Function1 {
   public final SelfiePendingResultViewModel viewModel;

   public PendingStatusHandler(SelfiePendingResultViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object value) {
      SelfieStatus status = (SelfieStatus) value;
      Intrinsics.checkNotNullParameter(status, "it");
      // Stops the repeating job once the selfie is no longer pending
      if (status.status != SelfieStatus.Status.PENDING) {
         // pollingJob must be assigned before any non-pending status arrives. If it is still unset,
         // this throws an uninitialized property error.
         Job job = this.viewModel.pollingJob;
         if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pollingJob");
            throw null;
         }

         // Cancels without a cause. The status is still published after this.
         job.cancel((CancellationException) null);
      }

      this.viewModel.selfieStatus.setValue(new Resource<>(ResourceStatus.SUCCESS, status, null));
      return Unit.INSTANCE;
   }
}
