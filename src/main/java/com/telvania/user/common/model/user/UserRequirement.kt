package com.telvania.user.common.model.user

/**
 * The next app-dependant onboarding requirement, mapped from the server's user status. The hub
 * routes on the ordinal, so the order of the constants is part of the contract.
 */
enum class UserRequirement {
    REQUIRES_DNI_DATA_VALIDATION,
    REQUIRES_SELFIE_VALIDATION,
    PENDING_SELFIE_VALIDATION,
    REQUIRES_GALRIVIK,
    REQUIRES_TERMS_OF_AGREEMENT_ACCEPTATION,
    NONE,
}
