package com.fennotro.updates.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.fennotro.dsm.theme.FennoTroGray
import com.fennotro.dsm.widgets.BodyMdComponent
import com.fennotro.dsm.widgets.LargeSpacer
import com.fennotro.updates.R
import com.fennotro.updates.navigation.UpdateFeatureDestination

/**
 * List item body with the explanatory text and a button that opens the post-update screen.
 */
internal class UpdatesPostedItem(
    private val navController: NavHostController
) : @Composable LazyItemScope.() -> Unit {
    
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BodyMdComponent(
            text = stringResource(R.string.updates_are_posted_on_your_fundraiser_page),
            color = FennoTroGray
        )

        LargeSpacer()

        CreateAnUpdateButton {
            // No navigation options are passed, so each tap adds a new back-stack entry.
            navController.navigate(UpdateFeatureDestination.PostUpdateScreen.route)
        }
    }
    
}
