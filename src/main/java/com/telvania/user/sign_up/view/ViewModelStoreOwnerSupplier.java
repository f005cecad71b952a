/*
 * Calls the wrapped zero-argument function and casts its result to ViewModelStoreOwner, giving the
 * sign-up owner lazy a typed value; any other result throws ClassCastException.
 */
package com.telvania.user.sign_up.view;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {

    public final Function0 ownerSupplier;

    public ViewModelStoreOwnerSupplier(Function0 ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) ownerSupplier.invoke();
    }
}
