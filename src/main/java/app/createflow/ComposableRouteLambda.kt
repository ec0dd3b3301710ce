/*
 * Renders one of two create-flow routes, chosen once at construction: the goal selector screen or
 * the location selector screen. Both branches clear loadingState while composing. Both wire a
 * forward callback as a DispatchLambda bound to navigator and onAction, each with its own tag.
 */
package app.createflow

import D8.GoalSelectorScreens
import D8.LocationSelectorScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import r3.Navigator

/**
 * Composable route content for goal and location selector screens.
 */
class ComposableRouteLambda private constructor(
    private val caseIndex: Int,
    private val navigator: Navigator,
    private val content: () -> Unit,
    private val onAction: (Any?, Any?) -> Unit,
    private val loadingState: MutableState<Boolean>,
) {
    /**
     * Passing the loading state first selects case 0, the goal selector; the overload below takes
     * the same types in another order and selects case 1.
     */
    constructor(
        loadingState: MutableState<Boolean>,
        navigator: Navigator,
        content: () -> Unit,
        onAction: (Any?, Any?) -> Unit,
    ) : this(
        caseIndex = 0,
        navigator = navigator,
        content = content,
        onAction = onAction,
        loadingState = loadingState,
    )

    constructor(
        navigator: Navigator,
        content: () -> Unit,
        onAction: (Any?, Any?) -> Unit,
        loadingState: MutableState<Boolean>,
    ) : this(
        caseIndex = 1,
        navigator = navigator,
        content = content,
        onAction = onAction,
        loadingState = loadingState,
    )

    @Composable
    operator fun invoke(scope: Any, entry: NavBackStackEntry) {
        when (caseIndex) {
            0 -> {
                // Keyed on Unit, so the effect starts once when the route enters composition and
                // recomposition does not restart it.
                LaunchedEffect(Unit, EnterEffectGroup(2, null))
                loadingState.value = false
            val navigateToGoalSelector = navigator
            // Remembered per content, so the wrapper stays the same object across recompositions
            // until content changes.
            val navigateToBottomSheetAction = remember(content) { { content() } }

            GoalSelectorScreens.GoalSelectorScreen(
                navigateToGoalSelector,
                onBack = { navigator.popBackStack() },
                onNavigateToPersonalLog = DispatchLambda(navigator, onAction, 4),
                onNavigateToDetail = navigateToBottomSheetAction,
            )
            }
            else -> {
            val navigateBack = navigator
            val navigateToResumeScreen = content
            // Dismissing calls onAction with two nulls; the lambda is rebuilt only when onAction
            // changes.
            val onDismiss = remember(onAction) { { onAction(null, null) } }

            LocationSelectorScreen(
                navigateBack,
                navigateToResumeScreen,
                DispatchLambda(navigator, onAction, 8),
                onDismiss,
            )
                loadingState.value = false
            }
        }
    }
}
