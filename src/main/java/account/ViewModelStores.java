package account;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.u0_2;

import core.Lazy;

import runtime.Intrinsics;

public final class ViewModelStores {
    /**
     * Returns the view model store of the owner held by the given lazy value.
     *
     * @param viewModelStore$delegate Lazy value holding the store owner.
     * @param message Message used when the store is null.
     * @return The owner's view model store.
     */
    public static t0_2 viewModelStoreOf(Lazy viewModelStore$delegate, String message) {
        t0_2 store = ((u0_2) viewModelStore$delegate.getValue()).B();
        Intrinsics.checkNotNullExpressionValue(store, message);
        return store;
    }
}
