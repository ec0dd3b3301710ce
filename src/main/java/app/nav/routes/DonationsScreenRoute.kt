/*
 * Provides the route content for two destinations from one class. Variant 0 sets the shared
 * visibility state false and shows a flow screen. Variant 1 runs a route action, sets the state
 * true and shows the donations screen with its view model. The constructor fixes the variant and
 * decides what several fields hold, so model and routeAction change type between variants. invoke
 * ignores the changed flags and calls content on each composition.
 */
package app.nav.routes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.intro.WebViewNavigationAction
import app.navigation.CreateFlowNavigator
import app.navigation.DonationsRouteAction
import app.navigation.InAppWebViewNavigator
import app.navigation.ManageScreenNavigator
import app.navigation.NavigationFunction
import app.navigation.OneStepInstagramNavigator
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import kotlin.jvm.internal.Lambda
import screens.DonationsScreensKt
import app.countrycode.ui.ScreensKt
import app.ui.compose6.J_2

// Route content shared by two destinations; the variant picks which one is shown.
class DonationsScreenRoute : Lambda<Unit>, Function4<J_2, NavBackStackEntry, Composer, Int, Unit> {
    val variant: Int
    val routeAction: Function0<Unit>
    val visibilityState: MutableState<Boolean>
    val navController: NavHostController
    /**
     * A DonationsViewModel in variant 1; in variant 0 a NavigationFunction used as the back
     * callback.
     */
    val model: Any
    val action: Function1<Any?, Unit>
    val payload: Function<Unit>
    val onClose: Function1<Any?, Unit>
    val chooser: String
    val suggestions: Function<Unit>
    val action2: Function1<Any?, Unit>
    val onSubmit: Function1<Any?, Unit>
    val navFunction: Function0<Unit>

    /**
     * Builds variant 1; routeAction here is invoked each time the content composes.
     */
    constructor(
        routeAction: DonationsRouteAction,
        visibilityState: MutableState<Boolean>,
        navController: NavHostController,
        model: DonationsViewModel,
        action: CreateFlowNavigator,
        payload: ManageScreenNavigator,
        onClose: InAppWebViewNavigator,
        chooser: String,
        suggestions: OneStepInstagramNavigator,
        action2: CreateFlowNavigator,
        onSubmit: WebViewNavigationAction,
        navFunction: NavigationFunction,
    ) : super(4) {
        this.variant = 1
        this.routeAction = routeAction
        this.visibilityState = visibilityState
        this.navController = navController
        this.model = model
        this.action = action
        this.payload = payload
        this.onClose = onClose
        this.chooser = chooser
        this.suggestions = suggestions
        this.action2 = action2
        this.onSubmit = onSubmit
        this.navFunction = navFunction
    }

    /**
     * Builds variant 0. The argument order differs from the other constructor: routeAction,
     * navFunction and model are all NavigationFunction here, and onSubmit is a
     * CreateFlowNavigator.
     */
    constructor(
        visibilityState: MutableState<Boolean>,
        navController: NavHostController,
        action: CreateFlowNavigator,
        payload: ManageScreenNavigator,
        routeAction: NavigationFunction,
        navFunction: NavigationFunction,
        model: NavigationFunction,
        onClose: InAppWebViewNavigator,
        action2: InAppWebViewNavigator,
        chooser: String,
        suggestions: OneStepInstagramNavigator,
        onSubmit: CreateFlowNavigator,
    ) : super(4) {
        this.variant = 0
        this.visibilityState = visibilityState
        this.navController = navController
        this.action = action
        this.payload = payload
        this.routeAction = routeAction
        this.navFunction = navFunction
        this.model = model
        this.onClose = onClose
        this.action2 = action2
        this.chooser = chooser
        this.suggestions = suggestions
        this.onSubmit = onSubmit
    }

    @Suppress("UNCHECKED_CAST")
    fun content(scope: J_2, entry: NavBackStackEntry, composer: Composer) {
        when (variant) {
            0 -> {
                // Cleared before the flow screen is composed, on every composition of this route.
                visibilityState.value = false
                // The cast holds only for objects built by the variant 0 constructor.
                val onBack = model as Function0<Unit>
                ScreensKt.FlowScreen(navController, action, payload, routeAction, navFunction, onBack, onClose, null, action2, chooser, suggestions, onSubmit, composer, 8, 0, 128)
            }
            else -> {
                // Runs on each composition, before the visibility state is set.
                routeAction.invoke()
                visibilityState.value = true
                val viewModel = model as DonationsViewModel
                // Opens a group around the remembered callback; it is closed right after the
                // callback is read back.
                composer.startReplaceableGroup(947769372)
                val submit = onSubmit
                // Compares against the value recorded at the last composition, so it is true on
                // the first pass or when a different submit object arrives.
                val submitChanged = composer.changed(submit)
                var remembered = composer.rememberedValue()
                // Keep one callback instance until the submit action changes.
                if (submitChanged || remembered === Composer.Empty) {
                    // The lambda captures submit, so reusing it after submit changed would call
                    // the old action; the check above prevents that.
                    remembered = { value: Any? -> submit.invoke(value) }
                    composer.updateRememberedValue(remembered)
                }
                val onSubmitted = remembered as Function1<Any?, Unit>
                composer.endReplaceableGroup()
                // Receives the cached lambda rather than onSubmit itself, so it gets the same
                // callback instance across compositions with the same onSubmit.
                DonationsScreensKt.DonationsScreen(navController, viewModel, action, payload, onClose, chooser, suggestions, action2, onSubmitted, navFunction, composer, 72, 0)
            }
        }
    }

    /**
     * No skipping is done here: changed is unused and content runs in full on each call.
     */
    override fun invoke(scope: J_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        content(scope, entry, composer)
    }
}
