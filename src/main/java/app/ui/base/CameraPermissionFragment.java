package app.ui.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import api.errors.ResultObserver;


/**
 * Fragment that requests the camera permission once its view has been created.
 */
public abstract class CameraPermissionFragment extends BaseFragment implements ResultObserver.Receiver {

    public static final int SHAPE_FLAG = 0;

    public final ActivityResultLauncher<String> cameraPermissionLauncher;

    /**
     * The result launcher is registered in the constructor because registration is rejected once
     * the fragment has been created.
     */
    public CameraPermissionFragment() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ResultObserver<Boolean> callback = new ResultObserver<>(this);
        // Registration is only allowed before the fragment has been created; the launcher works
        // once the fragment is.
        cameraPermissionLauncher = registerForActivityResult(contract, callback::onChanged);
    }

    /** Nothing by default: a preview that analyses its own frames needs no separate step. */
    public void initAnalyzer() {
    }

    /** Nothing by default: a preview that binds its own camera needs no separate step. */
    public void initCamera() {
    }

    public abstract void initPreview();

    public abstract void onPermissionDenied();

    public abstract void onPermissionDeniedPermanently();

    public abstract void onCameraUnavailable();

    /**
     * The permission answer: granted starts the camera, or reports a device without one; refused
     * is reported as denied, or denied for good once Android no longer asks.
     */
    @Override
    public void onResult(Object value) {
        if (!(value instanceof Boolean)) {
            return;
        }
        if ((Boolean) value) {
            if (requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                initCamera();
                initPreview();
                initAnalyzer();
            } else {
                onCameraUnavailable();
            }
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            onPermissionDenied();
        } else {
            onPermissionDeniedPermanently();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The camera permission is requested every time a view is created, with no launch options.
        this.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA, null);
    }
}
