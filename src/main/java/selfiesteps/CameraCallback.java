package selfiesteps;

import android.graphics.Bitmap;

import app.vision.camera.FrameAnalyzer;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;

/**
 * Per-frame result of the selfie preview's face detection: a face in the frame shows the shutter
 * (progressVisible true), a frame without one hides it. While a picture is being taken
 * (shutterHidden) the frames leave the shutter alone.
 */
public final class CameraCallback implements FrameAnalyzer.ResultListener {
    public final SelfieTakingFragment fragment;

    public CameraCallback(SelfieTakingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpty() {
        if (fragment.shutterHidden) return;
        fragment.getSelfieViewModel().progressVisible.postValue(Boolean.FALSE);
    }

    @Override
    public void onResult(Bitmap bitmap, float top, float bottom) {
        if (fragment.shutterHidden) return;
        fragment.getSelfieViewModel().progressVisible.postValue(Boolean.TRUE);
    }
}
