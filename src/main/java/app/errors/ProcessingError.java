/*
 * Immutable value that pairs an error category with a message and derives equality, hashing and
 * its text form from both fields. Two instances are equal only when both the type and the message
 * match. The hash is the type's hash times 31 plus the message's hash, so equal instances hash
 * alike.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProcessingError {

    @NotNull
    public final ProcessingErrorType type;

    @NotNull
    public final String message;

    /**
     * ProcessingErrorMapper assigns NETWORK to EmptyError inputs and OTHER to every other
     * repository error.
     */
    public enum ProcessingErrorType {
        NETWORK,
        OTHER,
    }

    /**
     * A null message throws from the Kotlin null check, while the type is stored as given.
     */
    public ProcessingError(@NotNull ProcessingErrorType type, @NotNull String message) {
        Intrinsics.checkNotNullParameter(message,"message");
        this.type = type;
        this.message = message;
    }



    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProcessingError)) {
            return false;
        } else {
            ProcessingError that = (ProcessingError)object;
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    public int hashCode() {
        int result = this.type.hashCode();
        result = result * 31 + this.message.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        return "ProcessingError(type=" + this.type + ", message=" + this.message + ')';
    }

}
