package com.telvania.user.common.model.user

/** Outcome of a login: a saved session, or an account whose e-mail still has to be verified. */
enum class UserSessionState {
    LOGGED_IN,
    EMAIL_VALIDATION_PENDING,
}
