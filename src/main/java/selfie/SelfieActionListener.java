package selfie;

import android.view.View;

import androidx.camera.core.l_2;

import app.camera.SaveCallbackAdapter;
import camera.SelfieCameraManager;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;

import app.metrics.na_2;

import java.io.File;

public final class SelfieActionListener implements View.OnClickListener {

    /**
     * 0 takes the selfie; any other value takes the default branch.
     */
    public final int action;

    public final SelfieTakingFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SelfieTakingFragment fragment = this.fragment;
                int initialState = SelfieTakingFragment.INITIAL_STATE;
                w.e_2.f(fragment, "this$0");
                // Hidden before capture; FaceDetectionCallback.onFailure shows it again.
                fragment.setShutterHidden(true);
                SelfieCameraManager cameraManager = fragment.selfieCameraManager;
                if (cameraManager != null) {
                    FaceDetectionCallback callback = new FaceDetectionCallback(fragment, "selfie_photo");
                    l_2 imageCapture = cameraManager.imageCapture;
                    // Without imageCapture nothing is saved and the callback never runs.
                    if (imageCapture != null) {
                        // FaceDetectionCallback decodes this same name under getFilesDir, so the
                        // two paths must stay in step.
                        File file = new File(cameraManager.context.getFilesDir(), "selfie_photo");
                        imageCapture.G(new l_2.m_2(file, null, null, null, null, null),
                                c3.a_2.c(cameraManager.context), new SaveCallbackAdapter(callback));
                    }
                    break;
                } else {
                    // throw null ends this branch if the call above returns.
                    w.e_2.m("selfieCameraManager");
                    throw null;
                }
            }
            default: {
                SelfieTakingFragment fragment = this.fragment;
                int initialState = SelfieTakingFragment.INITIAL_STATE;
                w.e_2.f(fragment, "this$0");
                na_2.f(fragment).q();
                break;
            }
        }
    }

    public SelfieActionListener(SelfieTakingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
