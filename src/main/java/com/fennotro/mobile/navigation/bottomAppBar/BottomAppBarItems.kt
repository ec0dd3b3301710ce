/*
 * Defines the five bottom bar tabs as singleton objects. Each pairs a navigation route string with
 * a label string resource and two drawables: one plain and one for the selected state. Routes are
 * read from the feature modules' destination definitions, so each tab follows whatever route its
 * feature declares.
 */
package com.fennotro.mobile.navigation.bottomAppBar

import com.fennotro.account.ui.navigation.AccountNavigationScreens
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.mobile.R
import com.fennotro.transfers.ui.navigation.TransfersNavigationScreen
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination

/**
 * name, icon and selectedIcon hold Android resource ids. selectedIcon is a var, and each item is a
 * singleton, so reassigning it changes the value for every reader.
 */
sealed class BottomAppBarItems(
    val route: String,
    val name: Int,
    val icon: Int,
    var selectedIcon: Int,
) {
    object Manage : BottomAppBarItems(
        route = ManageFeatureDestination.ManageNavigationRoot.route,
        name = R.string.manage,
        icon = R.drawable.ic_home,
        selectedIcon = R.drawable.ic_home_clicked,
    )

    object Donations : BottomAppBarItems(
        route = DonationFeatureDestination.DonationsNavigationScreensRoot.route,
        name = R.string.donations,
        icon = R.drawable.ic_donations,
        selectedIcon = R.drawable.ic_donations_clicked,
    )

    object Updates : BottomAppBarItems(
        route = UpdateFeatureDestination.UpdatesNavigationScreensRoot.route,
        name = R.string.updates_label,
        icon = R.drawable.ic_updates,
        selectedIcon = R.drawable.ic_updates_clicked,
    )

    /**
     * Transfers and Account use the enum constant's name as their route, while the other tabs read
     * a route property.
     */
    object Transfers : BottomAppBarItems(
        route = TransfersNavigationScreen.TransfersNavigationRoot.name,
        name = R.string.transfers_label,
        icon = R.drawable.ic_transfers,
        selectedIcon = R.drawable.ic_transfers_clicked,
    )

    object Account : BottomAppBarItems(
        route = AccountNavigationScreens.AccountScreenNavigationRoute.name,
        name = R.string.account_label,
        icon = R.drawable.ic_account,
        selectedIcon = R.drawable.ic_account_clicked,
    )
}
