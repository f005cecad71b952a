/*
 * Screen that scans the QR code on a DNI with the camera and moves on in the navigation graph. The
 * constructor wires a lazily created view model through producers that share one owner.
 * onCreateView inflates the layout and fills the camera binding, onViewCreated adds click
 * listeners and observes the DNI LiveData, and initPreview starts the QrScanner on the preview
 * view. A scanned DniData leads to processing, while a camera failure of any kind leads to manual
 * input.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.reading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.CameraStepBinding;
import com.quadero.tmiapp.R;
import app.ui.feedback.SnackbarPresenter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import api.errors.ResultObserver;
import app.dni.qr.DniQrClickListener;
import app.dni.qr.DniQrCodeReadingBaseFragment;
import app.dni.qr.DniQrCodeReadingFragmentDirections;
import app.dni.qr.DniQrCodeReadingViewModel;
import app.dni.qr.DniScanResultListener;
import com.telvania.user.app_dependant_steps.dni.qr_code.common.model.DniData;
import scanner.QrScanner;

public final class DniQrCodeReadingFragment extends DniQrCodeReadingBaseFragment {

    public static final int INITIAL_STATE = 0;
    /**
     * The view model is built on the first getValue call, which here happens in onViewCreated.
     */
    public final Lazy viewModel;

    public QrScanner qrScanner;
    /**
     * This field is filled by onCreateView, and initPreview throws if it is read before that.
     */
    public CameraStepBinding binding;
    public SnackbarPresenter navigationHelper;

    public DniQrCodeReadingFragment() {
        // The owner producer returns this fragment, so the store, extras and factory are all
        // resolved from it.
        ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(this);
        // Shared by the store, extras and factory producers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(ownerProducer));
        // The producers are not invoked here; they run only when the view model is first
        // requested.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DniQrCodeReadingViewModel.class),
                new ViewModelStoreOwnerProvider(owner),
                new DefaultCreationExtrasProvider(null, owner),
                new DefaultViewModelFactoryProvider(this, owner)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        binding.imageView.setOnClickListener(new DniQrClickListener(this, 0));
        binding.overlayView.setOnClickListener(new DniQrClickListener(this, 1));
        binding.button.setOnClickListener(new DniQrClickListener(this, 2));
        DniQrCodeReadingViewModel viewModel = (DniQrCodeReadingViewModel) this.viewModel.getValue();
        // The observer is tied to the view lifecycle, so LiveData stops delivering when the view
        // is destroyed and delivers again to a recreated view.
        viewModel.dniLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // unattached for the caller to add.
        View view = inflater.inflate(R.layout.fragment_dni_qr_code_reading, null, false);
        // The id variable tracks the view being looked up, so the exception below names the first
        // one that is missing. For example, if the preview view is absent, id holds
        // R.id.cameraPreviewView when the lookups stop.
        int id = R.id.buttonManualInput;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.buttonManualInput);
        if (button != null) {
            id = R.id.cameraPreviewView;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.cameraPreviewView);
            if (previewView != null) {
                id = R.id.imageViewBack;
                ImageView imageViewBack = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewBack);
                if (imageViewBack != null) {
                    id = R.id.imageViewBackground;
                    ImageView imageViewBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewBackground);
                    if (imageViewBackground != null) {
                        id = R.id.imageViewTorch;
                        ImageView imageViewTorch = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewTorch);
                        if (imageViewTorch != null) {
                            id = R.id.textViewMessage;
                            TextView textViewMessage = (TextView) ViewBindings.findChildViewById(view, R.id.textViewMessage);
                            if (textViewMessage != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new CameraStepBinding(root, button, previewView, imageViewBack,
                                        imageViewBackground, imageViewTorch, textViewMessage);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // This is reached only when a lookup returned null, and the message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initPreview() {
        QrScanner scanner = new QrScanner(requireContext());
        this.qrScanner = scanner;
        CameraStepBinding cameraBinding = this.binding;
        // This guards a call made before onCreateView. The helper always throws, so the null
        // assignment is never used.
        if (cameraBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cameraBinding = null;
        }
        PreviewView it = cameraBinding.previewView;
        Intrinsics.checkNotNullExpressionValue(it, "binding.cameraPreviewView");
        // Camera scanning is bound to this fragment and draws into the preview, and results go to
        // a listener that holds this fragment.
        scanner.startScanning(this, it, new DniScanResultListener(this));
    }

    @Override
    public void onPermissionDenied() {
        // Without camera permission, the flow continues with manual DNI entry instead of scanning.
        NavHostFragment.findNavController(this)
                .navigate(DniQrCodeReadingFragmentDirections.actionToManualInput());
    }

    @Override
    public void onPermissionDeniedPermanently() {
        NavHostFragment.findNavController(this)
                .navigate(DniQrCodeReadingFragmentDirections.actionToManualInput());
    }

    @Override
    public void onCameraUnavailable() {
        // An unusable camera also falls back to manual input, so all three failure callbacks end
        // on the same screen.
        NavHostFragment.findNavController(this)
                .navigate(DniQrCodeReadingFragmentDirections.actionToManualInput());
    }

    /**
     * A DNI read from the barcode goes to processing; the camera permission result goes to the
     * base.
     */
    @Override
    public void onResult(Object value) {
        // The scanned DniData is passed as the argument of the processing action, and the return
        // keeps it from also reaching the base handler.
        if (value instanceof DniData) {
            NavHostFragment.findNavController(this)
                    .navigate(new DniQrCodeReadingFragmentDirections.ActionToDniQrCodeProcessingFragment((DniData) value));
            return;
        }
        super.onResult(value);
    }


}
