/*
 * Collects the SavedStateHandle a view model needs and then creates a ViewModelComponentImpl bound
 * to the app module and holder. savedStateHandle must be called before build.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder for view-model components, handed to Hilt's view-model factory by the activity and
 * fragment components.
 */
public final class ViewModelHolder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public final ApiModule appModule;
    public final ApplicationComponentImpl holder;

    public ViewModelHolder(ApiModule appModule, ApplicationComponentImpl holder, AccessMarker builder) {
        this.appModule = appModule;
        this.holder = holder;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here rather than later in build.
        this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Fails if savedStateHandle was never called on this builder.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelComponentImpl(appModule, holder, savedStateHandle, null);
    }
}
