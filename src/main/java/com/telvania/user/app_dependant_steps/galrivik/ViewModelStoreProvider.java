package com.telvania.user.app_dependant_steps.galrivik;

import functions.Function0;

import jvm.Lambda;

import lazy.Lazy;

import account.ViewModelStores;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        // Runs only when the view model is first requested, so ownerLazy is resolved then, not at
        // fragment construction.
        return ViewModelStores.fromLazyOwner(ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
