/*
 * Lists the manage flow's screen identifiers, including the share sheet target.
 */
package com.fennotro.manage.navigation

enum class ManageScreens {
    ManageNavigationRoot,
    ManageEditScreen,
    ManageScreen,
    NavigateToShareSheet
}
