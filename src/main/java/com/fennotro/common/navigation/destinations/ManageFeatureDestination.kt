/*
 * Gives the routes of the manage screens. Two destinations pair a route pattern holding
 * placeholders with a helper that swaps in real values, plus argument declarations whose names
 * match those placeholders.
 */
package com.fennotro.common.navigation.destinations

import androidx.navigation.NavType
import androidx.navigation.navArgument

sealed class ManageFeatureDestination(val route: String) {

    object ManageNavigationRoot : ManageFeatureDestination("ManageNavigationRoot")

    /**
     * A class rather than an object, so the route pattern, argument list and helper sit in the
     * companion and are reached without an instance.
     */
    class ManageScreen : ManageFeatureDestination("$BASE_ROUTE/{$ARGUMENT_SHOW_SHARE_SHEET}") {

        companion object {
            private const val BASE_ROUTE = "ManageScreen"
            const val ARGUMENT_SHOW_SHARE_SHEET = "showShareSheet"
            const val ROUTE_WITH_ARGUMENTS = "$BASE_ROUTE/{$ARGUMENT_SHOW_SHARE_SHEET}"

            fun getRouteWithArgument(showShareSheet: Boolean): String {
                // Replaces the placeholder text with the Boolean's string form, so
                // getRouteWithArgument(true) returns ManageScreen/true.
                return ROUTE_WITH_ARGUMENTS.replace("{$ARGUMENT_SHOW_SHARE_SHEET}", "$showShareSheet")
            }

            val arguments = listOf(
                navArgument(name = ARGUMENT_SHOW_SHARE_SHEET) {
                    type = NavType.BoolType
                    defaultValue = false
                }
            )
        }
    }

    object ManageEditScreen : ManageFeatureDestination("ManageEditScreen") {
        const val ARGUMENT_OPTION_TO_EDIT = "optionToEdit"
        const val ARGUMENT_IS_DETAILS_TAB_SELECTED = "isDetailsTabSelected"
        /**
         * The plain route has no placeholders; this pattern puts the tab flag before the option,
         * the same order getRouteWithArguments fills.
         */
        val routeWithArguments = "$route/{$ARGUMENT_IS_DETAILS_TAB_SELECTED}/{$ARGUMENT_OPTION_TO_EDIT}"

        val arguments = listOf(
            navArgument(name = ARGUMENT_IS_DETAILS_TAB_SELECTED) {
                type = NavType.BoolType
                defaultValue = true
            },
            navArgument(name = ARGUMENT_OPTION_TO_EDIT) {
                type = NavType.IntType
                // -1 is the default used when no value is given for this argument.
                defaultValue = -1
            }
        )

        fun getRouteWithArguments(isDetailsTabSelected: Boolean, optionToEdit: Int): String {
            // Each placeholder is replaced in turn, so getRouteWithArguments(false, 3) gives
            // ManageEditScreen/false/3.
            return routeWithArguments.replace(
                "{$ARGUMENT_IS_DETAILS_TAB_SELECTED}",
                "$isDetailsTabSelected"
            ).replace("{$ARGUMENT_OPTION_TO_EDIT}", "$optionToEdit")
        }
    }
}
