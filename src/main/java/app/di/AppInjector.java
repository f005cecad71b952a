package app.di;

import com.quadero.tmiapp.SubeApp;

/**
 * Injects the members of the application.
 */
public interface AppInjector {

	/**
	 * @param app the application to inject.
	 */
	void inject(SubeApp app);
}
