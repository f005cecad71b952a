package app.vision.camera;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.i_2;

import app.camera.CameraController;

import camerafilters.LensFacingFilter;

import cameraselection.LensFilter;
import cameraselection.LensSelector;

import java.util.LinkedHashSet;

public final class CameraAnalyzerProvider extends CameraController {


    @Override
    public LensSelector getCameraSelector() {
        LinkedHashSet<LensFilter> facingSelector = new LinkedHashSet<>();
        // The selector holds a single facing filter.
        facingSelector.add(new LensFacingFilter(0));
        return new LensSelector(facingSelector);
    }
    public CameraAnalyzerProvider(Context context) {
        super(context);
    }



    @NonNull
    @Override
    public i_2.a_2 createCaptureCallback(@NonNull CameraController.CameraCallback onAnalysisResultListener) {
        // A callback that is not a FrameAnalyzer.ResultListener throws ClassCastException here.
        return new FrameAnalyzer((FrameAnalyzer.ResultListener) onAnalysisResultListener);
    }
}
