/*
 * Fixed set of three clips-creation screens, one enum constant each.
 */
package com.fennotro.fundexperience.navigation

enum class FundraiserClipsCreateScreens {
    FundraiserCameraScreen,
    FundraiserClipsDetailsScreen,
    FundraiserClipsLaunchScreen,
}
