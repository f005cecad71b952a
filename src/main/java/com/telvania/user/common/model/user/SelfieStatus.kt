package com.telvania.user.common.model.user

/**
 * State of the user's selfie check as the server reports it, with the message to show.
 */
data class SelfieStatus(
    @JvmField val status: Status,
    @JvmField val message: String,
) {
    enum class Status {
        ON_SUCCESS,
        ON_ERROR,
        PENDING,
        RENAPER_UNAVAILABLE_ERROR,
        RENAPER_NOT_MATCH,
    }
}
