/*
 * Supplies the view models the app's screens request: the constructor creates one
 * SwitchingProvider per view model, each tagged with a number from 0 to 18, and
 * getHiltViewModelMap publishes them keyed by fully qualified class name. When a provider's get
 * runs, it switches on its number and builds a new view model from fresh repositories that the
 * static helpers assemble out of the singleton component's providers, then for most view models
 * sets the sessionRedirector field. The component keeps no view model instances, so the state its
 * parts share is the singletonComponent reference that every helper reads through.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import app.inspections.InspectionCache;
import app.inspections.InspectionsRepository;
import app.onboarding.UserRepository;
import app.premain.SessionRedirector;
import app.resource.MessagingTokenStore;
import app.tmi.card.SubeCardRepository;
import app.upload.SelfieStorage;
import com.telvania.user.account_validation.AccountValidationViewModel;
import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel;
import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessViewModel;
import com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing.AppTermsAndConditionsProcessingViewModel;
import com.telvania.user.app_dependant_steps.dni.qr_code.processing.DniQrCodeProcessingViewModel;
import com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepViewModel;
import com.telvania.user.app_dependant_steps.selfie.pending_result.SelfiePendingResultViewModel;
import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingViewModel;
import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingViewModel;
import com.telvania.user.login.LoginFormViewModel;
import com.telvania.user.next_step.NextCommonStepViewModel;
import com.telvania.user.password_recovery.PasswordRecoveryViewModel;
import com.telvania.user.sign_up.viewmodel.SignUpFormViewModel;
import com.quadero.tmiapp.common.viewmodel.MainViewModel;
import com.quadero.tmiapp.my_activity.viewmodel.MyActivityViewModel;
import com.quadero.tmiapp.trip_validation.card_data.viewmodel.CardDataViewModel;
import com.quadero.tmiapp.trip_validation.card_reading.viewmodel.CardReadingViewModel;
import com.quadero.tmiapp.trip_validation.brarirel.viewmodel.ConfigRetrievalViewModel;
import com.quadero.tmiapp.trip_validation.line_selection.viewmodel.LineSelectionViewModel;
import di.ContextProvider;
import di.NonNullProvider;
import javax.inject.Provider;
import inspection.api.InspectionApi;
import inspection.api.InspectionRemoteSource;
import dagger.internal.MapBuilder;
import app.api2.CardStatusApi;
import app.api2.CardStatusRepository;
import samvirtualtoken.SamVirtualTokenRepository;
import trip.validation.samtoken.SamVirtualTokenApi;
import trip.validation.samtoken.SamVirtualTokenDataSource;
import user.api.datasource.UserApi;
import user.api.datasource.UserApiDataSource;
import user.login.api.LoginRemoteSource;

import java.util.Map;

/**
 * Answers HiltViewModelFactory's map request through getHiltViewModelMap and leaves all
 * construction to the nested SwitchingProvider and the create helpers.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {

	public final ApplicationComponentImpl activityRetainedComponent;
	/**
	 * Set by the field initializer, which runs before the constructor body, so it already equals
	 * this when the providers below are built and capture it.
	 */
	public final ViewModelComponentImpl selfComponent = this;
	/**
	 * The source of every shared dependency: userInfoProvider, preferenceProvider, the API
	 * providers, dataSourceProvider, storeProvider and the applicationModule used for the context
	 * are all reached through this reference.
	 */
	public final ApiModule singletonComponent;

	/**
	 * Each provider field holds a SwitchingProvider whose number picks the case in
	 * SwitchingProvider.get; the field's type argument must match the class that case builds,
	 * because get casts to T unchecked.
	 */
	public Provider<AccountValidationViewModel> accountValidationViewModelProvider;
	public Provider<AddUserToGroupViewModel> addUserToGroupViewModelProvider;
	public Provider<AppTermsAndConditionsAccessViewModel> appTermsAndConditionsAccessViewModelProvider;
	public Provider<AppTermsAndConditionsProcessingViewModel> appTermsAndConditionsProcessingViewModelProvider;
	public Provider<CardDataViewModel> cardDataViewModelProvider;
	public Provider<CardReadingViewModel> cardReadingViewModelProvider;
	public Provider<ConfigRetrievalViewModel> configRetrievalViewModelProvider;
	public Provider<DniQrCodeProcessingViewModel> dniQrCodeProcessingViewModelProvider;
	public Provider<LineSelectionViewModel> lineSelectionViewModelProvider;
	public Provider<LoginFormViewModel> loginFormViewModelProvider;
	public Provider<MainViewModel> mainViewModelProvider;
	public Provider<MyActivityViewModel> myActivityViewModelProvider;
	public Provider<NextAppDependantStepViewModel> nextAppDependantStepViewModelProvider;
	public Provider<NextCommonStepViewModel> nextCommonStepViewModelProvider;
	public Provider<PasswordRecoveryViewModel> passwordRecoveryViewModelProvider;
	public Provider<SelfiePendingResultViewModel> selfiePendingResultViewModelProvider;
	public Provider<SelfieProcessingViewModel> selfieProcessingViewModelProvider;
	public Provider<SelfieTakingViewModel> selfieTakingViewModelProvider;
	public Provider<SignUpFormViewModel> signUpFormViewModelProvider;

	public ViewModelComponentImpl(ApiModule apiModule,
			ApplicationComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle,
			ViewModelContext viewModelContextParam) {

		// These assignments come before the providers are built, so each SwitchingProvider
		// captures the non-null component references it keeps for its whole life.
		this.singletonComponent = apiModule;
		this.activityRetainedComponent = activityRetainedComponent;

		// Numbers follow the alphabetical order of the simple class names, 0 for
		// AccountValidationViewModel through 18 for SignUpFormViewModel; adding a view model takes
		// a new field, a new number here, a matching case in get and a map entry.
		this.accountValidationViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 0);
		this.addUserToGroupViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 1);
		this.appTermsAndConditionsAccessViewModelProvider = new SwitchingProvider<>(
				singletonComponent, activityRetainedComponent, selfComponent, 2);
		this.appTermsAndConditionsProcessingViewModelProvider = new SwitchingProvider<>(
				singletonComponent, activityRetainedComponent, selfComponent, 3);
		this.cardDataViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 4);
		this.cardReadingViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 5);
		this.configRetrievalViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 6);
		this.dniQrCodeProcessingViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 7);
		this.lineSelectionViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 8);
		this.loginFormViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 9);
		this.mainViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 10);
		this.myActivityViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 11);
		this.nextAppDependantStepViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 12);
		this.nextCommonStepViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 13);
		this.passwordRecoveryViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 14);
		this.selfiePendingResultViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 15);
		this.selfieProcessingViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 16);
		this.selfieTakingViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 17);
		this.signUpFormViewModelProvider = new SwitchingProvider<>(singletonComponent,
				activityRetainedComponent, selfComponent, 18);
	}

	// Maps each view model's class name to its provider.
	@Override
	public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
		// The capacity 19 matches the nineteen put calls below, one per provider field.
		MapBuilder builder = MapBuilder.newMapBuilder(19);
		// Each key must equal the full name of the class its provider builds, since Hilt's factory
		// looks view models up by class name; for example provider 0 builds
		// AccountValidationViewModel and is keyed by that class's full name, and a misspelt key
		// leaves its view model unreachable through this map.
		builder.put("com.telvania.user.account_validation.AccountValidationViewModel",
				this.accountValidationViewModelProvider);
		builder.put("com.telvania.user.app_dependant_steps.galrivik"
				+ ".AddUserToGroupViewModel",
				this.addUserToGroupViewModelProvider);
		builder.put("com.telvania.user.app_dependant_steps.app_terms_and_conditions"
				+ ".access.AppTermsAndConditionsAccessViewModel",
				this.appTermsAndConditionsAccessViewModelProvider);
		builder.put("com.telvania.user.app_dependant_steps.app_terms_and_conditions"
				+ ".processing.AppTermsAndConditionsProcessingViewModel",
				this.appTermsAndConditionsProcessingViewModelProvider);
		builder.put("com.quadero.tmiapp.trip_validation.card_data.viewmodel.CardDataViewModel",
				this.cardDataViewModelProvider);
		builder.put("com.quadero.tmiapp.trip_validation.card_reading.viewmodel.CardReadingViewModel",
				this.cardReadingViewModelProvider);
		builder.put("com.quadero.tmiapp.trip_validation.brarirel.viewmodel"
				+ ".ConfigRetrievalViewModel",
				this.configRetrievalViewModelProvider);
		builder.put("com.telvania.user.app_dependant_steps.dni.qr_code.processing"
				+ ".DniQrCodeProcessingViewModel",
				this.dniQrCodeProcessingViewModelProvider);
		builder.put("com.quadero.tmiapp.trip_validation.line_selection.viewmodel"
				+ ".LineSelectionViewModel",
				this.lineSelectionViewModelProvider);
		builder.put("com.telvania.user.login.LoginFormViewModel",
				this.loginFormViewModelProvider);
		builder.put("com.quadero.tmiapp.common.viewmodel.MainViewModel",
				this.mainViewModelProvider);
		builder.put("com.quadero.tmiapp.my_activity.viewmodel.MyActivityViewModel",
				this.myActivityViewModelProvider);
		builder.put("com.telvania.user.app_dependant_steps.next_step"
				+ ".NextAppDependantStepViewModel",
				this.nextAppDependantStepViewModelProvider);
		builder.put("com.telvania.user.next_step.NextCommonStepViewModel",
				this.nextCommonStepViewModelProvider);
		builder.put("com.telvania.user.password_recovery.PasswordRecoveryViewModel",
				this.passwordRecoveryViewModelProvider);
		builder.put("com.telvania.user.app_dependant_steps.selfie"
				+ ".pending_result.SelfiePendingResultViewModel",
				this.selfiePendingResultViewModelProvider);
		builder.put("com.telvania.user.app_dependant_steps.selfie"
				+ ".processing.SelfieProcessingViewModel",
				this.selfieProcessingViewModelProvider);
		builder.put("com.telvania.user.app_dependant_steps.selfie"
				+ ".taking.SelfieTakingViewModel",
				this.selfieTakingViewModelProvider);
		builder.put("com.telvania.user.sign_up.viewmodel.SignUpFormViewModel",
				this.signUpFormViewModelProvider);
		// A new map is built on each call, but its values are the same provider objects created in
		// the constructor.
		return builder.build();
	}

	/**
	 * The suppression covers the cast to T in every case; since that cast is unchecked at runtime,
	 * a provider whose type argument does not match its number fails only where the caller uses
	 * the result.
	 */
	@SuppressWarnings("unchecked")
	public static final class SwitchingProvider<T> implements Provider<T> {

		/**
		 * Both references come from the enclosing component; get reads singletonComponent directly
		 * and reaches the create helpers, and the same singleton, through viewModelComponent.
		 */
		public final ApiModule singletonComponent;
		public final ViewModelComponentImpl viewModelComponent;

		/**
		 * Selects the case in get; only 0 through 18 have a case.
		 */
		public final int id;

		public SwitchingProvider(ApiModule singletonComponent,
				ApplicationComponentImpl activityRetainedComponent,
				ViewModelComponentImpl viewModelComponent, int id) {
			this.singletonComponent = singletonComponent;
			this.viewModelComponent = viewModelComponent;
			this.id = id;
		}

		/**
		 * Builds a new object on every call and caches nothing, so two calls on the same provider
		 * give two view models, each with its own repositories and token stores.
		 */
		@Override
		public T get() {
			switch (id) {
			// Most cases construct the view model and then assign its sessionRedirector field from
			// a new SessionRedirector, so the field is set before the object is handed back.
			case 0:
				// AccountValidationViewModel
				AccountValidationViewModel accountValidationViewModel =
						new AccountValidationViewModel(createUserService(viewModelComponent));
				accountValidationViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) accountValidationViewModel;

			case 1:
				// AddUserToGroupViewModel
				AddUserToGroupViewModel addUserToGroupViewModel =
						new AddUserToGroupViewModel(createUserService(viewModelComponent),
								singletonComponent.userInfoProvider.get());
				addUserToGroupViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) addUserToGroupViewModel;

			case 2:
				// AppTermsAndConditionsAccessViewModel
				AppTermsAndConditionsAccessViewModel appTermsAndConditionsAccessViewModel =
						new AppTermsAndConditionsAccessViewModel(
								createUserService(viewModelComponent));
				appTermsAndConditionsAccessViewModel.sessionRedirector =
						viewModelComponent.createSessionRedirector();
				return (T) appTermsAndConditionsAccessViewModel;

			case 3:
				// AppTermsAndConditionsProcessingViewModel
				AppTermsAndConditionsProcessingViewModel appTermsAndConditionsProcessingViewModel =
						new AppTermsAndConditionsProcessingViewModel(
						createUserService(viewModelComponent));
				appTermsAndConditionsProcessingViewModel.sessionRedirector =
						viewModelComponent.createSessionRedirector();
				return (T) appTermsAndConditionsProcessingViewModel;

			// Takes the application context, the data source from dataSourceProvider, a new
			// InspectionsRepository, and a SubeCardRepository wrapping a CardStatusRepository that
			// pairs a new token store with the card status API obtained from
			// physicalSubeApiProvider.
			case 4:
				// CardDataViewModel
				CardDataViewModel cardDataViewModel =
						new CardDataViewModel(ContextProvider.provideContext(
								this.singletonComponent.applicationModule),
								singletonComponent.dataSourceProvider.get(),
								createInspectionService(viewModelComponent),
								new SubeCardRepository(new CardStatusRepository(
										viewModelComponent.createMessagingTokenStore(),
										(CardStatusApi) NonNullProvider.getRequiredInstance(
												viewModelComponent.singletonComponent.physicalSubeApiProvider.get(),
												"retrofit", CardStatusApi.class,
												"retrofit.create(Physical\u2026beAPIService::class.java)"))));
				cardDataViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) cardDataViewModel;

			// The token chain is built inside out: the API from virtualTokenApiProvider feeds a
			// SamVirtualTokenDataSource, which feeds the repository passed here beside the context
			// and, as in case 4, the data source from dataSourceProvider.
			case 5:
				// CardReadingViewModel
				CardReadingViewModel cardReadingViewModel = new CardReadingViewModel(
						ContextProvider.provideContext(this.singletonComponent.applicationModule),
						new SamVirtualTokenRepository(new SamVirtualTokenDataSource(
								(SamVirtualTokenApi) NonNullProvider.getRequiredInstance(
										viewModelComponent.singletonComponent.virtualTokenApiProvider.get(),
										"retrofit", SamVirtualTokenApi.class,
										"retrofit.create(SamVirtu\u2026enApiService::class.java)"))),
						this.singletonComponent.dataSourceProvider.get());
				cardReadingViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) cardReadingViewModel;

			case 6:
				// ConfigRetrievalViewModel
				ConfigRetrievalViewModel configRetrievalViewModel =
						new ConfigRetrievalViewModel(createInspectionService(viewModelComponent));
				configRetrievalViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) configRetrievalViewModel;

			case 7:
				// DniQrCodeProcessingViewModel
				DniQrCodeProcessingViewModel dniQrCodeProcessingViewModel =
						new DniQrCodeProcessingViewModel(createUserService(viewModelComponent));
				dniQrCodeProcessingViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) dniQrCodeProcessingViewModel;

			case 8:
				// LineSelectionViewModel
				LineSelectionViewModel lineSelectionViewModel =
						new LineSelectionViewModel(createInspectionService(viewModelComponent),
								this.singletonComponent.dataSourceProvider.get());
				lineSelectionViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) lineSelectionViewModel;

			// Returned directly with no sessionRedirector assigned; it receives two separate
			// MessagingTokenStore objects, both over preferenceProvider.get(), plus the store from
			// storeProvider and a new UserRepository that makes a third token store.
			case 9:
				// LoginFormViewModel
				return (T) new LoginFormViewModel(new MessagingTokenStore(
						viewModelComponent.singletonComponent.preferenceProvider.get()),
						viewModelComponent.createMessagingTokenStore(),
						singletonComponent.storeProvider.get(),
						createUserService(viewModelComponent));

			case 10:
				// MainViewModel
				MainViewModel mainViewModel =
						new MainViewModel(singletonComponent.userInfoProvider.get(),
								createUserService(viewModelComponent));
				mainViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) mainViewModel;

			case 11:
				// MyActivityViewModel
				MyActivityViewModel myActivityViewModel =
						new MyActivityViewModel(createInspectionService(viewModelComponent));
				myActivityViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) myActivityViewModel;

			case 12:
				// NextAppDependantStepViewModel
				NextAppDependantStepViewModel nextAppDependantStepViewModel =
						new NextAppDependantStepViewModel(createUserService(viewModelComponent));
				nextAppDependantStepViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) nextAppDependantStepViewModel;

			case 13:
				// NextCommonStepViewModel
				NextCommonStepViewModel nextCommonStepViewModel =
						new NextCommonStepViewModel(createUserService(viewModelComponent));
				nextCommonStepViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) nextCommonStepViewModel;

			case 14:
				// PasswordRecoveryViewModel
				PasswordRecoveryViewModel passwordRecoveryViewModel =
						new PasswordRecoveryViewModel(createUserService(viewModelComponent));
				passwordRecoveryViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) passwordRecoveryViewModel;

			case 15:
				// SelfiePendingResultViewModel
				SelfiePendingResultViewModel selfiePendingResultViewModel =
						new SelfiePendingResultViewModel(createUserService(viewModelComponent));
				selfiePendingResultViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) selfiePendingResultViewModel;

			// SelfieStorage is constructed with no arguments, so each SelfieProcessingViewModel
			// gets its own instance.
			case 16:
				// SelfieProcessingViewModel
				SelfieProcessingViewModel selfieProcessingViewModel =
						new SelfieProcessingViewModel(
								new SelfieStorage(),
								createUserService(viewModelComponent),
								singletonComponent.userInfoProvider.get());
				selfieProcessingViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) selfieProcessingViewModel;

			// Needs only the application context and, like case 9, is returned without a
			// sessionRedirector.
			case 17:
				// SelfieTakingViewModel
				return (T) new SelfieTakingViewModel(
						ContextProvider.provideContext(this.singletonComponent.applicationModule));

			case 18:
				// SignUpFormViewModel
				SignUpFormViewModel signUpFormViewModel =
						new SignUpFormViewModel(singletonComponent.userInfoProvider.get(),
								createUserService(viewModelComponent));
				signUpFormViewModel.sessionRedirector = viewModelComponent.createSessionRedirector();
				return (T) signUpFormViewModel;

			// Reached only for a number outside 0 to 18, for example a provider built with 19
			// before its case exists; the AssertionError carries that number.
			default:
				throw new AssertionError(id);
			}
		}
	}

	/**
	 * Each call builds a new UserRepository from the user info, a UserApiDataSource pairing a new
	 * token store with the API from userApiProvider, and a LoginRemoteSource over
	 * provideUserLoginApi; cases 0 to 3, 7, 9, 10, 12 to 16 and 18 call it.
	 */
	public static UserRepository createUserService(ViewModelComponentImpl viewModelComponent) {
		return new UserRepository(viewModelComponent.singletonComponent.userInfoProvider.get(),
				new UserApiDataSource(viewModelComponent.createMessagingTokenStore(),
						(UserApi) NonNullProvider.getRequiredInstance(
								viewModelComponent.singletonComponent.userApiProvider.get(),
								"retrofit", UserApi.class,
								"retrofit.create(UserApiService::class.java)")),
				new LoginRemoteSource(viewModelComponent.singletonComponent.provideUserLoginApi()));
	}

	/**
	 * Each call builds a new InspectionsRepository from the application context, an
	 * InspectionCache over the preferences, and an InspectionRemoteSource over the InspectionApi
	 * obtained from tmiApiProvider; cases 4, 6, 8 and 11 call it.
	 */
	public static InspectionsRepository createInspectionService(ViewModelComponentImpl viewModelComponent) {
		return new InspectionsRepository(ContextProvider.provideContext(viewModelComponent.singletonComponent.applicationModule),
				new InspectionCache(viewModelComponent.singletonComponent.preferenceProvider.get()),
				new InspectionRemoteSource((InspectionApi) NonNullProvider.getRequiredInstance(
						viewModelComponent.singletonComponent.tmiApiProvider.get(),
						"retrofit", InspectionApi.class,
						"retrofit.create(InspectionApiService::class.java)")));
	}

	/**
	 * Each call wraps preferenceProvider.get() in a new store; createUserService and cases 4 and 9
	 * all call it, so one view model can hold several stores built over that provider's result.
	 */
	public final MessagingTokenStore createMessagingTokenStore() {
		return new MessagingTokenStore(this.singletonComponent.preferenceProvider.get());
	}

	/**
	 * This returns a SessionRedirector built from the application context and
	 * user info, and a new one is made per call.
	 */
	public final SessionRedirector createSessionRedirector() {
		// The context comes from applicationModule through ContextProvider, the same path that
		// cases 4, 5 and 17 and createInspectionService use.
		return new SessionRedirector(
				ContextProvider.provideContext(this.singletonComponent.applicationModule),
				this.singletonComponent.userInfoProvider.get());
	}
}
