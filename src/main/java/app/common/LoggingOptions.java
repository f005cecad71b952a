/*
 * Immutable value that holds a library name, an enable flag and an event type. It exposes them
 * through Descriptor's getters: getName, isActive and getSize. equals accepts any Descriptor whose
 * three getters match, so two different subclasses can be equal. A null libraryName makes equals,
 * hashCode and toString throw NullPointerException.
 */
package app.common;

public final class LoggingOptions extends Descriptor
{

    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;
    public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getSize() {
        return this.firelogEventType;
    }

    @Override
    public final String getName() {
        return this.libraryName;
    }

    @Override
    public final boolean isActive() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof Descriptor)) {
            return false;
        }
        Descriptor other = (Descriptor) obj;
        return this.libraryName.equals(other.getName()) && this.enableFirelog == other.isActive() && this.firelogEventType == other.getSize();
    }

    @Override
    public final int hashCode() {
        int hashCode = this.libraryName.hashCode();
        // Mixes the fields with the multiplier 1000003. The flag contributes 1231 for true and
        // 1237 for false, the same values Boolean.hashCode uses.
        return ((((hashCode ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String name = this.libraryName;
        boolean firelog = this.enableFirelog;
        int eventType = this.firelogEventType;
        // The fixed text is 68 characters. The extra 16 leave room for "false" (5) and an int of
        // up to 11 characters, such as -2147483648.
        StringBuilder sb = new StringBuilder(name.length() + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(name);
        sb.append(", enableFirelog=");
        sb.append(firelog);
        sb.append(", firelogEventType=");
        sb.append(eventType);
        sb.append("}");
        return sb.toString();
    }

}
