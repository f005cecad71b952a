/*
 * Supplies the creation extras used when the fragment's view model is first built. It resolves the
 * shared lazy owner and asks for its default creation extras if the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it falls back to CreationExtras.Empty, so the
 * result is never null.
 */
package com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy $owner$delegate;

    /**
     * The Function0 argument is not stored; the fragment passes null, so the owner's defaults are
     * always what is used.
     */
    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public CreationExtras invoke() {
        // Reading the owner here runs the shared lazy if no other provider has done so yet.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras creationExtras = null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
