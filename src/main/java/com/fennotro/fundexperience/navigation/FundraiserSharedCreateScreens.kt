/*
 * Enumerates screen identifiers shared across fundraiser creation; renaming a constant changes its
 * name string, so any code matching names must follow.
 */
package com.fennotro.fundexperience.navigation

enum class FundraiserSharedCreateScreens {
    FundraiserPreviewScreen,
    FundraiserDoorsScreen,
    BeneficiaryScreen,
    SignupScreen,
    AccountScreen,
    IntroScreen,
    ManageScreen,
    UpdatesScreen,
    DonationsScreen,
    ShareScreen,
    TransfersScreen,
    FundraiserInReviewScreen,
    CantCreateFundraiserAtThisTimeScreen
}
