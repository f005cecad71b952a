/*
 * Base fragment that wires itself into Hilt: on attach it wraps the host context in a component
 * context, then asks the fragment component to inject it. getContext and the layout inflater both
 * hand out that wrapped context, so views and lookups see the injected scope. generatedComponent
 * creates the component lazily and only once, and the injected flag lets inject run at most once
 * per instance.
 */
package app.dependant.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.contextfix.ContextFixFlag;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

	public ContextWrapper componentContextWrapper;

	public boolean contextProvider;

	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	/** @deprecated */
	@Deprecated
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The fragment may be attached again only to the same activity; a wrapper left over from
		// another activity means the instance was retained, and this check rejects that with
		// IllegalStateException.
		Preconditions.checkState(
				this.componentContextWrapper == null
				|| FragmentComponentManager.findActivity(this.componentContextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		initializeContextWrapper();
		inject();
	}

	public HiltFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
		componentContextWrapper = null;
	}

	public HiltFragmentBase() {
		componentContextWrapper = null;
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		// Both onAttach overloads reach this pair of calls; initializeContextWrapper keeps the
		// first wrapper it made, and the injected flag lets only the first inject call go through.
		initializeContextWrapper();
		inject();
	}

	@Override
	public Context getContext() {
		// Before attachment the fragment has no context, so null is returned unless the flag
		// recorded by initializeContextWrapper is set.
		if (super.getContext() == null && !contextProvider) {
			return null;
		} else {
			initializeContextWrapper();
			return componentContextWrapper;
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
		return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
		// LayoutInflater cloned with the Hilt Fragment's context is returned to ensure that views
		// inflated with the returned LayoutInflater will use the Hilt injected Fragment's context.
		return parentInflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(parentInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets later calls skip the lock, and the
		// second null test inside the lock stops two threads from each building a manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	public final void initializeContextWrapper() {
		if (componentContextWrapper == null) {
			Context context = super.getContext();

			componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			contextProvider = ContextFixFlag.isDisabled(super.getContext());
		}
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((IntroStepFragmentInjector) generatedComponent()).injectIntroStepFragment((IntroStepFragment) this);
		}
	}
}
