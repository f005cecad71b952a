/*
 * Supplies the CreationExtras for a view model lookup. It resolves the lazily held store owner
 * and, when that owner exposes default extras, returns them; otherwise it returns the empty extras
 * singleton, so the result is never null.
 */
package app.fragment;


import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        CreationExtras creationExtras = hasDefaultViewModelProviderFactory != null ?
            hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // This covers two cases: an owner without default factory support, and one whose extras
        // call returns null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }

    public CreationExtrasProvider(Function0 extrasProducer, Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }
}
