package app.selfie.processing;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.z_2;

import app.image.CropSuccessListener;
import app.logging.AppLogger;
import app.resource.NssaResource;
import app.upload.BitmapUploadLogger;
import app.upload.ErrorCallback;
import app.upload.StorageUploader;

import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingViewModel;

import ib.u_2;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import w.e_2;

/**
 * kind picks the branch in b: 1 for the upload result, any other value for the processing result.
 * Both branches then call notifyIfBothResolved.
 */
public final class SelfieCallback implements n.a_2, a0_2 {
    public final int kind;
    public final SelfieProcessingViewModel viewModel;

    @Override
    public final Object apply(Object object) {
        SelfieProcessingViewModel viewModel = this.viewModel;
        Bitmap it = (Bitmap)object;
        e_2.f(viewModel, "this$0");
        StorageUploader storageUploader = viewModel.storageUploader;
        String fileName = e_2.k(viewModel.userInfo.getId(), ".jpg");
        e_2.e(it, "it");
        // Throws NullPointerException here if the view model has no uploader.
        Objects.requireNonNull(storageUploader);
        e_2.f("selfies", "path");
        e_2.f(fileName, "fileName");
        e_2.f(it, "bitmap");
        // The same ld is passed to both the success and the error listener, then returned to the
        // caller.
        z_2 ld = new z_2<>();
        ib.h_2 reference = storageUploader.storage.h("selfies").h(fileName);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail, at the cost of the largest upload.
        it.compress(Bitmap.CompressFormat.JPEG, 100, output);
        byte[] bytes = output.toByteArray();
        com.google.android.gms.common.internal.a_2.b(bytes != null, "bytes cannot be null");
        u_2 taskRef = new u_2(reference, null, bytes);
        if (taskRef.C(2, false)) {
            taskRef.G();
        }
        BitmapUploadLogger bitmapUploadLogger = BitmapUploadLogger.INSTANCE;
        taskRef.d.a(null, null, bitmapUploadLogger);
        CropSuccessListener cropSuccessListener = new CropSuccessListener(ld);
        taskRef.b.a(null, null, cropSuccessListener);
        ErrorCallback errorCallback = new ErrorCallback(ld);
        taskRef.c.a(null, null, errorCallback);
        return ld;
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            // Any kind other than 1 ends up here, including 0.
            default: {
                SelfieProcessingViewModel viewModel = this.viewModel;
                NssaResource result = (NssaResource)obj;
                e_2.f(viewModel, "this$0");
                AppLogger.log("Selfie processing resolved");
                SelfieProcessingViewModel.notifyIfBothResolved(viewModel);
                return;
            }
            case 1: {
                SelfieProcessingViewModel viewModel = this.viewModel;
                Boolean bool = (Boolean)obj;
                e_2.f(viewModel, "this$0");
                AppLogger.log("Selfie uploading resolved");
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
