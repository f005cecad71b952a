/*
 * Supplies the creation extras for ConfigRetrievalFragment's view model. It resolves the shared
 * owner and returns that owner's default extras, or CreationExtras.Empty when the owner lacks
 * default factory support or gives null, so the result is never null.
 */
package com.quadero.tmiapp.trip_validation.brarirel.view;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        CreationExtras creationExtras = null;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // An owner that is only a ViewModelStoreOwner yields no extras here and falls through to
        // Empty below.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.ownerLazy = lazy;
    }
}
