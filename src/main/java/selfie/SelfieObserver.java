/*
 * LiveData observer for the selfie fragment whose behaviour is chosen by action. Action 0 takes a
 * Boolean that updates the capture button. Action 1 takes the captured Bitmap, stores it in the
 * host BitmapViewModel and navigates to the processing screen. Any other value ignores its payload
 * and shows the shutter again.
 */
package selfie;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;
import com.quadero.tmiapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.viewmodel.BitmapViewModel;

public final class SelfieObserver implements Observer<Object> {

    public final int action;

    public final SelfieTakingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0: {
                SelfieTakingFragment fragment = this.fragment;
                Boolean it = (Boolean) obj;
                int initialState = SelfieTakingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean makes this check throw rather than reach the button update.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                fragment.updateCaptureButton(it.booleanValue());
                break;
            }
            case 1: {
                SelfieTakingFragment fragment = this.fragment;
                Bitmap bitmap = (Bitmap) obj;
                int initialState = SelfieTakingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BitmapViewModel bitmapViewModel = (BitmapViewModel) fragment.hostViewModel.getValue();
                Intrinsics.checkNotNullExpressionValue(bitmap, "it");
                Objects.requireNonNull(bitmapViewModel);
                // Stored before navigating so the processing destination can read it from the host
                // view model.
                bitmapViewModel.bitmap = bitmap;
                ActionOnlyNavDirections navigateAction = new ActionOnlyNavDirections(R.id.action_selfieTakingFragment_to_selfieProcessingFragment);
                NavHostFragment.findNavController(fragment).navigate(navigateAction);
                break;
            }
            default: {
                SelfieTakingFragment fragment = this.fragment;
                // Only null passes this cast, since no Void instance exists; the value itself is
                // never used.
                Void ignored = (Void) obj;
                int initialState = SelfieTakingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Restores the shutter that was hidden when capture started.
                fragment.setShutterHidden(false);
                break;
            }
        }
    }

    public SelfieObserver(SelfieTakingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
