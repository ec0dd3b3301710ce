package com.fennotro.accessmanagement.ui.introScreen

/**
 * Three payload-free states, visible only within this module.
 */
internal sealed class IntroUserState {
    object Initial : IntroUserState()
    object Loading : IntroUserState()
    object Authenticated : IntroUserState()
}
