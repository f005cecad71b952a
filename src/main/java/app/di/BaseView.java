/*
 * Combines the application injector with the two fragment getContext fix flag entry points and the
 * activity-retained component builder entry point, as an abstract type with no members.
 */
package app.di;

import fragment.contextfix.ContextFixFlag;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseView implements AppInjector, ContextFixFlag.DisableContextFixEntryPoint,
		FragmentGetContextFix.FragmentGetContextFixEntryPoint,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

}
