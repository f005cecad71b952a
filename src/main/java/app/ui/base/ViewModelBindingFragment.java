/*
 * Adds view-model error reporting to the binding fragment. After the base setupViews and
 * setupObservers pass, the view model's error message is observed for the view's lifetime, with
 * this fragment as the ResultObserver's receiver.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import api.errors.ResultObserver;

import app.errors.BaseViewModel;

import app.ui.feedback.SnackbarPresenter;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

public abstract class ViewModelBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {

    public ViewModelBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);

    }

    public static final int STATE_FLAG = 0;
    public SnackbarPresenter navigationHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Calling super first means setupViews and setupObservers have finished before any error
        // message can arrive.
        super.onViewCreated(view, savedInstanceState);
        this.getViewModel().getErrorMessage().observe(getViewLifecycleOwner(), new ResultObserver<>(this));
    }
    /**
     * Read during onViewCreated, so the view model must be available by then.
     */
    public abstract BaseViewModel getViewModel();
}
