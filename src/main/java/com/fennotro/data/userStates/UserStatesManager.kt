/*
 * Holds two user-flow flags. clean() resets both flags to false.
 */
package com.fennotro.data.userStates

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class UserStatesManager {
    /**
     * Compose state, so readers recompose on changes.
     */
    var isUnauthorizedFlow: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
    /**
     * Plain field, not observed by Compose.
     */
    var isDeferredSusi: Boolean = false

    fun clean() {
        isDeferredSusi = false
        isUnauthorizedFlow.value = false
    }
}
