/*
 * Adapts any Function0 into an owner producer: invoke calls the wrapped producer and casts its
 * result to ViewModelStoreOwner, throwing ClassCastException if it returns something else.
 */
package com.quadero.tmiapp.trip_validation.card_reading.view;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider  extends Lambda  implements Function0 {
    public final Function0 producer;
    public ViewModelStoreOwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
