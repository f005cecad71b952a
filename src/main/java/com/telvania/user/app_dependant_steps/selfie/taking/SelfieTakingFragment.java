/*
 * Drives the selfie capture screen. onCreateView inflates the layout, checks each required child
 * view and builds the binding, then may sign in with a stored token. It starts with the shutter
 * hidden and attaches the click listeners. onViewCreated subscribes to three event streams of a
 * fragment-scoped SelfieTakingViewModel, while BitmapViewModel is held in the activity's store.
 * The binding is the state nearly every method reads, so onCreateView must run before initPreview,
 * updateCaptureButton or setShutterHidden. Permission and camera failures all open the same
 * dialog.
 */
package com.telvania.user.app_dependant_steps.selfie.taking;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.vision.camera.CameraAnalyzerProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.quadero.tmiapp.R;

import com.quadero.tmiapp.databinding.FragmentSelfieTakingBinding;

import app.premain.DialogClickListener;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import selfiesteps.CameraCallback;
import selfie.HiltFragmentBase;
import selfie.OpenSettingsListener;
import selfie.SelfieActionListener;
import selfie.SelfieObserver;
import selfie.SystemUtils;

import app.viewmodel.BitmapViewModel;

import tasklisteners.TaskResultListener;

import com.google.android.gms.tasks.Task;

import app.onboarding.PremainSessionStore;

