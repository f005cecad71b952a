/*
 * Groups the views of a camera step under a ConstraintLayout root that getRoot returns: an action
 * button, a CameraX PreviewView, a background image and an overlay image.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CameraStepBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Button button;

    public final ImageView imageView;

    public final PreviewView previewView;

    public final ImageView overlayView;

    /**
     * backgroundView is stored as imageView and cameraPreviewView as previewView. The fields are
     * final, so the binding's views are fixed once it is constructed.
     */
    public CameraStepBinding(
            final ConstraintLayout root,
            final Button actionView,
            final PreviewView cameraPreviewView,
            final ImageView backgroundView,
            final ImageView overlayBlurView,
            final ImageView overlayView,
            final TextView titleView) {
        this.root = root;
        this.button = actionView;
        this.previewView = cameraPreviewView;
        this.imageView = backgroundView;
        this.overlayView = overlayView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
