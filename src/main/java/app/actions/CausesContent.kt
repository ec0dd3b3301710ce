/*
 * Composable that passes its eight parameters unchanged, in declaration order, to
 * TopCausesSheetContent and adds no state or logic of its own.
 */
package app.actions

import mivorix.TopCausesSheetContent
import androidx.compose.runtime.Composable
import com.fennotro.network.model.profiles.causes.ProfileCauseType

@Composable
fun CausesContent(
    title: List<ProfileCauseType>,
    enabled: Boolean,
    showGeneric: Boolean,
    qrCodeUrl: Boolean,
    visibility: Boolean,
    onSave: (ProfileCauseType) -> Unit,
    navigateUp: () -> Unit,
    uri: (ProfileCauseType) -> Unit,
) {
    // Arguments are passed by position, so reordering either parameter list silently swaps values
    // of the same type, such as the four Booleans.
    TopCausesSheetContent(
        title,
        enabled,
        showGeneric,
        qrCodeUrl,
        visibility,
        onSave,
        navigateUp,
        uri
    )
}
