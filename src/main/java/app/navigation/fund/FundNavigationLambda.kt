/*
 * Renders one of two screens for a navigation entry, chosen by mode. Mode 0 gives an education
 * screen fed the entry's fundUrl, assetFilePath and shareNetworkName arguments, and any other
 * value gives a panel fed fundUrl alone. Both branches clear the shared loading flag first. Each
 * also passes its screen a NavActionLambda over the same navController as a callback, with code 12
 * or 13.
 */
package app.navigation.fund

import app.createflow.NavActionLambda
import app.fundraiser.ui.AlertComposables
import app.share.ComposeEffectUtils
import r3.NavBackStackEntry
import r3.NavHostController
import app.ui.compose6.AnimatedContentScope
import W.Composer
import W.MutableState
import android.net.Uri

class FundNavigationLambda(
    private val loadingState: MutableState<Boolean>,
    private val fundId: String,
    private val navController: NavHostController,
    private val mode: Int
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        flags: Int
    ) {
        when (mode) {
            0 -> {
                // Reset on each invocation, before either screen is composed.
                loadingState.value = false
                // A missing arguments bundle or key yields an empty fundUrl rather than null.
                val fundUrl = entry.arguments?.getString("fundUrl").orEmpty()
                // Only these two arguments are percent-decoded, so %2F becomes /. A missing one
                // stays null instead of becoming empty.
                val assetFilePath = Uri.decode(entry.arguments?.getString("assetFilePath"))
                val shareNetworkName = Uri.decode(entry.arguments?.getString("shareNetworkName"))
                val thanksCallback = NavActionLambda(navController, 12)

                // Mask 16 leaves the fifth parameter at its default value.
                AlertComposables.EducationScreen(
                    fundUrl,
                    assetFilePath,
                    shareNetworkName,
                    fundId,
                    null,
                    thanksCallback,
                    composer,
                    0,
                    16
                )
            }
            else -> {
                loadingState.value = false
                val fundUrl = entry.arguments?.getString("fundUrl").orEmpty()
                val chooseDifferentFundCallback = NavActionLambda(navController, 13)

                // Mask 4 leaves the third parameter at its default value.
                ComposeEffectUtils.DeleteAccountPanel(
                    fundUrl,
                    fundId,
                    null,
                    chooseDifferentFundCallback,
                    composer,
                    0,
                    4
                )
            }
        }
    }
}
