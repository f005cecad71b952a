/*
 * Error callback that records a try_update_user_group analytics event with success set to false,
 * then maps the RepositoryError into an ERROR state on the view model's resultState, as
 * AddErrorHandler does.
 */
package app.galrivik.coroutines;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import app.analytics.AnalyticsEvents;
import app.api.RepositoryError;
import app.errors.ProcessingErrorMapper;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel;

import kotlin.Unit;

   public final class SubmitErrorHandler extends Lambda implements Function1
   {
      public final AddUserToGroupViewModel viewModel;

      public SubmitErrorHandler(final AddUserToGroupViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public Object invoke(Object o) {
         RepositoryError it = (RepositoryError) o;
         // A null argument throws here, before any analytics event is logged or state is changed.
         Intrinsics.checkNotNullParameter(it, "it");
         Bundle params = new Bundle();
         params.putBoolean("success", false);
         AnalyticsEvents.logEvent("try_update_user_group", params);
         AddUserToGroupViewModel viewModel = this.viewModel;
         // Observers of resultState see ERROR with null data and the mapped processing error.
         viewModel.resultState.setValue(new ErrorDataResource<>(ResourceStatus.ERROR, null, ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(viewModel, it)));
         return Unit.INSTANCE;
      }
   }
