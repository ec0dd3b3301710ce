/*
 * Renders the create-flow screen selected by caseIndex, which is fixed at construction, across
 * eight branches (0 through 6 and a fallback). Each branch clears loadingState while composing,
 * then shows its screen. Back callbacks pop navigator, and forward callbacks are either navigation
 * callbacks or DispatchLambda instances binding navigator to onAction. Each DispatchLambda here
 * carries a different tag, from 0 to 7. Branches 1 and 5 also start a one-shot effect keyed on
 * Unit.
 */
package app.createflow

import D8.StringLoader
import U3.ComposeContextHelper
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel
import account.ui.sheets.AppUiComponents
import app.events.model.ReviewProblemScreen
import app.ui.compose4.ForbiddenImageScreen
import app.ui.compose4.NavigatorStepScreen
import r3.Navigator
import app.countrycode.ui.FragmentOperation
import app.countrycode.ui.StartOptionsScreen

/**
 * Route content for the create campaign flow screens.
 *
 * @param loadingState Loading state that is cleared when a screen is shown
 * @param navigator The navigator instance
 * @param onAction Action dispatcher passed to the screens' callbacks
 */
class CreateFlowNavGraph(
    private val loadingState: MutableState<Boolean>,
    private val navigator: Navigator,
    private val onAction: (Any?, Any?) -> Unit,
    private val caseIndex: Int,
) {
    /**
     * Renders create flow graph screens with navigation callbacks.
     */
    @Composable
    fun renderScreen(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        when (caseIndex) {
            3 -> {
                loadingState.value = false
                // hiltViewModel resolves the ViewModel from the current ViewModelStoreOwner, so
                // the same instance is returned on recomposition.
                val viewModel = hiltViewModel<SelectedNonProfitViewModel>()
                // The goal-selector callback navigates directly, while the last callback
                // dispatches through onAction with tag 2.
                ForbiddenImageScreen(
                    navigator,
                    viewModel,
                    { navigator.popBackStack() },
                    NavigateToGoalSelector(navigator),
                    DispatchLambda(navigator, onAction, 2),
                )
            }

            1 -> {
                // Keyed on Unit, the effect runs once per entry into composition, not on every
                // recomposition.
                LaunchedEffect(Unit, LaunchEffectGroup(2, null))
                loadingState.value = false

                // Country code handed over through the saved state of the current entry
                val countryCode = navigator.currentBackStackEntry?.savedStateHandle?.get<String>("countryCode")
                // countryCode is null when there is no current entry, no saved state handle, or no
                // value under that key; the screen receives that null unchanged.
                StringLoader.CountryCodeScreen(
                    navigator,
                    countryCode = countryCode,
                    onBack = {
                        navigator.popBackStack()
                    },
                    onNext = DispatchLambda(navigator, onAction, 0),
                )
            }

            4 -> {
                loadingState.value = false
                val viewModel = hiltViewModel<ConfirmNonProfitViewModel>()
                // Three of the four callbacks pop the back stack; only the third argument
                // dispatches through onAction, with tag 3.
                AppUiComponents.ConfirmScreen(
                    viewModel,
                    {
                        navigator.popBackStack()
                    },
                    DispatchLambda(navigator, onAction, 3),
                    {
                        navigator.popBackStack()
                    },
                    { navigator.popBackStack() },
                )
            }

            0 -> {
                loadingState.value = false
                // Unlike the other branches, onAction is passed directly rather than wrapped in a
                // DispatchLambda, so the screen supplies its own arguments.
                ComposeContextHelper.StartScreen(
                    navigator = navigator,
                    onNavigateToLoginSelection = onAction,
                )
            }

            5 -> {
                LaunchedEffect(Unit, StartEffectGroup(2, null))
                loadingState.value = false

                NavigatorStepScreen(
                    navigator,
                    {
                        navigator.popBackStack()
                    },
                    DispatchLambda(navigator, onAction, 5),
                )
            }

            6 -> {
                loadingState.value = false
                // The first two callbacks navigate to the launch and KYC routes, the third pops
                // the back stack, and the last dispatches with tag 6.
                StartOptionsScreen(
                    NavigateToLaunchScreen(navigator),
                    NavigateToKycScreen(navigator),
                    {
                        navigator.popBackStack()
                    },
                    DispatchLambda(navigator, onAction, 6),
                )
            }

            2 -> {
                loadingState.value = false
                val viewModel = hiltViewModel<NonProfitSearchViewModel>()
                ReviewProblemScreen(
                    { navigator.popBackStack() },
                    DispatchLambda(navigator, onAction, 1),
                    navigator,
                    viewModel,
                )
            }

            else -> {
                loadingState.value = false
                // Any caseIndex outside 0 to 6, negative values included, lands here and
                // dispatches with tag 7.
                FragmentOperation.NextStepScreen(
                    navigator,
                    {
                        navigator.popBackStack()
                    },
                    DispatchLambda(navigator, onAction, 7),
                )
            }
        }
    }
}
