package app.api;

/**
 * Abstract {@link RepositoryError} that carries an error message.
 */
public abstract class BaseMessageError implements RepositoryError {
    /**
     * Not final, so any holder can replace the message after construction.
     */
    public String message;

    public BaseMessageError(String message) {
        this.message = message;
    }
}
