package com.telvania.user.common.model.user

/**
 * Outcome of validating the user's DNI data: the result type with the server message, and the
 * validated person's full name on success.
 */
data class DniValidation(
    @JvmField val result: Result,
    @JvmField val name: String? = null,
) {
    data class Result(
        @JvmField val type: Type,
        @JvmField val message: String? = null,
    ) {
        enum class Type {
            SUCCESS,
            ERROR,
            DNI_VERSION_ERROR,
            RENAPER_ERROR,
            PERSON_ALREADY_EXISTS,
        }
    }
}
