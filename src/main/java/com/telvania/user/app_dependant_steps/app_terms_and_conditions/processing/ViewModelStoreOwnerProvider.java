/*
 * Turns an owner-producing function into a ViewModelStoreOwner by calling it and casting the
 * result. The fragment wraps it in a lazy, so it runs on the first owner access.
 */
package com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<Fragment> ownerProducer;

    public ViewModelStoreOwnerProvider(Function0<Fragment> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // The cast needs the produced Fragment to be a ViewModelStoreOwner, which androidx
        // Fragment is.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
