/*
 * Shows the account validation screen, which puts the email address from the navigation arguments
 * into an instruction message and wires the primary and secondary buttons to a shared click
 * listener. The base fragment receives an inflater function that builds the binding, and the
 * fragment's view model is created lazily from a store, creation extras and factory. Those three
 * producers all read one shared owner lazy, which resolves to this fragment. The base reads the
 * view model's single-fire result event, the progress indicator and the content views through the
 * overrides below.
 */
package com.telvania.user.account_validation;

import account.AccountValidationBaseFragment;
import account.AccountValidationClickListener;
import account.AccountValidationFragmentArgs;
import account.ViewModelStores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ProgressStepBinding;

import app.api.SingleLiveEvent;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.navigation.NavArgsLazy;

import app.resource.ErrorDataResource;

import androidx.viewbinding.ViewBindings;

import app.errors.BaseViewModel;

import java.util.List;

public final class AccountValidationFragment extends AccountValidationBaseFragment {
    public static final int STABLE;
    /**
     * Reads the navigation arguments from this fragment's arguments bundle on first access;
     * ArgsProducer throws if the bundle is null.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AccountValidationFragmentArgs.class), new ArgsProducer(this));
    /**
     * Resolved on first getValue(), so the view model is not created before getAccountViewModel()
     * or another accessor is called.
     */
    public final Lazy viewModelLazy;

    static {
        STABLE = 0;
    }

    // Inflates the layout and builds its binding, failing on the first missing child view.
    public static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            // Arity 3 matches invoke(inflater, parent, attachToParent); the descriptor names the
            // binding's static inflate method that this reference stands for.
            super(3, ProgressStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telvania/user/databinding/FragmentAccountValidationBinding;", 0);
        }

