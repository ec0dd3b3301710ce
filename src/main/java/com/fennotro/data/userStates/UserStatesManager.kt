package com.fennotro.data.userStates

import W.MutableState2
import W.StatePolicy
import app.compose.support.createMutableState

class UserStatesManager {
    var isUnauthorizedFlow: MutableState2<Boolean> = createMutableState(false, StatePolicy.INSTANCE)
    var isDeferredSusi: Boolean = false

    /**
     * Resets both flags to their initial false values.
     */
    fun clean() {
        isDeferredSusi = false
        isUnauthorizedFlow.value = false
    }
}
