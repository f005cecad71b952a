package com.telvania.user.app_dependant_steps.selfie.result;

import ah.a_2;

import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;

import bh.k_2;

/**
 * Bundle supplier for SelfieResultFragment.navArgs.
 */
public final class ArgumentsProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object q() {
        Bundle bundle = this.fragment.C;
        if (bundle != null) {
            return bundle;
        }
        // A null bundle throws IllegalStateException naming the fragment, so navArgs never
        // receives null.
        throw new IllegalStateException(n_2.a(b_2.a("Fragment "), this.fragment, " has null arguments"));
    }
}
