/*
 * Form state held in an immutable data class whose fields change only through copy(), except
 * showAddPhotoOption: copy() keeps the same MutableState object, so that flag is toggled in place
 * and every copy sees the change.
 */
package com.fennotro.updates.ui.utils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class PostUpdateState(
    val isLoading: Boolean = false,
    val isCompleted: Boolean = false,
    val photos: List<String> = emptyList(),
    val description: String = "",
    val isValid: Boolean = false,
    val showAddPhotoOption: MutableState<Boolean> = mutableStateOf(false),
    val showDiscardPostDialog: Boolean = false,
    val showError: Boolean = false,
    val supportedImages: Int = MAX_SUPPORTED_IMAGES,
)
