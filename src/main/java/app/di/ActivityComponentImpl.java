/*
 * Activity-level component: it supplies the inputs for Hilt's view-model factory, hands out
 * fragment component builders, and injects fields into three activity types. The values come from
 * the singleton component's providers and from helpers built fresh on each call. Fragment
 * injectors reach back into it for the navigation helper and for the factory.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import com.telvania.user.common.view.PremainActivity;
import com.quadero.tmiapp.common.view.MainMenuActivity;
import com.quadero.tmiapp.common.view.UserNotEnabledActivity;

import app.dependant.ui.BioIdExitDialog;
import app.ui.feedback.SnackbarPresenter;
import app.premain.SessionRedirector;

import java.util.Objects;
import java.util.Set;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;
import di.ContextProvider;

public final class ActivityComponentImpl extends BaseActivity {

  public final ApiModule singletonCImpl;

  /**
   * A self reference, passed to each fragment component as its parent activity component.
   */
  public final ActivityComponentImpl activityCImpl = this;

  public final ApplicationComponentImpl applicationImpl;

  public ActivityComponentImpl(ApiModule singletonCImpl,
      ApplicationComponentImpl applicationImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.applicationImpl = applicationImpl;

  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
  {
    // The Application is taken from the context the singleton's application module provides; a
    // null result stops with the fixed message below rather than building a factory around null.
    Application application = Contexts.getApplication(ContextProvider.provideContext(this.singletonCImpl.applicationModule));
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");

    // The capacity of 19 matches the 19 names added; the set lists the fully qualified view-model
    // classes that Hilt's factory is to supply, and it is rebuilt on every call.
    SetBuilder<String> builder = SetBuilder.newSetBuilder(19);
    builder.add("com.telvania.user.account_validation.AccountValidationViewModel");
    builder.add("com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel");
    builder.add("com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessViewModel");
    builder.add("com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing.AppTermsAndConditionsProcessingViewModel");
    builder.add("com.quadero.tmiapp.trip_validation.card_data.viewmodel.CardDataViewModel");
    builder.add("com.quadero.tmiapp.trip_validation.card_reading.viewmodel.CardReadingViewModel");
    builder.add("com.quadero.tmiapp.trip_validation.brarirel.viewmodel.ConfigRetrievalViewModel");
    builder.add("com.telvania.user.app_dependant_steps.dni.qr_code.processing.DniQrCodeProcessingViewModel");
    builder.add("com.quadero.tmiapp.trip_validation.line_selection.viewmodel.LineSelectionViewModel");
    builder.add("com.telvania.user.login.LoginFormViewModel");
    builder.add("com.quadero.tmiapp.common.viewmodel.MainViewModel");
    builder.add("com.quadero.tmiapp.my_activity.viewmodel.MyActivityViewModel");
    builder.add("com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepViewModel");
    builder.add("com.telvania.user.next_step.NextCommonStepViewModel");
    builder.add("com.telvania.user.password_recovery.PasswordRecoveryViewModel");
    builder.add("com.telvania.user.app_dependant_steps.selfie.pending_result.SelfiePendingResultViewModel");
    builder.add("com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingViewModel");
    builder.add("com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingViewModel");
    builder.add("com.telvania.user.sign_up.viewmodel.SignUpFormViewModel");
    Set<String> keys = builder.build();

    // The holder is built from the singleton and retained components and is handed, with the key
    // set, to the factory.
    ViewModelHolder viewModelHolder = new ViewModelHolder(this.singletonCImpl, this.applicationImpl, null);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keys, viewModelHolder);
  }

  /**
   * Returns a new SnackbarPresenter on each call, so each injected screen gets its own instance.
   */
  public static SnackbarPresenter createNavigationHelper(ActivityComponentImpl component) {
    return new SnackbarPresenter(ContextProvider.provideContext(component.singletonCImpl.applicationModule));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder tied to this activity component.
    return new FragmentComponentImpl(this.singletonCImpl, this.applicationImpl, this.activityCImpl, (ActivityContextModule)null);
  }

  public final SessionRedirector createAppNavigator() {
    // Builds a new SessionRedirector on each call from the module's context and the current
    // userInfoProvider value.
    return new SessionRedirector(ContextProvider.provideContext(this.singletonCImpl.applicationModule), this.singletonCImpl.userInfoProvider.get());
  }

  @Override
  public void inject(MainMenuActivity activity) {
    // userInfo here comes from dataSourceProvider, while PremainActivity's comes from
    // userInfoProvider.
    activity.userInfo = this.singletonCImpl.dataSourceProvider.get();
    activity.sessionRedirector = this.createAppNavigator();
    activity.nfcUtils = this.singletonCImpl.sessionProvider.get();
  }

  @Override
  public void inject(UserNotEnabledActivity activity) {
    activity.sessionRedirector = this.createAppNavigator();
  }

  @Override
  public void inject(PremainActivity activity) {
    activity.snackbarPresenter = new SnackbarPresenter(ContextProvider.provideContext(this.singletonCImpl.applicationModule));
    activity.userInfo = this.singletonCImpl.userInfoProvider.get();
    // The dialog keeps the module's context and resolves its title, message and button strings
    // from it, not from its own fragment context.
    activity.bioIdExitDialog = new BioIdExitDialog(ContextProvider.provideContext(this.singletonCImpl.applicationModule));
  }
}
