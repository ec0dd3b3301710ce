/*
 * Draws one lazy-list row with two bordered buttons of equal width: an edit button that runs the
 * given edit callback, and a copy-link button whose icon and title are read from remembered state.
 * The copy-link click action and a LaunchedEffect get the same title, icon and copied-flag
 * holders. Any change to the flag restarts the effect. Any change to the title or icon recomposes
 * the second button.
 */
package com.fennotro.manage.ui.screens

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.sharedfeature.utils.share.ShareState

internal class ManageContentEditShareItem(
    private val onEditAction: () -> Unit,
    private val dirty: Int,
    private val context: Context,
    private val shareState: ShareState,
    private val liveUrl: String?
) {
    /**
     * The operator lets an instance be called like a composable function, as item(scope), from
     * inside a lazy list item block.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // The row height is fixed to the switch field height, and both buttons fill that height,
        // so they line up even when their titles differ in length.
        return Row (
            modifier = Modifier
            .fillMaxWidth()
            .padding (dimensionResource(
            id = R.dimen.layout_padding_large
        ))
            .height (dimensionResource(
            id = com.fennotro.core.dsm.R.dimen.switch_field_height
        ))
        ) {
            // Because remember is keyed on onEditAction, the same click wrapper is kept across
            // recompositions until a different callback instance arrives.
            ManageFundraiserButton(
                modifier = Modifier
                .fillMaxHeight()
                .weight(0.5f)
                .border (
                dimensionResource(id = R.dimen.divisor_line_value),
                FennoTroNeutral4,
                RoundedCornerShape(dimensionResource(id = R.dimen.rounded_shape_corner_intermediate))
            ),
                iconId = com.fennotro.manage.R.drawable.ic_pencil,
                title = stringResource (com.fennotro.manage.R.string.edit),
                onClick = remember(onEditAction) { ManageContentEditAction (onEditAction) },
            )
            // After this spacer, both buttons have weight 0.5, so they split the remaining width
            // equally.
            Spacer(modifier = Modifier.width(dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_medium)))
            // These remember calls take no keys. The state lasts only while this item stays in
            // composition, so when a lazy list disposes the item, the state resets to the
            // copy-link title and icon.
            val isCopied = remember { mutableStateOf(false) }
            val copyLinkStr = stringResource(com.fennotro.manage.R.string.copy_link)
            val copiedStr = stringResource(com.fennotro.manage.R.string.copied)
            // Since there is no key, this is seeded once from the copy-link text resolved on first
            // composition.
            val copyLinkTitle = remember { mutableStateOf(copyLinkStr) }
            val iconId = remember { mutableIntStateOf(com.fennotro.manage.R.drawable.ic_copy_paste) }

            // Keyed on the flag's current value, so each flip cancels any running effect and
            // launches a new one. For example, going from false to true starts a run that sees
            // isCopied as true.
            LaunchedEffect(key1 = isCopied.value) {
                ManageContentCopyLinkEffect(
                    copyLinkTitle = copyLinkTitle,
                    copyLinkStr = copyLinkStr,
                    iconId = iconId,
                    isCopied = isCopied
                )

            }
            // Reading iconId.intValue and copyLinkTitle.value here subscribes this button to those
            // states. Unlike the remembered edit wrapper, the click action is built anew on every
            // composition.
            ManageFundraiserButton(
                modifier = Modifier
                .fillMaxHeight()
                .weight(0.5f)
                .border (
                dimensionResource(id = R.dimen.divisor_line_value),
                FennoTroNeutral4,
                RoundedCornerShape(dimensionResource(id = R.dimen.rounded_shape_corner_intermediate))
            ),
                iconId = iconId.intValue,
                title = copyLinkTitle.value,
                onClick = ManageContentCopyLinkAction (context, shareState, liveUrl, copyLinkTitle, copiedStr, iconId, isCopied),
            )
        }
    }

}
