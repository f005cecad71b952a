/*
 * Gathers the fragment-level injector and callback interfaces listed below with Hilt's fragment
 * component, its view model factory entry point and the generated-component marker, in one
 * abstract type with no members of its own. A concrete subclass must supply every method these
 * interfaces declare, and it can then be cast to any of them.
 */
package app.di;

import account.AccountValidationInjector;
import app.galrivik.coroutines.AddUserToGroupFragmentInjector;
import app.terms.TermsAccessInjector;
import elmenex.AppTermsAndConditionsProcessingFragmentInjector;
import app.terms.text.AppTermsTextInjector;
import app.dependant.ui.IntroStepFragmentInjector;
import app.dni.qr.DniQrCodeReadingFragmentInjector;
import app.debugscreen.inject.DebugScreenFragmentInjector;
import app.login.ui.LoginFormFragmentInjector;
import app.menu.HelpDialogInjector;
import app.fragment.MyActivityCallback;
import app.solmelix.ui.CardDataFragmentInjector;
import app.solmelix.ui.InvalidTripFragmentInjector;
import app.solmelix.CardReadingFragmentComponent;
import app.lines.LineSelectionFragmentInjector;
import app.lines.LineSelectorDialogInjector;
import dialogs.DialogInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import next.step.NextCommonStepInjector;
import signup.fragment.SignUpFormFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Seven of these interfaces share the simple name FragmentInjector and differ only by package, so
 * they are written fully qualified; importing two of them by simple name would not compile.
 */
public abstract class BaseFragment implements AccountValidationInjector,
		AddUserToGroupFragmentInjector,
		TermsAccessInjector,
		AppTermsAndConditionsProcessingFragmentInjector,
		AppTermsTextInjector,
		IntroStepFragmentInjector,
		solberel.FragmentInjector,
		DniQrCodeReadingFragmentInjector,
		nextstep.FragmentInjector,
		app.selfie.FragmentInjector,
		app.selfie.processing.FragmentInjector,
		selfie.FragmentInjector,
		entrance.FragmentInjector,
		DebugScreenFragmentInjector,
		LoginFormFragmentInjector,
		NextCommonStepInjector,
		app.passwordrecovery.FragmentInjector,
		SignUpFormFragmentInjector,
		HelpDialogInjector,
		MyActivityCallback,
		CardDataFragmentInjector,
		InvalidTripFragmentInjector,
		CardReadingFragmentComponent,
		DialogInjector,
		LineSelectionFragmentInjector,
		LineSelectorDialogInjector,
		FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
