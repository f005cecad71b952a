/*
 * Drives a loading screen made of an animation, a message and a retry button, fed by a LiveData of
 * results. onCreateView builds the subclass content and puts it straight into the processing
 * state. onViewCreated then wires the retry button, observes the result LiveData for the view's
 * lifetime and calls setupRetry once. Each retry click repeats setupRetry and returns to the
 * processing state, and every visibility change goes through applyProcessingState.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.quadero.tmiapp.R;

import api.errors.ResultObserver;

import app.errors.ProcessingError;

import app.resource.ErrorDataResource;

public abstract class LoadingStateFragment<DataType> extends Fragment {

    public static final int DEFAULT_STYLE = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Button retryButton = getRetryButton();

        // Retry runs the ActionClickListener's LoadingStateFragment action (setupRetry, then the
        // processing message), written here so this base does not need every screen the shared
        // listener serves.
        View.OnClickListener cl = v -> {
            setupRetry();
            showProcessingMessage();
        };

        retryButton.setOnClickListener(cl);

        // Tying the observer to the view lifecycle owner stops delivery once the view is
        // destroyed, so results never reach views that no longer exist.
        getResultLiveData().observe(getViewLifecycleOwner(), new ResultObserver<>(this));

        // setupRetry runs once here when the view is created, and again on each retry click.
        setupRetry();
    }

    public abstract void setupRetry();

    public int getAnimationRes() {
        return R.raw.nssa_arcs_loading_animation;
    }

    public int getDefaultMessageRes() {
        return R.string.processing_default_message;
    }

    public abstract TextView getMessageView();

    public abstract Button getRetryButton();

    public abstract LottieAnimationView getAnimationView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Creamos la vista
        View root = this.createContentView(inflater);

        // This runs before onViewCreated, so getMessageView, getRetryButton and getAnimationView
        // must already resolve to views inside the root that createContentView returned.
        showProcessingMessage();

        return root;
    }

    public abstract View createContentView(LayoutInflater inflater);

    public abstract void showResult(ErrorDataResource<? extends DataType, ProcessingError> result);

    public abstract LiveData<ErrorDataResource<DataType, ProcessingError>> getResultLiveData();

    /**
     * Muestra el estado "Procesando" por defecto.
     */
    public final void showProcessingMessage() {
        Integer animationRes = this.getAnimationRes();
        CharSequence message = this.getText(this.getDefaultMessageRes());
        // The retry button is always hidden in the processing state.
        int showRetryButton = View.GONE;
        CharSequence defaultMessage = this.getText(this.getDefaultMessageRes());
        // The message is shown only when the default text is non-empty; an empty string resource
        // hides it with GONE, the same value used for the retry button.
        int messageVisibility = !(defaultMessage.length() == 0) ? View.VISIBLE : showRetryButton;
        applyProcessingState(animationRes, message, messageVisibility, showRetryButton);
    }


    public final void applyProcessingState(Integer animationRes, CharSequence message, int messageVisibility
            , int showRetryButton) {

        int animationVisibility;

            // A null animationRes leaves the animation hidden; any given resource is set on the
            // view and shown.
            animationVisibility = View.GONE;

            ImageView animationView = getAnimationView();
            if (animationRes != null) {
                this.getAnimationView().setAnimation(animationRes);
                animationVisibility = View.VISIBLE;
            }
            animationView.setVisibility(animationVisibility);

            // The text is set even when messageVisibility hides it.
            this.getMessageView().setText(message);

            this.getMessageView().setVisibility(messageVisibility);

            this.getRetryButton().setVisibility(showRetryButton);

    }
}
