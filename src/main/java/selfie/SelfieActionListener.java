/*
 * Click handler for the selfie screen, chosen by action. Action 0 is the shutter: it hides itself,
 * captures a photo into the app files directory and passes the save result to a
 * FaceDetectionCallback. Any other value pops the navigation back stack.
 */
package selfie;

import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.camera.SaveCallbackAdapter;
import app.camera.CameraController;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SelfieActionListener implements View.OnClickListener {

    public final int action;

    public final SelfieTakingFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SelfieTakingFragment fragment = this.fragment;
                int initialState = SelfieTakingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hidden before capture; FaceDetectionCallback.onFailure or the
                // missing-ImageCapture branch below shows it again.
                fragment.setShutterHidden(true);
                CameraController cameraManager = fragment.cameraHelper;
                if (cameraManager != null) {
                    // The callback's file name must equal the capture file name below, since the
                    // callback reopens that file from filesDir.
                    FaceDetectionCallback callback = new FaceDetectionCallback(fragment, "selfie_photo");
                    ImageCapture imageCapture = cameraManager.preview;
                    if (imageCapture != null) {
                        File file = new File(cameraManager.context.getFilesDir(), "selfie_photo");
                        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(),
                                ContextCompat.getMainExecutor(cameraManager.context), new SaveCallbackAdapter(callback));
                    } else {
                        // No ImageCapture use case is available, so the shutter is restored and
                        // nothing is captured.
                        fragment.setShutterHidden(false);
                    }
                    break;
                } else {
                    // An unset cameraHelper throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("cameraHelper");
                    throw null;
                }
            }
            default: {
                SelfieTakingFragment fragment = this.fragment;
                int initialState = SelfieTakingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
        }
    }

    public SelfieActionListener(SelfieTakingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
