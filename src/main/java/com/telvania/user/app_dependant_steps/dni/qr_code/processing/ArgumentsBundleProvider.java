/*
 * Supplies the fragment's arguments bundle to NavArgsLazy, which parses the navigation args from
 * it on first use.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.processing;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsBundleProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsBundleProvider(Fragment $fragment) {
        super(0);
        fragment = $fragment;
    }

    @Override
    public Object invoke() {
        Bundle $this$toBundle = fragment.getArguments();

        // Throws IllegalStateException, naming the fragment, when it was created without
        // arguments, so no null bundle reaches the args parser.
        if ($this$toBundle == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return $this$toBundle;
        }
    }
}
