package app.di;

import androidx.lifecycle.i0_2;

public final class ViewModelHolder implements kg.d_2 {
    /**
     * This stays null until code outside the constructor assigns it.
     */
    public i0_2 viewModel;
    public final ApiModule appModule;
    public final ApplicationComponentImpl holder;

    public ViewModelHolder(ApiModule appModule, ApplicationComponentImpl holder, AccessMarker builder) {
        this.appModule = appModule;
        this.holder = holder;
    }
}
