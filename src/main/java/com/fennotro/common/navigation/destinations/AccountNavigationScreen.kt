/*
 * Defines the route strings for the account section as data objects of a sealed class, each
 * holding one fixed route. EditProfileScreen is the only one with a parameter. Its route is a
 * pattern with a {profileId} slot, its arguments list declares that slot as a nullable string, and
 * getRouteWithArgument builds a concrete route from it. The shared PROFILE_ID constant names both
 * the slot and the argument.
 */
package com.fennotro.common.navigation.destinations

import androidx.navigation.NavType
import androidx.navigation.navArgument

sealed class AccountNavigationScreen(
    val route: String,
) {
    data object AccountScreenNavigationRoot : AccountNavigationScreen(route = "AccountScreenNavigationRoot")

    data object ProfileScreen : AccountNavigationScreen(route = "ProfileScreen")

    data object AccountScreen : AccountNavigationScreen(route = "AccountScreen")

    data object PersonalInformationWebViewScreen : AccountNavigationScreen(route = "PersonalInformationWebViewScreen")

    data object AccountSettingsScreen : AccountNavigationScreen(route = "AccountSettingsScreen")

    data object ChangePasswordScreen : AccountNavigationScreen(route = "ChangePasswordScreen")

    data object DeleteAccountScreen : AccountNavigationScreen(route = "DeleteAccountScreen")

    data object EditEmailScreen : AccountNavigationScreen(route = "EditEmailScreen")

    data object ExploreFundraiserScreen : AccountNavigationScreen(route = "ExploreFundraiserScreen")

    data object GetHelpScreen : AccountNavigationScreen(route = "GetHelpScreen")

    data object NotificationsScreen : AccountNavigationScreen(route = "NotificationsScreen")

    data object NewNotificationsScreen : AccountNavigationScreen(route = "NewNotificationsScreen")

    data object EditNameScreen : AccountNavigationScreen(route = "EditNameScreen")

    /**
     * The route is "EditProfileScreen/{profileId}", and getRouteWithArgument replaces the
     * placeholder when it builds a concrete route.
     */
    data object EditProfileScreen : AccountNavigationScreen(route = "EditProfileScreen/{$PROFILE_ID}") {
        val arguments =
            listOf(
                navArgument(PROFILE_ID) {
                    type = NavType.StringType
                    // Because the argument is nullable, the destination accepts a missing profile
                    // id.
                    nullable = true
                },
            )

        /**
         * This key belongs to the object but is not part of the route or of the arguments list.
         */
        const val PROFILE_MODEL_ARGUMENT = "ProfileModel"

        fun getRouteWithArgument(profileId: String?): String {
            // A null, empty or whitespace-only id returns the pattern unchanged, with the
            // placeholder still in it. Any other id is put in its place: "42" gives
            // "EditProfileScreen/42".
            if (profileId.isNullOrBlank()) return route
            return route.replace("{$PROFILE_ID}", profileId)
        }
    }

    companion object {
        /**
         * The route placeholder and the navArgument name both come from this constant, so they
         * always match.
         */
        const val PROFILE_ID: String = "profileId"
    }
}
