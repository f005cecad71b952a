package account;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStores {
    /**
     * Returns the view model store of the owner held by the given lazy value.
     *
     * @param viewModelStore$delegate Lazy value holding the store owner.
     * @param message Message used when the store is null.
     * @return The owner's view model store.
     */
    public static ViewModelStore viewModelStoreOf(Lazy viewModelStore$delegate, String message) {
        ViewModelStore store = ((ViewModelStoreOwner) viewModelStore$delegate.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, message);
        return store;
    }
}
