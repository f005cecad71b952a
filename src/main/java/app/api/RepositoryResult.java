/*
 * Carries a repository call outcome as a data value and an error, either of which may be null,
 * with value equality over both fields. One constructor takes bit flags that null out either
 * argument, the no-argument one leaves both null, one takes data alone, and one takes both.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds data of type {@code T} and an optional {@link RepositoryError}.
 */
public final class RepositoryResult<T> {

    public final T data;

    public final RepositoryError repositoryError;

    // Bit 1 of mask clears data, bit 2 clears repositoryError.
    @SuppressWarnings("unchecked")
    public RepositoryResult(Object data, RepositoryError repositoryError, int mask) {
        // For example, mask 2 with data d and error e keeps d and drops e; mask 3 clears both,
        // which is what the no-argument constructor passes.
        Object dataValue = (mask & 1) != 0 ? null : data;
        RepositoryError errorValue = (mask & 2) != 0 ? null : repositoryError;
        // The cast is unchecked, so data of the wrong type only fails where a caller reads it as
        // T.
        this.data = (T) dataValue;
        this.repositoryError = errorValue;
    }

    public RepositoryResult() {
        this(null, null, 3);
    }

    /** A result holding data and no error. */
    public RepositoryResult(T data) {
        this(data, null);
    }

    public RepositoryResult(T data, RepositoryError repositoryError) {
        this.data = data;
        this.repositoryError = repositoryError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RepositoryResult)) {
            return false;
        } else {
            RepositoryResult<?> result = (RepositoryResult<?>) other;
            if (!Intrinsics.areEqual(this.data, result.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.repositoryError, result.repositoryError);
            }
        }
    }

    @Override
    public int hashCode() {
        int dataHash;
        if (this.data == null) {
            dataHash = 0;
        } else {
            dataHash = this.data.hashCode();
        }

        // For example, null data and an error hash of 7 gives 0*31 + 7 = 7.
        int result = dataHash * 31;
        int errorHash;
        if (this.repositoryError == null) {
            errorHash = 0;
        } else {
            errorHash = this.repositoryError.hashCode();
        }

        return result + errorHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RepositoryResult(data=");
        builder.append(this.data);
        builder.append(", repositoryError=");
        builder.append(this.repositoryError);
        builder.append(')');

        return builder.toString();
    }
}
