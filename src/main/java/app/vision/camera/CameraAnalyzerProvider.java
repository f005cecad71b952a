/*
 * Camera controller fixed to the front lens whose image analysis runs FrameAnalyzer, so each
 * analysed frame goes through face detection and cropping.
 */
package app.vision.camera;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;

import app.camera.CameraController;

public final class CameraAnalyzerProvider extends CameraController {


    @Override
    public CameraSelector getCameraSelector() {
        return new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
    }
    public CameraAnalyzerProvider(Context context) {
        super(context);
    }



    @Override
    public ImageAnalysis.Analyzer createCaptureCallback(CameraController.CameraCallback onAnalysisResultListener) {
        // The callback is cast to FrameAnalyzer.ResultListener; any other CameraCallback throws
        // ClassCastException here.
        return new FrameAnalyzer((FrameAnalyzer.ResultListener) onAnalysisResultListener);
    }
}
