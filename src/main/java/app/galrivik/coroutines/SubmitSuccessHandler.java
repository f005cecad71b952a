/*
 * Success callback that logs try_update_user_group with success true, then starts a second job
 * that relogs in with the refresh token, passing AddSuccessHandler and AddErrorHandler as its
 * handlers.
 */
package app.galrivik.coroutines;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import app.analytics.AnalyticsEvents;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel;
import com.telvania.user.common.model.user.UserSessionState;

import kotlin.Unit;

   public final class SubmitSuccessHandler extends Lambda implements Function1
   {
      public final AddUserToGroupViewModel viewModel;

      public SubmitSuccessHandler(final AddUserToGroupViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public Object invoke(Object o) {
         // The argument is Unit, so the step before yields no data; only the null check touches
         // it.
         Unit it = (Unit) o;
         Intrinsics.checkNotNullParameter(it, "it");
         Bundle params = new Bundle();
         params.putBoolean("success", true);
         AnalyticsEvents.logEvent("try_update_user_group", params);
         AddUserToGroupViewModel viewModel = this.viewModel;
         // The lambda forwards the coroutine continuation to the suspend relogin function;
         // resultState is set only by the chained handlers.
         viewModel.<UserSessionState>launchJob(continuation -> ReloginWithRefreshTokenSuspendKt.reloginWithRefreshTokenSuspend(viewModel, continuation), new AddSuccessHandler(viewModel), new AddErrorHandler(viewModel));
         return Unit.INSTANCE;
      }
   }
