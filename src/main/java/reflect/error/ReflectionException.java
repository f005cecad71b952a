package reflect.error;

/**
 * Checked exception wrapping an {@link IllegalAccessException}.
 */
public final class ReflectionException extends Exception {

    /**
     * getCause() returns the IllegalAccessException passed in here.
     */
    public ReflectionException(IllegalAccessException cause) {
        super(cause);
    }
}
