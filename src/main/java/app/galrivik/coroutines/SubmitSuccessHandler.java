package app.galrivik.coroutines;

import ah.l_2;

import android.os.Bundle;

import app.analytics.AnalyticsEvents;

import bh.k_2;

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel;

import qg.p_2;

   /**
    * Runs once the submit step succeeds. It logs a successful try, then starts the add request
    * with relogin.
    */
   public final class SubmitSuccessHandler extends k_2 implements l_2
   {
      public final AddUserToGroupViewModel viewModel;

      public SubmitSuccessHandler(final AddUserToGroupViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public Object N(Object o) {
         p_2 it = (p_2) o;
         w.e_2.f(it, "it");
         Bundle params = new Bundle();
         params.putBoolean("success", true);
         AnalyticsEvents.logEvent("try_update_user_group", params);
         AddUserToGroupViewModel viewModel = this.viewModel;
         // The add outcome comes back later through AddSuccessHandler or AddErrorHandler, which
         // set resultState. This handler never touches it.
         viewModel.executeWithRelogin(new ReloginWithRefreshTokenSuspend(viewModel, null), new AddSuccessHandler(viewModel), new AddErrorHandler(viewModel));
         return p_2.a;
      }
   }
