/*
 * Constant names for account screens; the click handlers pass the same names as plain strings,
 * such as "AccountSettingsScreen", to navigation.
 */
package com.fennotro.account.ui.navigation

enum class AccountNavigationScreens {
    AccountScreenNavigationRoute,
    AccountScreen,
    AccountSettingsScreen,
    FundraiserSelectScreen,
    DeleteAccountScreen,
    EditNameScreen,
    ChangePasswordScreen,
    EditEmailScreen,
    NotificationsScreen,
    ExploreFundraiserScreen,
    GetHelpScreen,
    NotificationWebViewScreen,
}
