package app.api;

/**
 * Marker for the errors a repository call can end in (see {@link BaseMessageError},
 * {@link EmptyError}, {@link UnknownError}).
 */
public interface RepositoryError {
}
