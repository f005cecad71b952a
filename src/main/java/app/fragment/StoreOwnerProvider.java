/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. MyActivityFragment wraps
 * this in a Lazy, so the owner is resolved once and shared.
 */
package app.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 parentFragmentProvider;

    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.parentFragmentProvider.invoke();
    }

    public StoreOwnerProvider(Function0 parentFragmentProvider) {
        super(0);
        this.parentFragmentProvider = parentFragmentProvider;
    }
}
