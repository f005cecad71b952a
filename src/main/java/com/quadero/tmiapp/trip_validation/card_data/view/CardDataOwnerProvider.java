/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a producer that
 * returns another type fails with ClassCastException when the owner lazy is read.
 */
package com.quadero.tmiapp.trip_validation.card_data.view;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class CardDataOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }

    public CardDataOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
