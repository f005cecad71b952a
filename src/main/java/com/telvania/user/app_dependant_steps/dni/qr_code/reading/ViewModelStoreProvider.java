/*
 * Initializer of the shared lazy owner. It calls the owner producer and casts the result to
 * ViewModelStoreOwner, so any other type fails with ClassCastException on the first read.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.reading;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
