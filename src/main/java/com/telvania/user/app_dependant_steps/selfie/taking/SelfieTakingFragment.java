package com.telvania.user.app_dependant_steps.selfie.taking;

import aa.j0_2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.v_2;

import b7.pf_2;
import b7.pg_2;

import bh.z_2;

import app.vision.camera.CameraAnalyzerProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.quadero.tmiapp.R;

import app.ui.binding.FormStepBinding;

import app.premain.DialogClickListener;

import java.util.Objects;

import l2.c_2;

import selfiesteps.CameraCallback;
import selfie.HiltFragmentBase;
import selfie.OpenSettingsListener;
import selfie.SelfieActionListener;
import selfie.SelfieObserver;

import app.viewmodel.BitmapViewModel;

import tasklisteners.TaskResultListener;

import u7.i_2;
import u7.k_2;
import u7.r_2;
import u7.w_2;
import u7.x_2;

import app.onboarding.PremainSessionStore;

/**
 * Selfie capture step: shows the camera preview, signs in to Firebase when a stored token exists,
 * and swaps the shutter between shown and hidden states.
 */
public final class SelfieTakingFragment extends HiltFragmentBase {
    public static final int INITIAL_STATE = 0;
    public FormStepBinding binding;
    public m5.d_2 photoStorage;
    public PremainSessionStore userInfo;
    public CameraAnalyzerProvider cameraHelper;
    /**
     * Scoped to the host activity's store, so other fragments of the same activity share this
     * instance.
     */
    public final qg.e_2 hostViewModel = r0_2.b(this, z_2.a(BitmapViewModel.class), new ActivityStoreSupplier(this), new ActivityExtrasSupplier(null, this), new ActivityFactorySupplier(this));
    /**
     * Scoped to this fragment through the owner lazy built in the constructor, so it is separate
     * from hostViewModel.
     */
    public final qg.e_2 selfieViewModel;
    public boolean shutterHidden;

    public SelfieTakingFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE means the lazy has no locking, so it must only be read from one thread (the main
        // thread for fragments).
        qg.e_2 ownerLazy = qg.f_2.b(kotlin.b_2.NONE, new OwnerSupplier(fragmentSupplier));
        this.selfieViewModel = r0_2.b(this, z_2.a(SelfieTakingViewModel.class), new OwnerStoreLookup(ownerLazy), new OwnerExtrasSupplier(null, ownerLazy), new OwnerFactorySupplier(this, ownerLazy));
    }

