/*
 * Fragment component that fills injected fields through one method per fragment type. Most methods
 * set navigationHelper to a SnackbarPresenter freshly built by the activity component. A few also
 * take values from the singleton component's providers, and fragments with nothing to inject get
 * empty methods. View-model factories come from the activity component, so fragments and
 * activities use one key set.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.telvania.user.account_validation.AccountValidationFragment;
import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupFragment;
import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessFragment;
import com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing.AppTermsAndConditionsProcessingFragment;
import com.telvania.user.app_dependant_steps.app_terms_and_conditions.text.AppTermsAndConditionsTextFragment;
import com.telvania.user.app_dependant_steps.dni.qr_code.processing.DniQrCodeProcessingFragment;
import com.telvania.user.app_dependant_steps.dni.qr_code.reading.DniQrCodeReadingFragment;
import com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepFragment;
import com.telvania.user.app_dependant_steps.selfie.pending_result.SelfiePendingResultFragment;
import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingFragment;
import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;
import com.telvania.user.app_dependant_steps.welcome.AppDependantStepsWelcomeFragment;
import com.telvania.user.debug_screen.DebugScreenFragment;
import com.telvania.user.login.LoginFormFragment;
import com.telvania.user.next_step.NextCommonStepFragment;
import com.telvania.user.password_recovery.PasswordRecoveryFragment;
import com.telvania.user.sign_up.view.SignUpFormFragment;
import com.quadero.tmiapp.trip_validation.card_data.view.CardDataFragment;
import com.quadero.tmiapp.trip_validation.card_data.view.InvalidTripFragment;
import com.quadero.tmiapp.trip_validation.card_reading.view.CardReadingFragment;
import com.quadero.tmiapp.trip_validation.brarirel.view.ConfigRetrievalFragment;
import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectionFragment;

import common.SimpleFragment;
import app.dependant.ui.IntroStepFragment;
import app.menu.HelpDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import selfie.SystemUtils;
import di.ContextProvider;
import app.lines.LineSelectorDialogFragment;
import app.fragment.MyActivityFragment;
import app.resource.MessagingTokenStore;

public final class FragmentInjectorImpl extends BaseFragment {

  /**
   * Source of the application-wide providers: preferences, user info, data source and session.
   */
  public final ApiModule singletonCImpl;
  /**
   * Parent activity component; every navigation helper and the view-model factory come from it.
   */
  public final ActivityComponentImpl activityCImpl;

	/**
	 * Only the singleton and activity components are kept; every injected value is drawn from
	 * these two.
	 */
	public FragmentInjectorImpl(ApiModule singletonCImpl,
						 ApplicationComponentImpl applicationImpl, ActivityComponentImpl activityCImpl,
                         Fragment fragment) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Delegating means the fragment's factory is built from the same 19 view-model names as
		// the activity's, and a new factory is made on each call.
		return activityCImpl.getHiltInternalFactoryFactory();
	}

  @Override
  public void inject(MyActivityFragment fragment) {

    // Built from the application module's context rather than from the fragment.
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(activityCImpl);
  }

  @Override
  public void inject(LoginFormFragment fragment) {
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(activityCImpl);
    // The app info store wraps the preference value current at injection time.
    fragment.appInfo = new MessagingTokenStore(singletonCImpl.preferenceProvider.get());
    singletonCImpl.userInfoProvider.get();
  }

  @Override
  public void inject(DebugScreenFragment fragment) {
    ActivityComponentImpl.createNavigationHelper(activityCImpl);
    // The debug screen gets a MessagingTokenStore built over the current preference value, like
    // the one given to the login form.
    fragment.messagingTokenStore = new MessagingTokenStore(singletonCImpl.preferenceProvider.get());
  }

  @Override
  public void inject(PasswordRecoveryFragment fragment) {
    // Password recovery, like the other screens that only need a navigation helper, gets a new
    // presenter on each injection.
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(activityCImpl);
  }

  @Override
  public void injectFragment(DniQrCodeReadingFragment fragment) {
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(activityCImpl);
  }

  @Override
  public void inject(AccountValidationFragment fragment) {
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(activityCImpl);
  }

  @Override
  public void injectLineSelectionFragment(LineSelectionFragment fragment) {
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(activityCImpl);
    // nfcUtils comes from sessionProvider, the same source MainMenuActivity.nfcUtils uses.
    fragment.nfcUtils = singletonCImpl.sessionProvider.get();
  }

  @Override
  public void inject(SignUpFormFragment fragment) {
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(activityCImpl);
  }

  @Override
  public void inject(SelfiePendingResultFragment fragment) {
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(activityCImpl);
  }

  @Override
  public void injectCardDataFragment(CardDataFragment fragment) {
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(this.activityCImpl);
  }

  @Override
  public void injectAppDependantStepsWelcomeFragment(AppDependantStepsWelcomeFragment fragment) {}

  @Override
	public void injectFragment(SelfieTakingFragment fragment) {
		// photoStorage wraps the module's context, and userInfo is the current userInfoProvider
		// value, the same source PremainActivity uses.
		fragment.photoStorage = new SystemUtils(ContextProvider.provideContext(singletonCImpl.applicationModule));
		fragment.userInfo = singletonCImpl.userInfoProvider.get();
	}

  @Override
  public void injectFragment(SelfieProcessingFragment fragment) {}

  @Override
  public void injectInvalidTripFragment(InvalidTripFragment fragment) {}

  @Override
  public void inject(AppTermsAndConditionsTextFragment fragment) {}

  @Override
  public void inject(NextAppDependantStepFragment fragment) {}

  @Override
  public void inject(NextCommonStepFragment fragment) {}

  @Override
  public void inject(AppTermsAndConditionsProcessingFragment fragment) {}

  /**
   * HiltFragmentBase.inject reaches this method for every IntroStepFragment; it sets nothing, so
   * the intro screens rely only on their layout and on the resources their subclasses supply.
   */
  @Override
  public void injectIntroStepFragment(IntroStepFragment fragment) {}

  @Override
  public void inject(CardReadingFragment fragment) {
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(this.activityCImpl);
    // userInfo comes from dataSourceProvider, the same source as MainMenuActivity.userInfo.
    fragment.userInfo = this.singletonCImpl.dataSourceProvider.get();
  }

  @Override
  public void injectFragment(AppTermsAndConditionsAccessFragment fragment) {
    fragment.navigationHelper = ActivityComponentImpl.createNavigationHelper(this.activityCImpl);
  }

  @Override
  public void injectAddUserToGroupFragment(AddUserToGroupFragment fragment) {}

  @Override
  public void inject(HelpDialogFragment fragment) {}

  /**
   * No injector interface names this yet: the trip-validation base of ConfigRetrievalFragment
   * calls nothing here.
   */
  public void injectConfigRetrievalFragment(ConfigRetrievalFragment fragment) {
    // The provided instance is resolved but not assigned.
    this.singletonCImpl.dataSourceProvider.get();
  }

  @Override
  public void injectLineSelectorDialog(LineSelectorDialogFragment fragment) {}

  @Override
  public void injectSimpleFragment(SimpleFragment fragment) {}

  /**
   * The DNI processing screen gets nothing here, while the DNI reading screen above receives a
   * navigation helper.
   */
  @Override
  public void injectFragment(DniQrCodeProcessingFragment fragment) {}
}
