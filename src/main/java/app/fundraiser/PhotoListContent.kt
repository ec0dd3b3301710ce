/*
 * Adds the whole photo step to a LazyList as a single item that renders PhotoItemContent, passing
 * all twelve arguments through in the same order.
 */
package app.fundraiser

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.fundraiser.ui.ProfileDetails

fun LazyListScope.PhotoListContent(
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    fundraiserId: String,
    uiState: ProfileDetails,
    onSelect: (Function0<Unit>) -> Unit,
    mediaState: ProfileDetails,
    selectedPhoto: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    photos: List<Object>,
    isLoading: MutableState<Boolean>,
    isEnabled: MutableState<Boolean>,
    onSubmit: (Function0<Unit>) -> Unit
) {
    // The item has no key or content type, so the list tracks it by position and scrolls its
    // contents as one block.
    item {
        PhotoItemContent(
            onCameraClick,
            onGalleryClick,
            fundraiserId,
            uiState,
            onSelect,
            mediaState,
            selectedPhoto,
            errorState,
            photos,
            isLoading,
            isEnabled,
            onSubmit
        )
    }
}
