/*
 * Renders the lazy-list row at position index, reading donors[index]. Kind 0 draws a donor row
 * from DonationsDonorInformation. Any other kind draws a clickable option item from a
 * BottomSheetOption. The element type must match the kind, or the cast throws ClassCastException.
 * An index outside donors throws IndexOutOfBoundsException.
 */
package app.donation.ui

import account.ui.sheets.AppUiComponents
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ComposeEffectUtils
import app.ui2.BottomSheetOption
import app.ui2.ClickDelegate
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.dsm.theme.FennoTroNeutral4

class DonorListRenderer(
        private val kind: Int,
        private val donors: List<*>,
        private val extras: List<*>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        if (kind != 0) {
            if (kind != 1) {
                val option = donors[index] as BottomSheetOption
                // Kinds other than 0 and 1 give ClickDelegate 1, and kind 1 gives it 0. Keying
                // remember on option rebuilds the delegate only when the option at this index
                // changes between recompositions.
                val onClick = remember(option) { ClickDelegate(option, 1) }
                AppUiComponents.OptionItem(
                        modifier = Modifier.clickable(onClick = onClick),
                        label = option.label,
                        icon = option.icon,
                        contentDescription = option.contentDescription,
                        tint = option.color,
                )
            } else {
                val option = donors[index] as BottomSheetOption
                val onClick = remember(option) { ClickDelegate(option, 0) }
                AppUiComponents.OptionItem(
                        modifier = Modifier.clickable(onClick = onClick),
                        label = option.label,
                        icon = option.icon,
                        contentDescription = option.contentDescription,
                        tint = option.color,
                )
            }
            // Separator line below the option row
            if (index < extras.size) {
                // The test compares index with extras.size, not donors.size. With 3 extras, only
                // rows 0 to 2 make this 1.dp FennoTroNeutral4 call.
                kotlin.jvm.internal.l_2.c(Modifier, 1.dp, FennoTroNeutral4)
            }
        } else {
            // Kind 0 passes the whole extras list along with the row's index.
            ComposeEffectUtils.DonorRow(
                    modifier = Modifier,
                    index = index,
                    donor = donors[index] as DonationsDonorInformation,
                    extras = extras,
            )
        }
    }
}
