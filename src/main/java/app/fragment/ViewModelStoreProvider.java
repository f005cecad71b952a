/*
 * Supplies the ViewModelStore for the view model lookup by passing the shared store-owner Lazy to
 * ViewModelStores.viewModelStoreOf, along with a fixed text label.
 */
package app.fragment;

import account.ViewModelStores;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    @Override
    public Object invoke() {
        return ViewModelStores.viewModelStoreOf(this.storeOwnerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }
}
