/*
 * Shows the arrow-down drawable through Material 3 Icon, which tints it with the current content
 * color by default.
 */
package com.fennotro.dsm.widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fennotro.core.dsm.R

@Composable
internal fun ArrowDownIcon() {
    Icon(
        painterResource(R.drawable.ic_arrow_down),
        contentDescription = "",
    )
}
