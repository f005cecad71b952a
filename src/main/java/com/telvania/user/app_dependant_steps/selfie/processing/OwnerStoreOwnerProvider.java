package com.telvania.user.app_dependant_steps.selfie.processing;

import ah.a_2;

import androidx.lifecycle.ViewModelStoreOwner;

import bh.k_2;

public final class OwnerStoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 provider;

    public OwnerStoreOwnerProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object q() {
        // Anything other than a ViewModelStoreOwner here throws ClassCastException.
        return (ViewModelStoreOwner) this.provider.q();
    }
}
