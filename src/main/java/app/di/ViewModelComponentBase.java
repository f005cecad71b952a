/*
 * Joins Hilt's ViewModelComponent with the entry point through which HiltViewModelFactory requests
 * the view model provider map.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelComponent,
		HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
