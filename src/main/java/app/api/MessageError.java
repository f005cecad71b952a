package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class MessageError extends BaseMessageError {
    public MessageError(String message) {
        super(message);
        // Runs after super() has already stored the message. A null message still throws here.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    // Bit 1 of mask selects the default empty message.
    public MessageError(String message, int mask) {
        this((mask & 1) != 0 ? "" : message);
    }
}
