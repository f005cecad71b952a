/*
 * Base for repository results, holding the error given at construction; a subclass may override
 * the getter to return a field of its own.
 */
package app.api;

public abstract class RepositoryResultBase<T> {

    public final RepositoryError repositoryError;

    public RepositoryResultBase(RepositoryError repositoryError) {
        this.repositoryError = repositoryError;
    }

    public RepositoryError getRepositoryError() {
        return repositoryError;
    }
}
