package app.api;

public final class SuccessRepositoryResult<T> extends RepositoryResultBase<T> {
    public final T data;

    public SuccessRepositoryResult(T data) {
        this(data, null, 0);
    }

    // Only data is kept; the error and mask arguments are ignored.
    @SuppressWarnings("unchecked")
    public SuccessRepositoryResult(Object data, RepositoryError repositoryError, int mask) {
        // The base error is always null, so getRepositoryError() returns null for every success.
        super(null);
        this.data = (T) data;
    }
}
