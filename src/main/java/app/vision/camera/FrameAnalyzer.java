/*
 * Finds a face in each camera frame and passes a cropped bitmap of it to a listener. analyze hands
 * the frame to FaceDetector together with a callback that holds the ImageProxy. When a face region
 * is found, the callback rebuilds the frame as NV21, JPEG-encodes and decodes it, rotates it
 * upright and crops the region. It then reports the crop with its top and bottom edges as
 * fractions of the height. The callbacks close the ImageProxy when they finish, so CameraX can
 * deliver the next frame.
 */
package app.vision.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.util.Log;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.camera.CameraController;
import app.camera.ImagePlaneCopier;

import app.face.FaceDetector;

import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import timber.log.Timber;

public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    public final FaceDetector processor;
    public final ResultListener listener;

    public FrameAnalyzer(ResultListener onAnalysisResultListener) {
        this.listener = onAnalysisResultListener;
        this.processor = new FaceDetector();
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Image mediaImage = imageProxy.getImage();
        // A frame without an image is closed at once and the listener is not called.
        if (mediaImage != null) {
            // The proxy is not closed here because detection may finish later; the callback closes
            // it.
            processor.detect(InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees()), new BitmapCropCallback(imageProxy,this));
        }else{
            imageProxy.close();

        }
    }

    private final class BitmapCropCallback implements FaceDetector.CropListener{
        private final ImageProxy imageProxy;
        private final FrameAnalyzer analyzer;


        private BitmapCropCallback(ImageProxy imageProxy, FrameAnalyzer analyzer) {
            this.imageProxy = imageProxy;
            this.analyzer = analyzer;
        }

        @Override
        public void onFaceFound(Rect region) {

            int width = this.imageProxy.getWidth();
            int height = imageProxy.getHeight();
            int rotation = imageProxy.getImageInfo().getRotationDegrees();
            Image.Plane[] planes = imageProxy.getImage().getPlanes();
            // ySize is one byte per pixel and uvSize half of that, as in 4:2:0 NV21. For 640x480,
            // ySize is 307200, uvSize 153600, and the array holds 460800 bytes.
            int ySize = (width * height), uvSize = ySize / 4 * 2 ;
            byte[] ret = new byte[ySize + uvSize];
            ByteBuffer uBuffer = planes[1].getBuffer(), vBuffer = planes[2].getBuffer();
            int vWritePosition = vBuffer.position(), uWriteLimit = uBuffer.limit();
            // Check whether the V and U buffers share memory shifted by one byte (NV21 layout)
            vBuffer.position(vWritePosition + 1);
            uBuffer.limit(uWriteLimit - 1);
            int uvLength = ySize * 2 / 4;
            int vRead = vBuffer.remaining(), vUBufferOverlapped;
            // Interleaved only if V, shifted by one byte, holds exactly uvLength - 2 bytes (153598
            // for 640x480) and matches U cut short by one. The position and limit are restored
            // right after.
            vUBufferOverlapped = (vRead == uvLength - 2 && vBuffer.compareTo(uBuffer) == 0) ? 1 : 0;
            vBuffer.position(vWritePosition);
            uBuffer.limit(uWriteLimit);

            // In the interleaved case, the first V byte followed by the U buffer already forms the
            // VUVU… sequence, so two bulk reads fill the chroma part.
            if (vUBufferOverlapped != 0) {
                //copy y plane
                planes[0].getBuffer().get(ret, 0, ySize);
                //copy uv planes
                planes[2].getBuffer().get(ret, ySize, 1);
                planes[1].getBuffer().get(ret, ySize + 1, uvLength - 1);
            } else {
                // Otherwise each plane is copied separately, with V starting at ySize and U at
                // ySize + 1, each stepping by 2, which gives NV21's VU order.
                ImagePlaneCopier.copyPlane(planes[0], width, height, ret, 0, 1);
                ImagePlaneCopier.copyPlane(planes[1], width, height, ret, ySize + 1, 2);
                ImagePlaneCopier.copyPlane(planes[2], width, height, ret, ySize, 2);
            }
            ByteBuffer bytebuffer = ByteBuffer.wrap(ret);

            bytebuffer.rewind();
            int length = bytebuffer.limit();
            byte[] nv21 = new byte[length];
            bytebuffer.get(nv21, 0, length);
            Bitmap croppedBitmap = null;

            //Convertir a Bitmap y rotar

            try {
                // Create a YuvImage object with the NV21 byte array
                YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);

                // Convert YUV to Bitmap via JPEG compression
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The whole frame is JPEG-encoded at quality 80 and decoded back into a bitmap.
                yuvImage.compressToJpeg(new Rect(0, 0, width, height), 80, out);
                Bitmap bmp = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
                out.close();

                Matrix matrix = new Matrix();
                // Rotating by the frame's rotation degrees turns the bitmap upright, matching the
                // upright image the detector was given.
                matrix.postRotate(rotation);
                matrix.postScale(1.0F, 1.0F);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

                // The source is recycled only when createBitmap returned a new bitmap.
                if (rotatedBitmap != bmp)
                    bmp.recycle();
                croppedBitmap = rotatedBitmap;
            } catch(Exception ex){
                // Any failure leaves croppedBitmap null, which is reported through onEmpty.
                Log.e("VisionProcessorBase", "Error: " + ex.getMessage());
            }
            if (croppedBitmap!=null){
                try {

                    // A region reaching outside the bitmap makes createBitmap throw
                    // IllegalArgumentException, which becomes onEmpty.
                    Bitmap resultBitmap = Bitmap.createBitmap(croppedBitmap,
                        region.left, region.top, region.width(), region.height());
                    // For example, region.top 120 on a 640-pixel-high bitmap gives 0.1875.
                    float top = ((float) region.top) / croppedBitmap.getHeight();
                    float bottom = ((float) region.bottom) / croppedBitmap.getHeight();
                    this.analyzer.listener.onResult(resultBitmap, top, bottom);
                } catch(IllegalArgumentException e){
                    Timber.e(e);
                    this.analyzer.listener.onEmpty();
                }
            }else{
                this.analyzer.listener.onEmpty();
            }
            // Closed only after the bitmap work, since the planes are read until then.
            this.imageProxy.close();

        }

        @Override
        public void onFailure() {

            // A detector failure reports an empty result and frees the frame.
            this.analyzer.listener.onEmpty();
            this.imageProxy.close();

        }
    }


    /**
     * onEmpty reports a frame that yields no crop; onResult gives the crop with its top and bottom
     * as fractions of the rotated frame's height.
     */
    public interface ResultListener extends CameraController.CameraCallback{
        void onEmpty();
        void onResult(Bitmap bitmap, float top, float bottom);
    }
}
