package selfie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.SystemClock;

import camera.SelfieCameraManager;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.face.internal.FaceDetectorImpl;
import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;
import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingViewModel;

import app.upload.ErrorCallback;

import app.face.CropCallback;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import listeners.CropSuccessListener;

import u7.i_2;
import u7.k_2;
import u7.x_2;

/**
 * Runs after the camera saves the selfie: success runs face detection on the saved file, failure
 * shows the shutter again.
 */
public final class FaceDetectionCallback implements SelfieCameraManager.ResultCallback {
    public final SelfieTakingFragment fragment;

    @Override
    public void onFailure() {
        int initialState = SelfieTakingFragment.INITIAL_STATE;
        SelfieTakingFragment fragment = this.fragment;
        fragment.setShutterHidden(false);
    }

    @Override
    public void onSuccess() {
        int initialState = SelfieTakingFragment.INITIAL_STATE;
        SelfieTakingFragment fragment = this.fragment;
        // Detection reads its file through the view model's app context, not the fragment.
        SelfieTakingViewModel selfieViewModel = fragment.getSelfieViewModel();
        Objects.requireNonNull(selfieViewModel);
        ec.d_2 detectorOptions = new ec.d_2(1, 1, 1, 1, false, 0.1F, null);
        fc.c_2 detectorHolder = vb.h_2.c().a(fc.c_2.class);
        Objects.requireNonNull(detectorHolder);
        MobileVisionBase<List<ec.a_2>> faceDetector = new FaceDetectorImpl((fc.e_2) detectorHolder.a.e(detectorOptions), detectorHolder.b, detectorOptions);
        Context context = selfieViewModel.appContext;
        SelfieDetectionListener resultListener = new SelfieDetectionListener(selfieViewModel);
        w.e_2.f(context, "context");
        // Same path SelfieActionListener gives the camera when saving.
        String absolutePath = new File(context.getFilesDir(), "selfie_photo").getAbsolutePath();
        // If the file cannot be decoded this is null, and getWidth below throws.
        Bitmap sourceBitmap = BitmapFactory.decodeFile(absolutePath);
        int orientation = new x3.b_2(absolutePath).m("Orientation", 1);
        // Orientation 3, 6 and 8 map to 180, 90 and 270 degrees; any other value, including the
        // default 1, leaves the image unrotated.
        int degrees = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0 : 270 : 90 : 180;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Full-size copy with the rotation applied; filter true smooths the rotated pixels. This
        // same bitmap is later handed to CropCallback.
        Bitmap cropImage = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Bitmap image = cropImage;
        cc.a_2 inputImage = new cc.a_2(image, 0);
        cc.a_2.c(-1, 1, elapsedRealtime, image.getHeight(), image.getWidth(), image.getAllocationByteCount(), 0);
        CropCallback cropCallback = new CropCallback(cropImage, resultListener);
        CropSuccessListener successListener = new CropSuccessListener(cropCallback);
        i_2<List<ec.a_2>> detectionTask = faceDetector.m(inputImage);
        x_2 task = (x_2) detectionTask;
        Objects.requireNonNull(task);
        Executor executor = k_2.a;
        // Success and error handlers use the same executor and share one cropCallback.
        task.h(executor, successListener);
        ((x_2) detectionTask).e(executor, new ErrorCallback(cropCallback));
    }

    public FaceDetectionCallback(final SelfieTakingFragment fragment, final String fileName) {
        this.fragment = fragment;
    }
}
