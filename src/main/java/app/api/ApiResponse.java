/*
 * Common base type for API call outcomes; it carries only the body type parameter.
 */
package app.api;

public abstract class ApiResponse<T> {
}
