/*
 * Kotlin one-argument callback that turns a RepositoryError into an ERROR state on the view
 * model's resultState; SubmitSuccessHandler hands it to launchJob next to the refresh-token
 * relogin call.
 */
package app.galrivik.coroutines;

import kotlin.jvm.functions.Function1;

import app.api.RepositoryError;
import app.errors.ProcessingErrorMapper;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel;

import kotlin.Unit;

   public final class AddErrorHandler extends Lambda implements Function1
   {
      public final AddUserToGroupViewModel viewModel;

      public AddErrorHandler(final AddUserToGroupViewModel viewModel) {
         // super(1) records the lambda's arity of one argument.
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public Object invoke(Object o) {
         RepositoryError it = (RepositoryError) o;
         Intrinsics.checkNotNullParameter(it, "it");
         AddUserToGroupViewModel viewModel = this.viewModel;
         // The mapper gets the view model as well as the error, and the data slot stays null.
         viewModel.resultState.setValue(new ErrorDataResource<>(ResourceStatus.ERROR, null, ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(viewModel, it)));
         return Unit.INSTANCE;
      }
   }
