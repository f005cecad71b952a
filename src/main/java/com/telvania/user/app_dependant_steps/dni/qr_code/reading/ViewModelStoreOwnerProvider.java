/*
 * Supplies the ViewModelStore for the reading fragment's view model.
 * ViewModelStores.viewModelStoreOf resolves it from the same lazy owner that the extras and
 * factory producers use.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.reading;

import account.ViewModelStores;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Lazy owner;

    public ViewModelStoreOwnerProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewModelStores.viewModelStoreOf(owner, "owner.viewModelStore");
    }
}
