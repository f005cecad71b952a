package com.quadero.tmiapp.common.viewmodel

import app.errors.BaseViewModel
import app.onboarding.PremainSessionStore
import app.onboarding.UserRepository

/**
 * View model of the main menu: gives MainMenuActivity the stored session (access token and the
 * pending-steps flag) it routes on.
 */
class MainViewModel(
    val sessionStore: PremainSessionStore,
    val userRepository: UserRepository
) : BaseViewModel()
