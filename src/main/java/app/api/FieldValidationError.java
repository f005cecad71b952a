/*
 * A message error that adds a String-to-String map of per-field messages. Both arguments must not
 * be null; the null checks run after the superclass has stored the message, and the map is kept as
 * given.
 */
package app.api;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FieldValidationError extends BaseMessageError {

    public final Map<String, String> fieldErrors;

    public FieldValidationError(String message, Map<String, String> fieldErrors) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(fieldErrors, "fieldErrors");
        this.fieldErrors = fieldErrors;
    }
}
