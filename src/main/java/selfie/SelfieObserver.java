package selfie;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;
import com.quadero.tmiapp.R;

import app.metrics.na_2;

import java.util.Objects;

import app.viewmodel.BitmapViewModel;

public final class SelfieObserver implements a0_2 {

    /**
     * Sets the payload type: 0 a Boolean button state, 1 a captured Bitmap, anything else a Void
     * event.
     */
    public final int action;

    public final SelfieTakingFragment fragment;

    @Override
    public final void b(Object obj) {
        switch (action) {
            case 0: {
                SelfieTakingFragment fragment = this.fragment;
                Boolean it = (Boolean) obj;
                int initialState = SelfieTakingFragment.INITIAL_STATE;
                w.e_2.f(fragment, "this$0");
                w.e_2.e(it, "it");
                fragment.updateCaptureButton(it.booleanValue());
                break;
            }
            case 1: {
                SelfieTakingFragment fragment = this.fragment;
                Bitmap bitmap = (Bitmap) obj;
                int initialState = SelfieTakingFragment.INITIAL_STATE;
                w.e_2.f(fragment, "this$0");
                // The bitmap is stored on the host view model before navigating away from this
                // fragment.
                BitmapViewModel bitmapViewModel = (BitmapViewModel) fragment.hostViewModel.getValue();
                w.e_2.e(bitmap, "it");
                Objects.requireNonNull(bitmapViewModel);
                bitmapViewModel.bitmap = bitmap;
                g4.a_2 navigateAction = new g4.a_2(R.id.action_selfieTakingFragment_to_bioIdSelfieProcessingFragment);
                na_2.f(fragment).o(navigateAction);
                break;
            }
            default: {
                SelfieTakingFragment fragment = this.fragment;
                // Only the arrival of the event matters; the Void payload carries nothing.
                Void ignored = (Void) obj;
                int initialState = SelfieTakingFragment.INITIAL_STATE;
                w.e_2.f(fragment, "this$0");
                // Shows again the shutter that was hidden when capture started.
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
