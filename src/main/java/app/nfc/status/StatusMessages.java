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
            // Card-image refusals; the blocked and suspended texts equal R.string.card_issue_error_message_*
            messages.put((short) 0x0101, "Tarjeta bloqueada");
            messages.put((short) 0x0102, "Tarjeta suspendida");
            messages.put((short) 0x0103, "Tarjeta no reconocida");
            messages.put((short) 0x0104, "No se pudieron leer los datos de la tarjeta");
        }
    }
}
