/*
 * Holds the sheet state and its save, back and navigate callbacks so ProfileImageBottomSheet can
 * be passed around and rendered later by invoking this object.
 */
package account2

import W.n0_2
import androidx.compose.runtime.Composable
import okhttp3.MultipartBody

internal class ProfileImageBottomSheetContent(
    private val state: n0_2,
    private val onSave: (MultipartBody.Part, String) -> Unit,
    private val onBack: () -> Unit,
    private val onNavigate: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        ProfileImageBottomSheet(state, onSave, onBack, onNavigate)
    }
}
