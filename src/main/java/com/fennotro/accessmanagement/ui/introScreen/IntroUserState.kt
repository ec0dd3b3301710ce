/*
 * Defines the intro screen states as singleton objects, compared by identity.
 */
package com.fennotro.accessmanagement.ui.introScreen

/**
 * Three payload-free states.
 */
sealed class IntroUserState {
    object Initial : IntroUserState()
    object Loading : IntroUserState()
    object Authenticated : IntroUserState()
}
