/*
 * Categories of API failure stored in ApiMethodError, where equals compares them by identity.
 */
package app.api;

public enum ErrorType {
    NONE,
    EXCEPTION,
    AUTHENTICATION,
    API,
    NETWORK;

    ErrorType() {
    }
}
