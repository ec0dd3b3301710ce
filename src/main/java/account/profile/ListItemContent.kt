/*
 * Draws the row for one index of a lazy list or grid, and kind chooses whether that row is a
 * profile content card, a charity entry or a share network button. The caller's onClick is handed
 * to whichever row is drawn.
 */
package account.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fennotro.model.Charity
import com.fennotro.model.ShareNetworkName
import com.fennotro.network.model.profiles.cards.ProfileActiveCard
import charity.screens.CharitySelectionAction
import charity.screens.CharityItem
import kotlin.jvm.internal.l_2
import lambdas.ForwardingCallback
import networks.toShareOption
import resources.getDimenDp
import sharing.ShareOptionButton
import com.fennotro.dsm.theme.FennoTroNeutral4

class ListItemContent(
    private val items: List<Any?>,
    private val onClick: (Any?) -> Any?,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(index: Int) {
        when (kind) {
        0 -> {
            val card = items[index] as ProfileActiveCard
            // A card with no contentData draws nothing at its index.
            val contentData = card.contentData ?: return
            val modifier = Modifier
                .fillMaxWidth()
                .padding(top = getDimenDp(2131165543))
            // remember keyed on onClick keeps one ForwardingCallback across recompositions until
            // onClick itself changes.
            ContentItem(
                contentData,
                card.smartlinkId,
                remember(onClick) { ForwardingCallback(17, onClick) },
                modifier
            )
        }
        1 -> {
            // With getOrNull, an out-of-range index draws no charity instead of throwing, but an
            // element that is not a Charity still fails the cast.
            val charity = items.getOrNull(index) as Charity?
            charity?.let {
                CharityItem(it, CharitySelectionAction(onClick, it, 1))
            }

            // This runs for every index but the last, so with three charities it runs after
            // indexes 0 and 1 only.
            if (index != items.size - 1) {
                l_2.c(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = getDimenDp(2131165542)),
                    1,
                    FennoTroNeutral4
                )
            }
        }
        else -> {
            val name = items[index] as ShareNetworkName
            val option = toShareOption(name)
            // When toShareOption gives null for a name, nothing is drawn for it.
            if (option != null) {
                ShareOptionButton(option, name, onClick)
            }
        }
    }
    }
}
