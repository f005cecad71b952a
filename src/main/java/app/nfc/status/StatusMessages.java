package app.nfc.status;

import java.util.HashMap;
import java.util.Map;

/** The messages for the card server's status codes, loaded once on first use. */
public final class StatusMessages {
    public static final StatusMessages INSTANCE = new StatusMessages();

    public final Map<Short, String> messages = new HashMap<>();

    private StatusMessages() {
    }

    public synchronized void load() {
        if (messages.isEmpty()) {
            messages.put((short) -256, "Respuesta del servidor ilegible");
        }
    }
}