        @Override
        public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            LayoutInflater inflater = (LayoutInflater) inflaterArg;
            ViewGroup group = (ViewGroup) parentArg;
            boolean attachToParent = (Boolean) attachArg;
            // Always inflates with attach false and adds the view by hand when asked, so the
            // returned root is the inflated layout itself and not the parent.
            View view = inflater.inflate(com.quadero.tmiapp.R.layout.fragment_account_validation, group, false);
            if (attachToParent) {
                group.addView(view);
            }
            // missingId is advanced before each lookup so that, when a lookup returns null, it
            // still names that view. For example, if the animation and back button are found but
            // buttonResend is absent, the exception names buttonResend.
            int missingId = com.quadero.tmiapp.R.id.animationSendEmail;
            LottieAnimationView animationSendEmail = (LottieAnimationView) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.animationSendEmail);
            if (animationSendEmail != null) {
                missingId = com.quadero.tmiapp.R.id.buttonBack;
                Button buttonBack = (Button) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.buttonBack);
                if (buttonBack != null) {
                    missingId = com.quadero.tmiapp.R.id.buttonResend;
                    Button buttonResend = (Button) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.buttonResend);
                    if (buttonResend != null) {
                        missingId = com.quadero.tmiapp.R.id.imageViewNssaLogo;
                        ImageView logoView = (ImageView) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.imageViewNssaLogo);
                        if (logoView != null) {
                            missingId = com.quadero.tmiapp.R.id.linearProgressIndicator;
                            LinearProgressIndicator indicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view,
                                    com.quadero.tmiapp.R.id.linearProgressIndicator);
                            if (indicator != null) {
                                missingId = com.quadero.tmiapp.R.id.scrollView;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.scrollView);
                                if (scrollView != null) {
                                    missingId = com.quadero.tmiapp.R.id.textViewMessage1;
                                    TextView textViewMessage1 = (TextView) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.textViewMessage1);
                                    if (textViewMessage1 != null) {
                                        missingId = com.quadero.tmiapp.R.id.textViewMessage2;
                                        TextView textViewMessage2 = (TextView) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.textViewMessage2);
                                        if (textViewMessage2 != null) {
                                            missingId = com.quadero.tmiapp.R.id.textViewMessage3;
                                            TextView textViewMessage3 = (TextView) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.textViewMessage3);
                                            if (textViewMessage3 != null) {
                                                // Reached only when all nine child views exist; the
                                                // root is cast to ConstraintLayout, so a layout with
                                                // another root type throws ClassCastException.
                                                return new ProgressStepBinding((ConstraintLayout) view, animationSendEmail,
                                                        buttonBack, buttonResend, logoView, indicator, scrollView,
                                                        textViewMessage1, textViewMessage2, textViewMessage3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Turns the numeric ID into its resource name so that the message reads as a view ID
            // instead of a number.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Supplies the arguments bundle to argsLazy and fails with IllegalStateException when the
     * fragment was started without arguments.
     */
    public static final class ArgsProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            Bundle bundle = fragment.getArguments();
            if (bundle == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return bundle;
        }

        public ArgsProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Returns the fragment given to its constructor, which here is this fragment, so the view
     * model's owner is the fragment itself.
     */
    public static final class FragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return fragment;
        }

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Casts the produced fragment to ViewModelStoreOwner; the shared owner lazy wraps this
     * producer.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 fragmentProducer;

        @Override
        public Object invoke() {
            return (ViewModelStoreOwner) fragmentProducer.invoke();
        }

        public OwnerProducer(Function0 fragmentProducer) {
            super(0);
            this.fragmentProducer = fragmentProducer;
        }
    }

    /**
     * Gets the view model store for the owner lazy through ViewModelStores.viewModelStoreOf, so
     * the owner is resolved only when the store is first needed.
     */
    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        @Override
        public Object invoke() {
            return ViewModelStores.viewModelStoreOf(ownerLazy, "owner.viewModelStore");
        }

        public StoreProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }
    }

    /**
     * Gets creation extras from the owner's default factory provider and uses CreationExtras.Empty
     * when there are none.
     */
    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        @Override
        public Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            // Falls back to empty extras when the owner has no default factory or reports null extras.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }

        public ExtrasProducer(Function0 extrasProducer, Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }
    }

    /**
     * Picks the owner's default factory when the owner provides a non-null one and otherwise falls
     * back to the fragment's own default factory.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        @Override
        public Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory factory;
            // The assignment inside the condition runs only when factoryOwner is non-null, so a
            // null factoryOwner never reaches the getter.
            if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            return factory;
        }

        public FactoryProducer(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }
    }

    /**
     * The inflater goes to the base before anything else. One owner lazy is then shared by the
     * store, extras and factory producers, so the owner is resolved once.
     * LazyThreadSafetyMode.NONE adds no locking, so the lazy must be read from a single thread.
     */
    public AccountValidationFragment() {
        super(Inflater.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountValidationViewModel.class), new StoreProducer(ownerLazy),
                new ExtrasProducer(null, ownerLazy), new FactoryProducer(this, ownerLazy));
    }

    /**
     * The first call creates or fetches the view model through viewModelLazy; later calls return
     * the same instance.
     */
    public final AccountValidationViewModel getAccountViewModel() {
        return (AccountValidationViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Gives the base fragment the view model's single-fire result event to observe.
     */
    @Override
    public SingleLiveEvent<ErrorDataResource<Void, String>> getResultSource() {
        return this.getAccountViewModel().resultState;
    }

    @Override
    public BaseViewModel getViewModel() {
        return this.getAccountViewModel();
    }

    /**
     * After the base handles the error, the content views are enabled again and the message text
     * is set back to the generic validation message.
     */
    @Override
    public void onError(ErrorDataResource resource) {
        super.onError(resource);
        this.setContentEnabled(true);
        ((ProgressStepBinding) binding).messageText.setText(getString(com.quadero.tmiapp.R.string.signup_validateaccount_message));
    }

    @Override
    public LinearProgressIndicator getProgressIndicator() {
        // The cast relies on the base's binding having been built by Inflater.
        return ((ProgressStepBinding) binding).progressIndicator;
    }

    @Override
    public List<View> getContentViews() {
        // Only the secondary button is listed, so that button is the only view the base enables or
        // disables through setContentEnabled.
        return CollectionsKt.listOf(((ProgressStepBinding) binding).secondaryButton);
    }

    /**
     * The email argument is passed as the format argument of the instruction string. The secondary
     * and primary buttons share one listener class, told apart by the integers 0 and 1.
     */
    @Override
    public void setupViews() {
        Object[] formatArgs = {((AccountValidationFragmentArgs) this.argsLazy.getValue()).getEmail()};
        ((ProgressStepBinding) binding).messageText.setText(getResources().getString(com.quadero.tmiapp.R.string.account_validation_instructions_1, formatArgs));
        ((ProgressStepBinding) binding).secondaryButton.setOnClickListener(new AccountValidationClickListener(this, 0));
        ((ProgressStepBinding) binding).primaryButton.setOnClickListener(new AccountValidationClickListener(this, 1));
    }
}
