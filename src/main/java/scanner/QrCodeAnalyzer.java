package scanner;

import android.content.Context;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.content.ContextCompat;

import app.camera.CameraController;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Reads the PDF417 barcode on the back of a DNI from camera frames with ZXing. Frames without a
 * readable barcode are dropped; each barcode read goes to the listener on the main thread.
 */
public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {

    private final Executor mainExecutor;
    private final Listener listener;
    private final MultiFormatReader reader = new MultiFormatReader();

    public QrCodeAnalyzer(Context context, Listener listener) {
        this.mainExecutor = ContextCompat.getMainExecutor(context);
        this.listener = listener;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.PDF_417));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            String text = decode(image);
            if (text != null) {
                mainExecutor.execute(() -> listener.onCodeScanned(text));
            }
        } finally {
            image.close();
        }
    }

    /** The text of the barcode in the frame's luminance (its Y plane), or null if none is read. */
    private String decode(ImageProxy image) {
        int width = image.getWidth();
        int height = image.getHeight();
        ImageProxy.PlaneProxy luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        buffer.rewind();
        int rowStride = luma.getRowStride();
        int pixelStride = luma.getPixelStride();
        byte[] data = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                data[row * width + col] = buffer.get(row * rowStride + col * pixelStride);
            }
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException notFound) {
            return null;
        } catch (ReaderException unreadable) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * Receives each barcode read. Passed to QrScanner as the camera callback.
     */
    public interface Listener extends CameraController.CameraCallback {
        void onCodeScanned(String data);
    }
}
