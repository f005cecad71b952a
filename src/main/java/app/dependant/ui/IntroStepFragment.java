/*
 * Abstract intro screen that inflates a fixed layout holding a continue button, an animation view
 * and a message text, and binds them into AnimatedStepBinding. It fills the text and the animation
 * from the resource ids each subclass supplies. The button listener is installed in onViewCreated,
 * after onCreateView has set the binding.
 */
package app.dependant.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.actions.ActionClickListener;
import app.ui.binding.AnimatedStepBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public abstract class IntroStepFragment extends HiltFragmentBase {

  public static final int DEFAULT_FLAGS = 0x00000000;

  public AnimatedStepBinding binding;

  /**
   * Throws through the Kotlin intrinsic when read before onCreateView has set the binding; the
   * throw null after it is never reached.
   */
  public final AnimatedStepBinding getBinding() {
    AnimatedStepBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return binding;
  }

  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup parent, Bundle b) {
    // Inflated with no parent and without attaching, so the caller places the returned root
    // itself.
    View view = inflater.inflate(com.quadero.tmiapp.R.layout.fragment_app_dependant_steps_intro, null, false);

    // Tracks the first required child view that could not be found.
    int missingId = com.quadero.tmiapp.R.id.buttonContinue;
    Button button = (Button) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.buttonContinue);
    if (button != null) {
      // Each view that is found moves missingId on to the next id, so a failure reports the first
      // absent view: if the button exists but the animation view does not, the exception names the
      // animation view id.
      missingId = com.quadero.tmiapp.R.id.lottieAnimationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.lottieAnimationView);
      if (animationView != null) {
        missingId = com.quadero.tmiapp.R.id.textViewMessage;
        TextView messageView = (TextView) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.textViewMessage);
        if (messageView != null) {
          this.binding = new AnimatedStepBinding((ConstraintLayout) view, button, animationView, messageView, 0);

          getBinding().messageText.setText(getText(getMessageResId()));
          getBinding().animation.setAnimation(getAnimationRes());

          return getBinding().getRoot();
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public abstract int getMessageResId();

  @Override
  public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
    getBinding().button.setOnClickListener(new ActionClickListener(this));
  }

  public abstract int getAnimationRes();

  public abstract void onContinueClicked();
}
