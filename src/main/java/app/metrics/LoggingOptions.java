/*
 * Immutable options record holding a library name, an enable flag and an int event type. Equality
 * accepts any LoggingOptionsBase with the same three values, and the hash and string forms are
 * built from the same fields.
 */
package app.metrics;

public final class LoggingOptions extends LoggingOptionsBase {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    /**
     * libraryName is stored as given and must be non-null, because equals, hashCode and toString
     * all dereference it.
     */
    public LoggingOptions(final String libraryName, final boolean enableFirelog, final int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof LoggingOptionsBase && this.libraryName.equals(((LoggingOptionsBase) o).getLibraryName()) && this.enableFirelog == ((LoggingOptionsBase) o).isEnableFirelog() && this.firelogEventType == ((LoggingOptionsBase) o).getFirelogEventType());
    }

    @Override
    public final int hashCode() {
        // The hash starts from the name hash XOR 0xF4243, which equals 1000003. It then multiplies
        // by 1000003 and XORs in 1231 for true or 1237 for false, and repeats the multiply-and-XOR
        // step with the event type.
        return ((this.libraryName.hashCode() ^ 0xF4243) * 1000003 ^ (this.enableFirelog ? 1231 : 1237)) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        final String libraryName = this.libraryName;
        final boolean enableFirelog = this.enableFirelog;
        final int firelogEventType = this.firelogEventType;
        return new StringBuilder(libraryName.length() + 84).append("MLKitLoggingOptions{libraryName=").append(libraryName).append(", enableFirelog=").append(enableFirelog).append(", firelogEventType=").append(firelogEventType).append("}").toString();
    }
}
