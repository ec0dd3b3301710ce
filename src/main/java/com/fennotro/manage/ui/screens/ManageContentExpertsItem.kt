/*
 * Shows an experts panel built from three drawable-and-URL pairs and three resolved text strings,
 * and passes the in-app web view navigation callback on to the panel.
 */
package com.fennotro.manage.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fennotro.core.dsm.R

internal class ManageContentExpertsItem(
    private val navigateToInAppWebView: (String) -> Unit,
    private val dirty: Int
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // Both lists are rebuilt on each recomposition. The images come from this module's
        // drawables, and the texts come from the core design resources.
        return ExpertsPanel (listOf(
        Pair(com.fennotro.manage.R.drawable.image1, "https://www.fundraising.example/c/blog/donation-thank-you-letter"),
        Pair(com.fennotro.manage.R.drawable.image2, "https://www.fundraising.example/c/blog/campaign-stalls"),
        Pair(com.fennotro.manage.R.drawable.image3, "https://www.fundraising.example/c/fundraising-ideas")
    ), listOf(stringResource(R.string.expert_panel_one), stringResource(R.string.expert_panel_two), stringResource(R.string.expert_panel_three)), navigateToInAppWebView)
    }

}
