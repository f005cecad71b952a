package app.galrivik.coroutines;

import ah.l_2;

import app.logging.AppLogger;
import app.resource.Resource;
import app.resource.ResourceStatus;

import bh.k_2;

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel;
import com.telvania.user.common.model.user.UserSessionState;

import qg.p_2;

/**
 * Final success of the add request. The received session state is only null-checked, never stored.
 */
public final class AddSuccessHandler extends k_2 implements l_2
{
   public final AddUserToGroupViewModel viewModel;

   public AddSuccessHandler(final AddUserToGroupViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object N(Object o) {
      UserSessionState it = (UserSessionState) o;
      w.e_2.f(it, "it");
      AppLogger.debug("Successfully added to group");
      // Success carries neither data nor an error.
      viewModel.resultState.setValue(new Resource<>(ResourceStatus.SUCCESS, null, null));
      return p_2.a;
   }
}
