/*
 * Shows the form's web-link action through ScreenHelpers.showWebLink, passing the form validity, a
 * KycClearAction and a WebViewNavigationAction on formState. The LazyItemScope variant shows it
 * only while the keyboard is visible. The AnimatedContentScope variant always shows it, with a
 * different clear kind and navigation argument.
 */
package app.kyc

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.events.model.ScreenHelpers
import app.intro.WebViewNavigationAction
import app.navigation.NavHostController
import app.ui.compose6.AnimatedContentScope
import com.fennotro.common.util.keyboard.isKeyboardShown
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class KycFormComposable(
    private val viewModel: FundraiserKYCViewModel,
    private val formState: NavHostController,
    private val kind: Int,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        if (isKeyboardShown().value) {
            ScreenHelpers.showWebLink(
                viewModel.isFormValid(),
                KycClearAction(viewModel, 0),
                WebViewNavigationAction(formState, 7),
            )
        }
    }

    @Composable
    operator fun AnimatedContentScope.invoke() {
        ScreenHelpers.showWebLink(
            viewModel.isFormValid(),
            KycClearAction(viewModel, 1),
            WebViewNavigationAction(formState, 8),
        )
    }
}
