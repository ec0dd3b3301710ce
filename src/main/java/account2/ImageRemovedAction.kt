/*
 * Suspend action that clears the shown image and then reports the removal.
 */
package account2

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class ImageRemovedAction(
    private val onImageUri: (Uri) -> Unit,
    private val onRemoved: () -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uri.EMPTY is passed because onImageUri takes a non-null Uri.
        onImageUri(Uri.EMPTY)
        onRemoved()
    }
}
