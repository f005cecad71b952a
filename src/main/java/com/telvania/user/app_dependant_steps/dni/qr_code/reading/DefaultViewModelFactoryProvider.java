/*
 * Supplies the ViewModelProvider factory for the reading fragment's view model. It takes the
 * factory from the shared lazy owner when that owner provides a default factory, and otherwise
 * uses the fragment's own default factory.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.reading;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy owner;

    public DefaultViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object hasDefaultViewModelProviderFactory;
        // Reading the Lazy creates the owner on first use. The same Lazy is shared with the store
        // and extras producers, so all three resolve one owner.
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) owner.getValue();
        if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory;
        Object defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // When the owner has no default factory, the fragment's factory is used instead. The check
        // that follows throws if that is null too.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
