/*
 * Serves as both a mapping function and a LiveData observer for the selfie processing view model.
 * apply turns a bitmap into a LiveData<Boolean> that is handed to the listeners of a storage
 * upload. onChanged reacts to either the processing result or the upload result, depending on
 * kind. Both branches end by calling notifyIfBothResolved on the view model.
 */
package app.selfie.processing;

import android.graphics.Bitmap;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.image.CropSuccessListener;
import app.resource.ErrorDataResource;
import app.upload.BitmapUploadLogger;
import app.upload.ErrorCallback;
import app.upload.SelfieStorage;

import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingViewModel;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SelfieCallback implements Function<Object, Object>, Observer<Object> {
    /**
     * Selects the onChanged branch: 1 handles the upload Boolean, and any other value handles the
     * ErrorDataResource. apply ignores it.
     */
    public final int kind;
    public final SelfieProcessingViewModel viewModel;

    @Override
    public final Object apply(Object object) {
        SelfieProcessingViewModel viewModel = this.viewModel;
        Bitmap it = (Bitmap)object;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        SelfieStorage storageUploader = viewModel.storageUploader;
        // The name is the user id plus ".jpg"; for example, user 42 uploads to selfies/42.jpg, so
        // every upload for one user targets the same path.
        String fileName = Intrinsics.stringPlus(viewModel.userInfo.getUserId(), ".jpg");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Objects.requireNonNull(storageUploader);
        Intrinsics.checkNotNullParameter("selfies", "path");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(it, "bitmap");
        // Each call creates a new LiveData, which is returned at once, before the upload
        // completes.
        MutableLiveData<Boolean> ld = new MutableLiveData<>();
        StorageReference reference = storageUploader.storage.child("selfies").child(fileName);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 100, the highest setting, keeps the most detail before upload.
        it.compress(Bitmap.CompressFormat.JPEG, 100, output);
        byte[] bytes = output.toByteArray();
        com.google.android.gms.common.internal.Preconditions.checkArgument(bytes != null, "bytes cannot be null");
        UploadTask taskRef = reference.putBytes(bytes);
        BitmapUploadLogger bitmapUploadLogger = BitmapUploadLogger.INSTANCE;
        // The logger runs on completion whatever the outcome, while the success and failure
        // listeners both receive ld.
        taskRef.addOnCompleteListener(bitmapUploadLogger);
        CropSuccessListener cropSuccessListener = new CropSuccessListener(ld);
        taskRef.addOnSuccessListener(cropSuccessListener);
        ErrorCallback errorCallback = new ErrorCallback(ld);
        taskRef.addOnFailureListener(errorCallback);
        return ld;
    }

    @Override
    public final void onChanged(Object obj) {
        // Either branch only logs which source arrived, then calls notifyIfBothResolved.
        switch (this.kind) {
            default: {
                SelfieProcessingViewModel viewModel = this.viewModel;
                ErrorDataResource result = (ErrorDataResource)obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Timber.d("Selfie processing resolved");
                SelfieProcessingViewModel.notifyIfBothResolved(viewModel);
                return;
            }
            case 1: {
                SelfieProcessingViewModel viewModel = this.viewModel;
                Boolean bool = (Boolean)obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Timber.d("Selfie uploading resolved");
                SelfieProcessingViewModel.notifyIfBothResolved(viewModel);
                return;
            }
        }
    }

    public SelfieCallback(SelfieProcessingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
