/*
 * Defines route patterns: CampaignDetailsScreen's name is "CampaignDetailsScreen/{fundUrl}", and
 * getRoute fills that placeholder, so getRoute("abc") gives "CampaignDetailsScreen/abc".
 */
package com.fennotro.campaignexperience.navigation

sealed class CampaignExperienceNavigationScreens(val name: String) {
    class CampaignDetailsScreen : CampaignExperienceNavigationScreens(
        baseRoute + "/{$argumentFundUrl}",
    ) {
        companion object {
            private const val baseRoute = "CampaignDetailsScreen"
            /**
             * Must match the placeholder inside name, or the argument cannot be read back by this
             * key.
             */
            const val argumentFundUrl = "fundUrl"
        }

        fun getRoute(fundUrl: String): String {
            return "$baseRoute/$fundUrl"
        }
    }
}
