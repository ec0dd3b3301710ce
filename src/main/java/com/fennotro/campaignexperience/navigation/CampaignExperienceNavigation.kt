/*
 * Builds the campaign experience navigation graph: a single destination, the campaign details
 * screen, which is also the start destination and receives the fundUrl route argument read from
 * its back stack entry.
 */
package com.fennotro.campaignexperience.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fennotro.analytics.widgets.AnalyticsComposables
import com.fennotro.campaignexperience.ui.campaign_experience.CampaignDetailsScreen

@Composable
fun CampaignExperienceNavigation() {
    val navController= rememberNavController()
    AnalyticsComposables.SetUpLoggingOnNavigation(navController)
    NavHost(
        navController = navController,
        startDestination = CampaignExperienceNavigationScreens.CampaignDetailsScreen().name,
    ) {
        composable(
            route = CampaignExperienceNavigationScreens.CampaignDetailsScreen().name,
        ) { backStackEntry ->
            val fundUrl = backStackEntry.arguments?.getString(CampaignExperienceNavigationScreens.CampaignDetailsScreen.argumentFundUrl)
            // fundUrl is null when the entry carries no such argument, and the screen then skips
            // setting it on its view model.
            CampaignDetailsScreen(navController,fundUrl)
        }
    }
}
