package scanner;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import app.camera.CameraController;

/**
 * The DNI barcode reader: the back camera, with every frame handed to a QrCodeAnalyzer. Its
 * camera field drives the torch.
 */
public final class QrScanner extends CameraController {

    public QrScanner(Context context) {
        super(context);
    }

    @Override
    public CameraSelector getCameraSelector() {
        return CameraSelector.DEFAULT_BACK_CAMERA;
    }

    @Override
    public ImageAnalysis.Analyzer createCaptureCallback(CameraController.CameraCallback callback) {
        // The callback given to startScanning is always a QrCodeAnalyzer.Listener.
        return new QrCodeAnalyzer(context, (QrCodeAnalyzer.Listener) callback);
    }

    /**
     * Shows the back camera in previewView for as long as lifecycleOwner lives, and reports each
     * barcode read to listener on the main thread.
     */
    public void startScanning(LifecycleOwner lifecycleOwner, PreviewView previewView, QrCodeAnalyzer.Listener listener) {
        bindCamera(lifecycleOwner, previewView, listener);
    }
}
