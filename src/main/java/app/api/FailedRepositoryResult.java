/*
 * A failed repository result; the error is stored both in the base field and in failure, and
 * getRepositoryError returns failure.
 */
package app.api;

public final class FailedRepositoryResult<T> extends RepositoryResultBase<T> {
    public final RepositoryError failure;

    public FailedRepositoryResult(RepositoryError failure) {
        super(failure);
        this.failure = failure;
    }

    @Override
    public RepositoryError getRepositoryError() {
        return failure;
    }
}
