/*
 * Supplies a fragment's arguments bundle on demand so that NavArgsLazy can parse it into
 * navigation args. If the fragment has no arguments, invoke throws IllegalStateException naming
 * the fragment instead of returning null.
 */
package com.telvania.user.app_dependant_steps.selfie.result;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
