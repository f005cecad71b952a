/*
 * Abstract read-only contract for logging options: a library name, an enable flag and an event
 * type.
 */
package app.metrics;

public abstract class LoggingOptionsBase {
    public abstract int getFirelogEventType();

    public abstract String getLibraryName();

    public abstract boolean isEnableFirelog();

}
