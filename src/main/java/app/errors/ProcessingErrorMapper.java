/*
 * Converts a repository error into a ProcessingError: an EmptyError becomes NETWORK and anything
 * else becomes OTHER, and only a BaseMessageError passes its message along.
 */
package app.errors;

import app.api.BaseMessageError;
import app.api.EmptyError;
import app.api.RepositoryError;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface ProcessingErrorMapper {

    final class DefaultProcessingErrorMapper {

        @NotNull
        public static app.errors.ProcessingError toProcessingError(@NotNull  ProcessingErrorMapper $this, @NotNull RepositoryError repositoryError) {
            Intrinsics.checkNotNullParameter(repositoryError,"repositoryError");
            // The two instanceof checks are independent: an error that is both kinds gets NETWORK
            // with its message, and one that is neither gets OTHER with an empty message.
            return new app.errors.ProcessingError(repositoryError instanceof EmptyError ? app.errors.ProcessingError.ProcessingErrorType.NETWORK : app.errors.ProcessingError.ProcessingErrorType.OTHER, repositoryError instanceof BaseMessageError ? ((BaseMessageError) repositoryError).message : "");
        }

    }

}
