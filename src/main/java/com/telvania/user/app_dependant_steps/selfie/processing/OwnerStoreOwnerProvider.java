/*
 * Wraps another provider so that it returns a ViewModelStoreOwner, by invoking it and casting the
 * result. A value that does not implement that interface throws ClassCastException when invoke
 * runs.
 */
package com.telvania.user.app_dependant_steps.selfie.processing;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public OwnerStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
