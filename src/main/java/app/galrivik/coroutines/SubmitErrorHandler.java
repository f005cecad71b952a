package app.galrivik.coroutines;

import ah.l_2;

import android.os.Bundle;

import app.analytics.AnalyticsEvents;
import app.api.RepositoryError;
import app.errors.ProcessingErrorMapper;
import app.resource.Resource;
import app.resource.ResourceStatus;

import bh.k_2;

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel;

import qg.p_2;

   /**
    * Handles a failed submit. The try is logged with success false, and the add request is never
    * started.
    */
   public final class SubmitErrorHandler extends k_2 implements l_2
   {
      public final AddUserToGroupViewModel viewModel;

      public SubmitErrorHandler(final AddUserToGroupViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public Object N(Object o) {
         RepositoryError it = (RepositoryError) o;
         w.e_2.f(it, "it");
         Bundle params = new Bundle();
         params.putBoolean("success", false);
         AnalyticsEvents.logEvent("try_update_user_group", params);
         AddUserToGroupViewModel viewModel = this.viewModel;
         // This is an error status with no data. The RepositoryError is mapped to a processing
         // error through the view model.
         viewModel.resultState.setValue(new Resource<>(ResourceStatus.ERROR, null, ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(viewModel, it)));
         return p_2.a;
      }
   }
