package app.di;

import android.app.Activity;
import android.app.Application;

import com.telvania.user.common.view.PremainActivity;
import com.quadero.tmiapp.common.view.MainMenuActivity;
import com.quadero.tmiapp.common.view.UserNotEnabledActivity;

import app.dependant.ui.BioIdExitDialog;
import app.ui.feedback.SnackbarPresenter;
import app.premain.SessionRedirector;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Activity-level component. It supplies the Hilt view-model factory and injects the main menu,
 * user-not-enabled and premain activities.
 */
public final class ActivityComponentImpl extends BaseActivity {

  public final ApiModule singletonCImpl;

  public final ActivityComponentImpl activityCImpl = this;

  public final ApplicationComponentImpl applicationImpl;

  public ActivityComponentImpl(ApiModule singletonCImpl,
      ApplicationComponentImpl applicationImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.applicationImpl = applicationImpl;

  }

  @Override
  public lg.a_2.c_2 getHiltViewModelFactory()
  {
    // A null application fails here with the standard @Provides message instead of failing later
    // inside the factory.
    Application application = nd.b_2.t(this.singletonCImpl.applicationModule.context);
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");

    // 19 equals the number of view-model class names added below.
    vb.b_2 builder = new vb.b_2(19);
    ((List) builder.x).add("com.telvania.user.account_validation.AccountValidationViewModel");
    ((List) builder.x).add("com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel");
    ((List) builder.x).add("com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessViewModel");
    ((List) builder.x).add("com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing.AppTermsAndConditionsProcessingViewModel");
    ((List) builder.x).add("com.quadero.tmiapp.trip_validation.card_data.viewmodel.CardDataViewModel");
    ((List) builder.x).add("com.quadero.tmiapp.trip_validation.card_reading.viewmodel.CardReadingViewModel");
    ((List) builder.x).add("com.quadero.tmiapp.trip_validation.brarirel.viewmodel.ConfigRetrievalViewModel");
    ((List) builder.x).add("com.telvania.user.app_dependant_steps.dni.qr_code.processing.DniQrCodeProcessingViewModel");
    ((List) builder.x).add("com.quadero.tmiapp.trip_validation.line_selection.viewmodel.LineSelectionViewModel");
    ((List) builder.x).add("com.telvania.user.login.LoginFormViewModel");
    ((List) builder.x).add("com.quadero.tmiapp.common.viewmodel.MainViewModel");
    ((List) builder.x).add("com.quadero.tmiapp.my_activity.viewmodel.MyActivityViewModel");
    ((List) builder.x).add("com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepViewModel");
    ((List) builder.x).add("com.telvania.user.next_step.NextCommonStepViewModel");
    ((List) builder.x).add("com.telvania.user.password_recovery.PasswordRecoveryViewModel");
    ((List) builder.x).add("com.telvania.user.app_dependant_steps.selfie.pending_result.SelfiePendingResultViewModel");
    ((List) builder.x).add("com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingViewModel");
    ((List) builder.x).add("com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingViewModel");
    ((List) builder.x).add("com.telvania.user.sign_up.viewmodel.SignUpFormViewModel");
    // No names give an empty set and one name gives a singleton. More give an unmodifiable
    // HashSet, where duplicates collapse and order is lost.
    Set keys = ((List)builder.x).isEmpty()
            ? Collections.emptySet()
            : (Set)(((List)builder.x).size() == 1
            ? Collections.singleton(((List)builder.x).get(0))
            : Collections.unmodifiableSet(new HashSet<Object>((List)builder.x)));

    ViewModelHolder viewModelHolder = new ViewModelHolder(this.singletonCImpl, this.applicationImpl, null);
    return new lg.a_2.c_2(application, keys, viewModelHolder);
  }

  /**
   * Builds a new SnackbarPresenter on every call, so each injected screen gets its own instance.
   */
  public static SnackbarPresenter createNavigationHelper(ActivityComponentImpl component) {
    return new SnackbarPresenter(oc.c_2.a(component.singletonCImpl.applicationModule));
  }

  @Override
  public kg.c_2 getViewModelComponentBuilder() {
    return new FragmentComponentImpl(this.singletonCImpl, this.applicationImpl, this.activityCImpl, (ActivityContextModule)null);
  }

  /**
   * Builds a new SessionRedirector per call from the application context and the current user-info
   * value.
   */
  public final SessionRedirector createAppNavigator() {
    return new SessionRedirector(oc.c_2.a(this.singletonCImpl.applicationModule), this.singletonCImpl.userInfoProvider.get());
  }

  /**
   * Field names differ from their sources. userInfo comes from dataSourceProvider and nfcUtils
   * from sessionProvider.
   */
  @Override
  public void inject(MainMenuActivity activity) {
    activity.userInfo = this.singletonCImpl.dataSourceProvider.get();
    activity.utils = this.createAppNavigator();
    activity.nfcUtils = this.singletonCImpl.sessionProvider.get();
  }

  @Override
  public void inject(UserNotEnabledActivity activity) {
    activity.sessionRedirector = this.createAppNavigator();
  }

  @Override
  public void inject(PremainActivity activity) {
    activity.snackbarPresenter = new SnackbarPresenter(oc.c_2.a(this.singletonCImpl.applicationModule));
    activity.userInfo = this.singletonCImpl.userInfoProvider.get();
    // The dialog receives the application context, so its strings come from application resources.
    // Its listener is still the host it attaches to.
    activity.bioIdExitDialog = new BioIdExitDialog(oc.c_2.a(this.singletonCImpl.applicationModule));
  }
}
