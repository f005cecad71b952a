package app.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import api.errors.ResultObserver;

import app.api.SingleLiveEvent;

import app.resource.ErrorDataResource;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Binds a SingleLiveEvent result to a progress indicator and the enabled state of the content
 * views.
 */
public abstract class ResultStateFragment<DataType, ErrorType, VB extends ViewBinding> extends ViewModelBindingFragment<VB> {

    public static final int RESULT_FLAG = 0;

    public ResultStateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);

    }

    /**
     * Debe exponer el SingleLiveEvent con el resultado a observar.
     */
    public abstract SingleLiveEvent<ErrorDataResource<DataType,ErrorType>> getResultSource();

    /**
     * Progress indicator a mostrar durante el tráfico.
     */
    public abstract LinearProgressIndicator getProgressIndicator();

    /**
     * Habilita/deshabilita las views de contenido (inputs y botones).
     */
    public final void setContentEnabled(boolean enabled) {
        // Every view from getContentViews() is toggled; an empty list changes nothing.
        for (View v : this.getContentViews()) {
            v.setEnabled(enabled);
        }
    }

    /**
     * Devuelve la lista de views de contenido que se habilitarán/deshabilitarán.
     */
    public abstract List<View> getContentViews();

    /**
     * Muestra el progreso y deshabilita el contenido.
     */
    public final void showLoading() {
        getProgressIndicator().setVisibility(View.VISIBLE);
        // Content stays disabled until onSuccess or onError re-enables it.
        setContentEnabled(false);
    }

    /**
     * Hook: éxito. Oculta el progreso y habilita el contenido. (Opcional override)
     */
    public void onSuccess(@NotNull ErrorDataResource<? extends DataType, ? extends ErrorType> result) {
        getProgressIndicator().setVisibility(View.GONE);
        setContentEnabled(true);
    }

    /**
     * Hook: error. Oculta el progreso y habilita el contenido. (Opcional override)
     */
    public void onError(@NotNull ErrorDataResource<? extends DataType, ? extends ErrorType> result) {
        getProgressIndicator().setVisibility(View.GONE);
        setContentEnabled(true);
    }

    @Override
    public void setupObservers() {
        // Observed from setupObservers, which runs after setupViews on each view creation.
        getResultSource().observe(getViewLifecycleOwner(), new ResultObserver<>(this));
    }

}
