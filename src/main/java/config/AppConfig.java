package config;

/**
 * Settings of the running app, filled in by the application when it starts (SubeApp.onCreate)
 * and read by the onboarding screens and API calls.
 */
public final class AppConfig {
    public static String appName;
    public static String appIdentifier;
    public static String recaptchaSiteKey;
    public static Class<?> mainActivityClass;

    private AppConfig() {
    }

    public static String getApplicationName() {
        return appName;
    }

    /** The client this app is known by on the login server: its identifier. */
    public static String getClientId() {
        return appIdentifier;
    }
}
