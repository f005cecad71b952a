package app.galrivik.coroutines;

import ah.l_2;

import app.api.RepositoryError;
import app.errors.ProcessingErrorMapper;
import app.resource.Resource;
import app.resource.ResourceStatus;

import bh.k_2;

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel;

import qg.p_2;

   /**
    * Final failure of the add request. It logs no analytics event, unlike SubmitErrorHandler, so
    * each try is logged exactly once, by the submit handlers.
    */
   public final class AddErrorHandler extends k_2 implements l_2
   {
      public final AddUserToGroupViewModel viewModel;

      public AddErrorHandler(final AddUserToGroupViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public Object N(Object o) {
         RepositoryError it = (RepositoryError) o;
         w.e_2.f(it, "it");
         AddUserToGroupViewModel viewModel = this.viewModel;
         viewModel.resultState.setValue(new Resource<>(ResourceStatus.ERROR, null, ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(viewModel, it)));
         return p_2.a;
      }
   }
