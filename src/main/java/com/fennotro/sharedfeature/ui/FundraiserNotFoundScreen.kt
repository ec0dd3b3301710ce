/*
 * Shows a screen whose only content is a close-button header that calls onBackClick above an empty
 * body, plus a preview that renders it with a no-op callback.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fennotro.dsm.widgets.HeaderCloseButton

@Composable
fun FundraiserNotFoundScreen(
    onBackClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            HeaderCloseButton(onBackClick)
        }
    ) { _ ->
        Column {
        }
    }
}

@Composable
@Preview
fun FundraiserNotFoundScreenPreview() {
    FundraiserNotFoundScreen(onBackClick = {})
}
