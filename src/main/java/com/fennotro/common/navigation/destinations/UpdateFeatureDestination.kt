/*
 * Declares routes, arguments and deep links for the update screens. The edit screen pairs a route
 * template with setArguments, which fills that template. The id goes into the path unchanged. The
 * description is Base64-encoded into a path segment. The photo URLs are each encoded and
 * comma-joined into an optional query parameter, so every value must be decoded to recover the
 * original text.
 */
package com.fennotro.common.navigation.destinations

import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import java.util.Base64

sealed class UpdateFeatureDestination(val route: String) {

    object UpdatesNavigationScreensRoot : UpdateFeatureDestination(route = "UpdatesNavigationScreensRoot")

    object UpdatesScreen : UpdateFeatureDestination(route = "UpdatesScreen")

    object PostUpdateScreen : UpdateFeatureDestination(route = "PostUpdateScreen") {

        const val argumentFundUrl = "fundUrl"

        @Suppress("detekt:ClassOrdering")
        val arguments = listOf(
            navArgument(argumentFundUrl) {
                type = NavType.StringType
                // Being nullable with a null default lets the screen open without a fundUrl; the
                // argument is then simply null.
                nullable = true
                defaultValue = null
            }
        )

        @Suppress("detekt:ClassOrdering")
        val deepLinks = listOf(
            navDeepLink {
                uriPattern = "fennotro://campaign/{$argumentFundUrl}/make-update"
            }
        )
    }

    object EditUpdateScreen : UpdateFeatureDestination(route = "EditUpdateScreen") {

        const val argumentUpdateId = "updateId"
        const val argumentUpdateDescription = "description"
        const val argumentUpdatePhotoUrls = "photoUrls"

        @Suppress("detekt:ClassOrdering")
        val routeWithArguments =
            "$route/{$argumentUpdateId}/{$argumentUpdateDescription}?$argumentUpdatePhotoUrls={$argumentUpdatePhotoUrls}"

        @Suppress("detekt:ClassOrdering")
        val arguments = listOf(
            navArgument(argumentUpdateId) {
                type = NavType.StringType
            },
            navArgument(argumentUpdateDescription) {
                type = NavType.StringType
            },
            navArgument(argumentUpdatePhotoUrls) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )

        fun setArguments(
            updateId: String?,
            description: String?,
            photoUrls: List<String>?,
        ): String {
            // For example, setArguments("42", "Hi", listOf(" a ")) gives
            // EditUpdateScreen/42/SGk=?photoUrls=YQ==.
            return "$route/$updateId/${description.encodeToBase64()}" +
                "?$argumentUpdatePhotoUrls=${photoUrls?.joinToString(",") {
                    it.trim().encodeToBase64()
                } ?: ""}"
        }

        // URL-safe Base64 so the value fits in a route; null gives an empty string
        private fun String?.encodeToBase64(): String {
            // Encoding UTF-8 bytes keeps non-ASCII text intact when it is decoded as UTF-8.
            return this?.toByteArray(Charsets.UTF_8)?.let {
                Base64.getUrlEncoder().encodeToString(it)
            } ?: ""
        }
    }
}
