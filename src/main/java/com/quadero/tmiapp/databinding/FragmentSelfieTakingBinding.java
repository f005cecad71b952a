/*
 * Stores eleven views in final fields, set once by the constructor with no null checks. Unlike the
 * other bindings here, the root field is named rootView, and getRoot returns it.
 */
package com.quadero.tmiapp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for fragment_selfie_taking.xml (made by SelfieTakingFragment.onCreateView): the
 * camera preview, the face frame around it, the back button, the message and the shutter with
 * its group.
 */
public final class FragmentSelfieTakingBinding implements ViewBinding {
    /**
     * Named rootView rather than root; getRoot is the accessor that matches the other bindings.
     */
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationViewTakePhoto;
    public final PreviewView cameraPreviewView;
    /**
     * Guidelines are ConstraintLayout positioning helpers and draw nothing themselves.
     */
    public final Guideline guidelineBottom;
    public final Guideline guidelineTop;
    public final ImageView imageViewBack;
    public final ImageView imageViewBackground;
    public final ImageView imageViewLeft;
    public final ImageView imageViewRight;
    /**
     * A ConstraintLayout Group sets visibility for all the views it references at once. Which
     * views those are is set in the layout, not here.
     */
    public final Group shutterGroup;
    public final TextView textViewMessage;

    /**
     * Four ImageView parameters in a row (back, background, left, right) and two Guidelines share
     * types. Swapped arguments among them compile and bind the wrong view.
     */
    public FragmentSelfieTakingBinding(ConstraintLayout rootView, LottieAnimationView animationViewTakePhoto,
                                       PreviewView cameraPreviewView, Guideline guidelineBottom, Guideline guidelineTop,
                                       ImageView imageViewBack, ImageView imageViewBackground, ImageView imageViewLeft,
                                       ImageView imageViewRight, Group shutterGroup, TextView textViewMessage) {
        this.rootView = rootView;
        this.animationViewTakePhoto = animationViewTakePhoto;
        this.cameraPreviewView = cameraPreviewView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.imageViewBack = imageViewBack;
        this.imageViewBackground = imageViewBackground;
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.shutterGroup = shutterGroup;
        this.textViewMessage = textViewMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
