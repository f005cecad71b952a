/*
 * Immutable result of a DNI validation as published by the processing view model: the result type,
 * the person's full name and a result message, with value equality, hashing and toString.
 */
package solberel;

import com.telvania.user.common.model.user.DniValidation;

import kotlin.jvm.internal.Intrinsics;

public final class DniValidationResult {
    public final DniValidation.Result.Type type;
    public final String fullName;
    public final String message;

    public DniValidationResult(DniValidation.Result.Type type, String fullName, String message) {
        this.type = type;
        this.fullName = fullName;
        this.message = message;
    }

    public DniValidation.Result.Type getType() {
        return this.type;
    }

    /** The validated person's full name (SUCCESS only). */
    public String getSuccessDetail() {
        return this.fullName;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DniValidationResult)) {
            return false;
        }
        DniValidationResult dniValidationResult = (DniValidationResult) obj;
        // The type is compared by reference identity and the two strings with Kotlin's null-safe
        // Intrinsics.areEqual.
        return this.type == dniValidationResult.type && Intrinsics.areEqual(this.fullName, dniValidationResult.fullName) && Intrinsics.areEqual(this.message, dniValidationResult.message);
    }

    public int hashCode() {
        // Hashes as (type*31 + fullName)*31 + message; each field's hashCode is called directly,
        // so all three must be non-null here.
        return this.message.hashCode() + (this.type.hashCode() * 31 + this.fullName.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DniValidationResult(type=");
        sb.append(this.type);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