    @Override
    public void Z(View view, Bundle bundle) {
        w.e_2.f(view, "view");
        super.Z(view, bundle);
        // Observers are attached after super.Z so base setup runs first. Each SelfieObserver gets
        // its own index (0, 1, 2), one for each event stream.
        getSelfieViewModel().progressVisible.f(C(), new SelfieObserver(this, 0));
        getSelfieViewModel().capturedPhoto.f(C(), new SelfieObserver(this, 1));
        getSelfieViewModel().captureEvent.f(C(), new SelfieObserver(this, 2));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater) {
        // viewId is updated before each lookup, so if a lookup returns null the exception names
        // the view that was missing.
        View view = layoutInflater.inflate(R.layout.fragment_selfie_taking, null, false);
        int viewId = R.id.animationViewTakePhoto;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) c_2.i(view, R.id.animationViewTakePhoto);
        if (lottieAnimationView != null) {
            viewId = R.id.cameraPreviewView;
            PreviewView previewView = (PreviewView) c_2.i(view, R.id.cameraPreviewView);
            if (previewView != null) {
                viewId = R.id.guidelineBottom;
                Guideline guideline = (Guideline) c_2.i(view, R.id.guidelineBottom);
                if (guideline != null) {
                    viewId = R.id.guidelineTop;
                    Guideline guideline2 = (Guideline) c_2.i(view, R.id.guidelineTop);
                    if (guideline2 != null) {
                        viewId = R.id.imageViewBack;
                        ImageView imageView = (ImageView) c_2.i(view, R.id.imageViewBack);
                        if (imageView != null) {
                            viewId = R.id.imageViewBackground;
                            ImageView imageView2 = (ImageView) c_2.i(view, R.id.imageViewBackground);
                            if (imageView2 != null) {
                                viewId = R.id.imageViewLeft;
                                ImageView imageView3 = (ImageView) c_2.i(view, R.id.imageViewLeft);
                                if (imageView3 != null) {
                                    viewId = R.id.imageViewRight;
                                    ImageView imageView4 = (ImageView) c_2.i(view, R.id.imageViewRight);
                                    if (imageView4 != null) {
                                        viewId = R.id.shutterGroup;
                                        Group group = (Group) c_2.i(view, R.id.shutterGroup);
                                        if (group != null) {
                                            viewId = R.id.textViewMessage;
                                            TextView textView = (TextView) c_2.i(view, R.id.textViewMessage);
                                            if (textView != null) {
                                                // The binding is assigned before anything below
                                                // reads it. Every later access still checks it and
                                                // throws if it is null.
                                                this.binding = new FormStepBinding((ConstraintLayout) view, lottieAnimationView, previewView, guideline, guideline2, imageView, imageView2, imageView3, imageView4, group, textView);
                                                PremainSessionStore premainSessionStore = this.userInfo;
                                                if (premainSessionStore == null) {
                                                    w.e_2.m("userInfo");
                                                    throw null;
                                                }
                                                // The default is an empty string, and an empty token
                                                // skips sign-in completely.
                                                String token = premainSessionStore.preferences.getString("PREMAIN_USER_FIREBASE_TOKEN_KEY", "");
                                                w.e_2.c(token);
                                                if ((token.length() == 0) ^ true) {
                                                    // Signs in to Firebase with the stored token
                                                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                                                    w.e_2.e(firebaseAuth, "getInstance()");
                                                    v_2 activity = k();
                                                    // Sign-in only starts while an activity is attached.
                                                    // With no activity it is skipped and not retried
                                                    // here.
                                                    if (activity != null) {
                                                        com.google.android.gms.common.internal.a_2.e(token);
                                                        String str = firebaseAuth.i;
                                                        j0_2 tokenCallback = new j0_2(firebaseAuth);
                                                        pg_2 authExecutor = firebaseAuth.e;
                                                        t9.e_2 apiContext = firebaseAuth.a;
                                                        authExecutor.getClass();
                                                        pf_2 signInRequest = new pf_2(token, str);
                                                        signInRequest.f(apiContext);
                                                        signInRequest.d(tokenCallback);
                                                        i_2 authTask = authExecutor.a(signInRequest);
                                                        // Both callbacks are null, so the sign-in result is
                                                        // not acted on in this fragment.
                                                        TaskResultListener resultListener = new TaskResultListener((ah.a_2) null, (ah.a_2) null);
                                                        x_2 signInTask = (x_2) authTask;
                                                        Objects.requireNonNull(signInTask);
                                                        r_2 successListener = new r_2(k_2.a, resultListener);
                                                        signInTask.b.b(successListener);
                                                        w_2.i(activity).j(successListener);
                                                        signInTask.y();
                                                    }
                                                }
                                                // The shutter starts in its off state (group GONE)
                                                // until something calls updateCaptureButton(true) or
                                                // setShutterHidden(false).
                                                updateCaptureButton(false);
                                                FormStepBinding formStepBinding = this.binding;
                                                if (formStepBinding == null) {
                                                    w.e_2.m("binding");
                                                    throw null;
                                                }
                                                ((LottieAnimationView) formStepBinding.cardView).setOnClickListener(new SelfieActionListener(this, 0));
                                                FormStepBinding formStepBinding2 = this.binding;
                                                if (formStepBinding2 == null) {
                                                    w.e_2.m("binding");
                                                    throw null;
                                                }
                                                ((ImageView) formStepBinding2.nameInput).setOnClickListener(new SelfieActionListener(this, 1));
                                                FormStepBinding formStepBinding3 = this.binding;
                                                if (formStepBinding3 != null) {
                                                    ConstraintLayout constraintLayout = formStepBinding3.getRoot();
                                                    w.e_2.e(constraintLayout, "binding.root");
                                                    return constraintLayout;
                                                }
                                                w.e_2.m("binding");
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public void initPreview() {
        Context context = e0();
        CameraAnalyzerProvider cameraAnalyzerProvider = new CameraAnalyzerProvider(context);
        this.cameraHelper = cameraAnalyzerProvider;
        FormStepBinding formStepBinding = this.binding;
        if (formStepBinding == null) {
            w.e_2.m("binding");
            throw null;
        }
        PreviewView previewView = (PreviewView) formStepBinding.contentView;
        w.e_2.e(previewView, "binding.cameraPreviewView");
        cameraAnalyzerProvider.startCamera(this, previewView, new CameraCallback(this));
    }

    /**
     * true shows the first drawable and makes the shutter group VISIBLE (0). false shows the
     * second drawable and sets the group GONE (8).
     */
    public final void updateCaptureButton(boolean z) {
        int drawableId;
        int visibility;
        if (z) {
            drawableId = 2131230813;
            visibility = 0;
        } else {
            drawableId = 2131230812;
            visibility = 8;
        }
        FormStepBinding formStepBinding = this.binding;
        if (formStepBinding == null) {
            w.e_2.m("binding");
            throw null;
        }
        ImageView imageView = (ImageView) formStepBinding.iconView;
        Resources resources = y();
        ThreadLocal<TypedValue> typedValueCache = d3.g_2.a;
        imageView.setImageDrawable(d3.g_2.a_2.a(resources, drawableId, null));
        FormStepBinding formStepBinding2 = this.binding;
        if (formStepBinding2 == null) {
            w.e_2.m("binding");
            throw null;
        }
        ((Group) formStepBinding2.issueNumberInput).setVisibility(visibility);
    }

    /**
     * m() can be null when the fragment is detached, and then no dialog is shown. The neutral
     * button uses DialogClickListener and the positive button uses OpenSettingsListener.
     */
    public final void showPermissionDeniedDialog() {
        Context context = m();
        if (context != null) {
            h8.b_2 builder = new h8.b_2(context);
            String message = z(R.string.bioid_permission_denied_message);
            AlertController.b_2 params = builder.a;
            params.f = message;
            params.k = z(R.string.bioid_permission_neutral_button);
            params.l = new DialogClickListener(this);
            builder.b(z(R.string.bioid_permission_positive_button), new OpenSettingsListener(this, context));
            builder.a().show();
        }
    }

    @Override
    public void onPermissionDenied() {
        showPermissionDeniedDialog();
    }

    @Override
    public void onPermissionDeniedPermanently() {
        showPermissionDeniedDialog();
    }

    public final SelfieTakingViewModel getSelfieViewModel() {
        return (SelfieTakingViewModel) this.selfieViewModel.getValue();
    }

    /**
     * The flag is stored before the binding check, so it is updated even when the check throws.
     * true sets the group GONE (8) and false sets it VISIBLE (0). Unlike updateCaptureButton, the
     * drawable is left unchanged.
     */
    public final void setShutterHidden(boolean z) {
        this.shutterHidden = z;
        FormStepBinding formStepBinding = this.binding;
        if (formStepBinding == null) {
            w.e_2.m("binding");
            throw null;
        }
        ((Group) formStepBinding.issueNumberInput).setVisibility(z ? 8 : 0);
    }
}
