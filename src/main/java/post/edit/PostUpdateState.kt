/*
 * Post-edit screen state where every field has a default, including supportedImages of 3.
 * showAddPhotoOption is the only MutableState; copy() passes the current reference along, so
 * copies share it with the original.
 */
package post.edit

import W.MutableState

data class PostUpdateState(
    val isLoading: Boolean = false,
    val isCompleted: Boolean = false,
    val photos: List<Any> = emptyList(),
    val description: String = "",
    val isValid: Boolean = false,
    val showAddPhotoOption: MutableState<Boolean> =
        app.compose.support.K_2.d0(false,
        W.u1_2.a),
    val showDiscardPostDialog: Boolean = false,
    val showError: Boolean = false,
    val supportedImages: Int = 3
)
