package app.socket;

/**
 * Thrown by SocketClient when it can't connect to, write to, read from or close the card server.
 */
public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
