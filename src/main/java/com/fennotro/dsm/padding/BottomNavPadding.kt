/*
 * A plain var, not Compose state, so assigning it does not trigger recomposition. It starts at
 * zero.
 */
package com.fennotro.dsm.padding

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

var bottomNavPadding: Dp = 0.dp
