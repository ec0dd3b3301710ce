/*
 * Navigation content that, by its variant, shows either one donation screen built from back-stack
 * arguments or the donations home screen. Both branches set the shared visibility flag to false
 * when they compose.
 */
package app.ui.donations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.donations.list.DonationsHomeScreen
import app.donations.screens.DonationsScreen
import com.fennotro.donations.ui.viewModels.DonationsViewModel

class DonationSheetContent(
    private val visible: MutableState<Boolean>,
    private val navigator: NavHostController,
    private val model: DonationsViewModel,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        when (variant) {
            0 -> {
                visible.value = false
                DonationsScreen(
                    navController = navigator,
                    model = model,
                    id = entry.arguments?.getString("donationId")?.toLong(),
                    url = entry.arguments?.getString("fundUrl"),
                )
            }
            else -> {
                // Any variant other than 0 shows the home screen with the same navigator and view
                // model.
                visible.value = false
                DonationsHomeScreen(navigator, model)
            }
        }
    }
}
