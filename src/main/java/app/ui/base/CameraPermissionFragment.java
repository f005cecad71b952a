package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.q_2;
import androidx.fragment.app.s_2;
import androidx.fragment.app.t_2;

import api.errors.ResultObserver;

import contracts.PermissionContract;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Fragment that requests the camera permission once its view has been created.
 */
public abstract class CameraPermissionFragment extends BaseFragment {

    public static final int SHAPE_FLAG = 0;

    public final ActivityResultLauncher<String> cameraPermissionLauncher;

    /**
     * The result launcher is registered in the constructor because registration is rejected once
     * the fragment has been created.
     */
    public CameraPermissionFragment() {
        PermissionContract contract = new PermissionContract();
        ResultObserver callback = new ResultObserver(this);
        s_2 registryProvider = new s_2(this);
        // Registration is only allowed before the fragment has been created
        if (x > 1) {
            // Registering once x exceeds 1 fails immediately with the platform's explanation.
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference = new AtomicReference<>();
        t_2 registration = new t_2(this, registryProvider, reference, contract, callback);
        // For x of 0 or more the registration runs now; otherwise it is queued in s0 to run later.
        if (x >= 0) {
            registration.a();
        } else {
            s0.add(registration);
        }
        // The launcher shares reference with the registration, so it only works once that
        // registration has run.
        cameraPermissionLauncher = (ActivityResultLauncher<String>) (ActivityResultLauncher) new q_2(this, reference, contract);
    }

    public abstract void initAnalyzer();

    public abstract void initCamera();

    public abstract void initPreview();


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The camera permission is requested every time a view is created, with no launch options.
        this.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA, null);
    }
}
