/*
 * Callback handed by SubmitSuccessHandler to launchJob for the relogin result: it logs the
 * addition and publishes a SUCCESS state with neither data nor error on resultState.
 */
package app.galrivik.coroutines;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel;
import com.telvania.user.common.model.user.UserSessionState;

import kotlin.Unit;

public final class AddSuccessHandler extends Lambda implements Function1
{
   public final AddUserToGroupViewModel viewModel;

   public AddSuccessHandler(final AddUserToGroupViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      // The UserSessionState is only null-checked; its contents are not read.
      UserSessionState it = (UserSessionState) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Timber.d("Successfully added to group");
      viewModel.resultState.setValue(new ErrorDataResource<>(ResourceStatus.SUCCESS, null, null));
      return Unit.INSTANCE;
   }
}
