/*
 * Supplies the fragment's arguments Bundle to the NavArgsLazy in the result fragment.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.result;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment opened without arguments fails here, on the first getArgs call, rather than
        // producing empty navigation args.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
