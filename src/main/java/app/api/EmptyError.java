/*
 * A RepositoryError with no fields; since equals is not overridden, instances compare by identity.
 */
package app.api;

public final class EmptyError implements RepositoryError {
}
