/*
 * Fragment base that inflates its view through the inflate function it is given and keeps the
 * binding only while the view exists. On each resume it logs a screen_view analytics event named
 * after the concrete class, and once the view is created it calls setupViews and then
 * setupObservers.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsEvents;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

public abstract class ViewBindingFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflateFunction;

    public ViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        // The unchecked cast only narrows the wildcards: invoke is always called with a
        // LayoutInflater, a ViewGroup and a Boolean, and its result is used as VB.
        this.inflateFunction = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) inflate;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // Passing false inflates without attaching to the container; the fragment attaches the
        // returned root itself.
        binding = inflateFunction.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null until the next onCreateView.
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // Both keys take the simple class name, so each subclass reports under its own name.
        bundle.putString("screen_name", this.getClass().getSimpleName());
        bundle.putString("screen_class", this.getClass().getSimpleName());
        AnalyticsEvents.logEvent("screen_view", bundle);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Views are set up before observers, so an observer that updates a view finds it ready.
        setupViews();
        setupObservers();
    }

    public abstract void setupViews();

    public abstract void setupObservers();
}