public final class SelfieTakingFragment extends HiltFragmentBase {
    public static final int INITIAL_STATE = 0;
    /**
     * Null until onCreateView assigns it; each accessor below throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public FragmentSelfieTakingBinding binding;
    public SystemUtils photoStorage;
    /**
     * Must be assigned before onCreateView runs, which reads the stored token from it and throws
     * if it is null.
     */
    public PremainSessionStore userInfo;
    /**
     * Replaced with a fresh instance on every initPreview call.
     */
    public CameraAnalyzerProvider cameraHelper;
    /**
     * Created on first access from the activity's store, extras and factory, so any fragment of
     * the same activity requesting BitmapViewModel this way gets the same instance.
     */
    public final Lazy hostViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BitmapViewModel.class), new ActivityStoreSupplier(this), new ActivityExtrasSupplier(null, this), new ActivityFactorySupplier(this));
    /**
     * Scoped to this fragment; assigned in the constructor because its three suppliers must share
     * one owner lazy.
     */
    public final Lazy selfieViewModel;
    /**
     * Mirrors the last value passed to setShutterHidden; updateCaptureButton changes the group's
     * visibility without touching this field.
     */
    public boolean shutterHidden;

    public SelfieTakingFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // One owner lazy in NONE mode (no locking) is shared by the store, extras and factory
        // suppliers. All three therefore resolve the same owner, this fragment, and it is computed
        // only once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(fragmentSupplier));
        this.selfieViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelfieTakingViewModel.class), new OwnerStoreLookup(ownerLazy), new OwnerExtrasSupplier(null, ownerLazy), new OwnerFactorySupplier(this, ownerLazy));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Passing getViewLifecycleOwner() rather than the fragment ties these subscriptions to the
        // current view's lifecycle. The indexes 0, 1 and 2 given to SelfieObserver pair with
        // progressVisible, capturedPhoto and captureEvent in that order.
        getSelfieViewModel().progressVisible.observe(getViewLifecycleOwner(), new SelfieObserver(this, 0));
        getSelfieViewModel().capturedPhoto.observe(getViewLifecycleOwner(), new SelfieObserver(this, 1));
        getSelfieViewModel().captureEvent.observe(getViewLifecycleOwner(), new SelfieObserver(this, 2));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root itself.
        View view = layoutInflater.inflate(R.layout.fragment_selfie_taking, null, false);
        // viewId is reassigned before each lookup, so when a lookup returns null it names that
        // view. For example, if imageViewBack is absent, the exception reads "Missing required
        // view with ID: " followed by that resource's name.
        int viewId = R.id.animationViewTakePhoto;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationViewTakePhoto);
        if (lottieAnimationView != null) {
            viewId = R.id.cameraPreviewView;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.cameraPreviewView);
            if (previewView != null) {
                viewId = R.id.guidelineBottom;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineBottom);
                if (guideline != null) {
                    viewId = R.id.guidelineTop;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineTop);
                    if (guideline2 != null) {
                        viewId = R.id.imageViewBack;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewBack);
                        if (imageView != null) {
                            viewId = R.id.imageViewBackground;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewBackground);
                            if (imageView2 != null) {
                                viewId = R.id.imageViewLeft;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewLeft);
                                if (imageView3 != null) {
                                    viewId = R.id.imageViewRight;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewRight);
                                    if (imageView4 != null) {
                                        viewId = R.id.shutterGroup;
                                        Group group = (Group) ViewBindings.findChildViewById(view, R.id.shutterGroup);
                                        if (group != null) {
                                            viewId = R.id.textViewMessage;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewMessage);
                                            if (textView != null) {
                                                // Reached only after all ten views were found; the
                                                // inflated root is cast to ConstraintLayout.
                                                this.binding = new FragmentSelfieTakingBinding((ConstraintLayout) view, lottieAnimationView, previewView, guideline, guideline2, imageView, imageView2, imageView3, imageView4, group, textView);
                                                PremainSessionStore premainSessionStore = this.userInfo;
                                                if (premainSessionStore == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                                                    throw null;
                                                }
                                                // A missing key yields the empty default, which
                                                // skips the sign-in below.
                                                String token = premainSessionStore.sharedPreferences.getString("PREMAIN_USER_FIREBASE_TOKEN_KEY", "");
                                                Intrinsics.checkNotNull(token);
                                                // True only for a non-empty token: XOR with true
                                                // negates the emptiness test.
                                                if ((token.length() == 0) ^ true) {
                                                    // Signs in to Firebase with the stored token
                                                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                                                    Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
                                                    FragmentActivity activity = getActivity();
                                                    // When the fragment has no activity, the sign-in is
                                                    // skipped without any report.
                                                    if (activity != null) {
                                                        Task authTask = firebaseAuth.signInWithCustomToken(token);
                                                        TaskResultListener resultListener = new TaskResultListener(null, null);
                                                        // The listener is registered against the activity,
                                                        // so the Tasks API removes it when that activity
                                                        // stops.
                                                        authTask.addOnSuccessListener(activity, resultListener);
                                                    }
                                                }
                                                // Shows the disabled shutter drawable and sets the
                                                // shutter group GONE; this must follow the binding
                                                // assignment, since updateCaptureButton throws while
                                                // binding is null.
                                                updateCaptureButton(false);
                                                FragmentSelfieTakingBinding formStepBinding = this.binding;
                                                if (formStepBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((LottieAnimationView) formStepBinding.animationViewTakePhoto).setOnClickListener(new SelfieActionListener(this, 0));
                                                FragmentSelfieTakingBinding formStepBinding2 = this.binding;
                                                if (formStepBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((ImageView) formStepBinding2.imageViewBack).setOnClickListener(new SelfieActionListener(this, 1));
                                                FragmentSelfieTakingBinding formStepBinding3 = this.binding;
                                                if (formStepBinding3 != null) {
                                                    ConstraintLayout constraintLayout = formStepBinding3.getRoot();
                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                    return constraintLayout;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; viewId then holds the id of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public void initPreview() {
        // requireContext() throws IllegalStateException if the fragment is detached.
        Context context = requireContext();
        CameraAnalyzerProvider cameraAnalyzerProvider = new CameraAnalyzerProvider(context);
        this.cameraHelper = cameraAnalyzerProvider;
        FragmentSelfieTakingBinding formStepBinding = this.binding;
        if (formStepBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Needs the binding, so initPreview is only valid after onCreateView.
        PreviewView previewView = (PreviewView) formStepBinding.cameraPreviewView;
        Intrinsics.checkNotNullExpressionValue(previewView, "binding.cameraPreviewView");
        cameraAnalyzerProvider.bindCamera(this, previewView, new CameraCallback(this));
    }

    public final void updateCaptureButton(boolean enabled) {
        int drawableId;
        int visibility;
        // Example: updateCaptureButton(true) picks R.raw.ic_shutter_enabled with View.VISIBLE, and
        // false picks R.raw.ic_shutter_disabled with View.GONE.
        if (enabled) {
            drawableId = R.raw.ic_shutter_enabled;
            visibility = View.VISIBLE;
        } else {
            drawableId = R.raw.ic_shutter_disabled;
            visibility = View.GONE;
        }
        FragmentSelfieTakingBinding formStepBinding = this.binding;
        if (formStepBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The Lottie view is addressed as an ImageView, which works because LottieAnimationView
        // extends ImageView and only setImageDrawable is needed.
        ImageView imageView = (ImageView) formStepBinding.animationViewTakePhoto;
        Resources resources = getResources();
        imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableId, null));
        FragmentSelfieTakingBinding formStepBinding2 = this.binding;
        if (formStepBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Group) formStepBinding2.shutterGroup).setVisibility(visibility);
    }

    public final void showPermissionDeniedDialog() {
        // getContext() is null once the fragment is detached; in that case no dialog appears and
        // nothing is reported.
        Context context = getContext();
        if (context != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            String message = getString(R.string.bioid_permission_denied_message);
            builder.setMessage(message);
            // The neutral button gets a DialogClickListener on the fragment, and the positive
            // button's OpenSettingsListener also receives the context.
            builder.setNeutralButton(getString(R.string.bioid_permission_neutral_button), new DialogClickListener(this));
            builder.setPositiveButton(getString(R.string.bioid_permission_positive_button), new OpenSettingsListener(this, context));
            builder.create().show();
        }
    }

    @Override
    public void onPermissionDenied() {
        // A denial reported once and a permanent denial both open the same dialog, so the user
        // sees no difference between them.
        showPermissionDeniedDialog();
    }

    @Override
    public void onPermissionDeniedPermanently() {
        showPermissionDeniedDialog();
    }

    /** A device without a camera can't take the selfie either: the same dialog. */
    @Override
    public void onCameraUnavailable() {
        showPermissionDeniedDialog();
    }

    public final SelfieTakingViewModel getSelfieViewModel() {
        // The first call creates the ViewModel through the fragment-scoped lazy; later calls
        // return the cached instance.
        return (SelfieTakingViewModel) this.selfieViewModel.getValue();
    }

    public final void setShutterHidden(boolean hidden) {
        // The flag is stored before the binding check, so it changes even when the call then
        // throws because the view does not exist yet.
        this.shutterHidden = hidden;
        // Example: setShutterHidden(false) after updateCaptureButton(false) makes the group
        // VISIBLE again, while the disabled drawable set earlier stays in place.
        FragmentSelfieTakingBinding formStepBinding = this.binding;
        if (formStepBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Group) formStepBinding.shutterGroup).setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
