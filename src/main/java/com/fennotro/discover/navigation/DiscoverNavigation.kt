/*
 * Builds the discover flow's navigation graph: one remembered controller drives a NavHost that
 * starts at the discover screen and also routes to search and campaign details. Every screen
 * receives that same controller so it can navigate within this graph, and analytics logging is
 * attached to it before the host is built.
 */
package com.fennotro.discover.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fennotro.analytics.widgets.AnalyticsComposables
import com.fennotro.campaignexperience.navigation.CampaignExperienceNavigationScreens
import com.fennotro.campaignexperience.ui.campaign_experience.CampaignDetailsScreen
import com.fennotro.discover.ui.screens.DiscoverScreen
import com.fennotro.discover.ui.screens.SearchScreen

@Composable
fun DiscoverNavigation() {
    val navController = rememberNavController()
    AnalyticsComposables.SetUpLoggingOnNavigation(navController)
    // Routes are the enum constant names, so any navigate call targeting these screens must use
    // the same strings.
    NavHost(navController = navController, startDestination = DiscoverNavigationScreens.DiscoverScreen.name,) {
        composable(route = DiscoverNavigationScreens.DiscoverScreen.name,) {
            DiscoverScreen(navController = navController)
        }

        composable(route = DiscoverNavigationScreens.SearchScreen.name,) {
            SearchScreen(navController = navController)
        }

        // Campaign Details Screen
        composable(
            route = CampaignExperienceNavigationScreens.CampaignDetailsScreen().name
        ) { backStackEntry ->
            val fundUrl = backStackEntry.arguments?.getString("fundUrl")
            // fundUrl is null when the entry has no arguments or no "fundUrl" key, and is passed
            // on unchanged.
            CampaignDetailsScreen(navController, fundUrl = fundUrl)
        }
    }
}
