/*
 * Adds vertical gaps between stacked composables, with heights read from dimension resources so
 * they follow that resource's qualifiers.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.fennotro.core.dsm.R

@Composable
fun LargeSpacer() {
    Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.layout_margin_large)))
}

/**
 * Same as the large spacer but uses the medium margin.
 */
@Composable
fun MediumSpacer() {
    Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.layout_margin_medium)))
}
