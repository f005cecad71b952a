// CameraX replacement (androidx.camera is not served here): the view a Preview use case shows the
// camera in; it draws the camera stand-in's latest frame.
package androidx.camera.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Unlike CameraX's PreviewView, which renders through a Surface, this stub turns each requested
 * frame into a Bitmap and shows it in a center-cropped ImageView on the main thread.
 */
public class PreviewView extends FrameLayout {
    private final ImageView frameView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicReference<SurfaceRequest> pending = new AtomicReference<>();
    private final Preview.SurfaceProvider surfaceProvider = this::onSurfaceRequested;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    private void onSurfaceRequested(SurfaceRequest request) {
        // Only the latest frame is drawn: one pending draw at a time.
        if (pending.getAndSet(request) == null) {
            mainHandler.post(() -> {
                SurfaceRequest latest = pending.getAndSet(null);
                if (latest != null) {
                    frameView.setImageBitmap(latest.toBitmap());
                }
            });
        }
    }
}
