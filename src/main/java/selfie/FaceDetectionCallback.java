/*
 * Handles the outcome of saving a selfie photo: a failure shows the shutter again, while success
 * loads the saved file, rotates it upright from its EXIF orientation and runs ML Kit face
 * detection on it. Detection results go on the main thread to a CropSuccessListener or an
 * ErrorCallback. Both wrap one CropCallback, which holds the rotated bitmap and a
 * SelfieDetectionListener that feeds the selfie view model. The detector is closed once its task
 * completes, whatever the outcome.
 */
package selfie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.SystemClock;

import androidx.exifinterface.media.ExifInterface;

import app.camera.CameraController;
import app.image.CropSuccessListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;
import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingViewModel;

import app.upload.ErrorCallback;

import app.face.CropCallback;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;


import kotlin.jvm.internal.Intrinsics;

public final class FaceDetectionCallback implements CameraController.ResultCallback {
    public final SelfieTakingFragment fragment;
    public final String fileName;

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
        SelfieTakingViewModel selfieViewModel = fragment.getSelfieViewModel();
        Objects.requireNonNull(selfieViewModel);
        // Fast mode with no landmarks, contours or classification; faces narrower than a tenth of
        // the image width are ignored.
        FaceDetectorOptions detectorOptions = new FaceDetectorOptions.Builder().setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE).setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE).setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST).setMinFaceSize(0.1F).build();
        FaceDetector faceDetector = FaceDetection.getClient(detectorOptions);
        Context context = selfieViewModel.appContext;
        SelfieDetectionListener resultListener = new SelfieDetectionListener(selfieViewModel);
        Intrinsics.checkNotNullParameter(context, "context");
        // Resolves the same filesDir-relative name the capture wrote to, for example selfie_photo.
        String absolutePath = new File(context.getFilesDir(), fileName).getAbsolutePath();
        Bitmap sourceBitmap = BitmapFactory.decodeFile(absolutePath);
        int orientation;
        try {
            orientation = new ExifInterface(absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            // An unreadable EXIF block falls back to normal orientation, meaning no rotation.
            orientation = ExifInterface.ORIENTATION_NORMAL;
        }
        // Only the three pure rotation tags map to angles, for example ORIENTATION_ROTATE_90 gives
        // 90; normal, mirrored and transposed values give 0.
        int degrees = orientation != ExifInterface.ORIENTATION_ROTATE_180 ? orientation != ExifInterface.ORIENTATION_ROTATE_90 ? orientation != ExifInterface.ORIENTATION_ROTATE_270 ? 0 : 270 : 90 : 180;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Rotating by 90 or 270 swaps the dimensions, so a 1920x1080 file becomes a 1080x1920
        // bitmap; filtering smooths the resample.
        Bitmap cropImage = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Bitmap image = cropImage;
        // Rotation is 0 because the bitmap has already been turned upright above.
        InputImage inputImage = InputImage.fromBitmap(image, 0);
        CropCallback cropCallback = new CropCallback(cropImage, resultListener);
        CropSuccessListener successListener = new CropSuccessListener(cropCallback);
        Task<List<Face>> detectionTask = faceDetector.process(inputImage);
        Task<List<Face>> task = detectionTask;
        Objects.requireNonNull(task);
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        detectionTask.addOnFailureListener(executor, new ErrorCallback(cropCallback));
        // Closes the detector after either success or failure, once this single image is
        // processed.
        detectionTask.addOnCompleteListener(executor, completed -> faceDetector.close());
    }

    /**
     * fileName is resolved against the view model's app files directory, not used as an absolute
     * path.
     */
    public FaceDetectionCallback(final SelfieTakingFragment fragment, final String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }
}
