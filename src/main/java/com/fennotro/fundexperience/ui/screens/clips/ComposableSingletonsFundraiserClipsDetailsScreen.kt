/*
 * Holds a shared row-scoped composable that renders the localized done label as bold white
 * subtitle text.
 */
package com.fennotro.fundexperience.ui.screens.clips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.fundexperience.R

internal object ComposableSingletonsFundraiserClipsDetailsScreen {
    /**
     * Vertical centering aligns the label within the surrounding Row; the string is read from
     * resources at composition, so it follows the current locale.
     */
    internal val doneLabel: @Composable (RowScope.() -> Unit) = {
        val done = stringResource(R.string.done)
        SubtitleComponent(done, Modifier.align(Alignment.CenterVertically), Color.White, fontWeight = FontWeight.Bold)
    }
}
