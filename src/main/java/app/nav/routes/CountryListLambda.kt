/*
 * Supplies composable content in two forms, chosen by the constructor used. The route form runs a
 * dismiss callback, sets a boolean state true and shows a page. The row form shows one country in
 * a lazy list when its name matches a search query. Fields are typed loosely and mean different
 * things per variant, so invoke casts them back by variant, and a mismatch throws
 * ClassCastException during composition.
 */
package app.nav.routes

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.navigation.CreateFlowNavigator
import app.navigation.ManageScreenNavigator
import app.navigation.NavigationFunction
import app.navigation.ProfileRouteAction
import com.fennotro.common.util.countryUtils.CountryModel
import components.ComponentsKt
import kotlin.jvm.internal.Lambda
import pages.PageRouteKt
import app.countrycode.ui.ScreensKt
import theme.Palette

// Variant 0 renders a route, variant 1 renders one row of the country list.
class CountryListLambda : Lambda<Unit>, Function4<Any, Any, Composer, Int, Unit> {
    val variant: Int
    val onDismiss: Function0<Unit>
    val state: MutableState<*>
    /**
     * Holds the NavHostController in variant 0 and the selected-item state handed to each row in
     * variant 1.
     */
    val target: Any
    val onClick: Function1<Any?, Unit>
    /**
     * In variant 0 a NavigationFunction used as the back callback; in variant 1 the list that the
     * row index reads from.
     */
    val items: Any
    /**
     * In variant 1 only this list's last index is read, to decide whether a divider follows a row.
     */
    val extras: Any

    /**
     * Builds the route form: target takes the controller, items the back action and extras the
     * manage action.
     */
    constructor(
        onDismiss: ProfileRouteAction,
        state: MutableState<Boolean>,
        navController: NavHostController,
        onClick: CreateFlowNavigator,
        items: NavigationFunction,
        extras: ManageScreenNavigator,
    ) : super(4) {
        this.variant = 0
        this.onDismiss = onDismiss
        this.state = state
        this.target = navController
        this.onClick = onClick
        this.items = items
        this.extras = extras
    }

    constructor(
        items: List<*>,
        state: MutableState<*>,
        target: MutableState<*>,
        onDismiss: Function0<Unit>,
        onClick: Function1<Any?, Unit>,
        extras: List<*>,
    ) : super(4) {
        this.variant = 1
        this.items = items
        this.state = state
        this.target = target
        this.onDismiss = onDismiss
        this.onClick = onClick
        this.extras = extras
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any, argument: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Runs on every composition of this route, before the state is set and the page is
                // drawn.
                onDismiss.invoke()
                (state as MutableState<Boolean>).value = true
                val navController = target as NavHostController
                val onBack = items as Function0<Unit>
                val onManage = extras as Function<Unit>
                PageRouteKt.PageRoute(navController, null, onClick, onBack, onManage, composer, 8, 2)
            }
            else -> {
                val itemScope = receiver as LazyItemScope
                val index = (argument as Number).toInt()
                // When the caller left bits 1 and 2 clear, composer.changed(itemScope) adds 4 if
                // the scope changed or 2 if not. Example: changed 0 with an unchanged scope gives
                // dirty 2.
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Skip the row when neither the scope nor the index changed.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    // Both the masked flag test and composer.skipping must hold; otherwise the row
                    // is composed again.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The index must lie within items or the lookup throws, and the element must be a
                // CountryModel.
                val model = (items as List<*>)[index] as CountryModel
                // Both groups opened here are closed at the end of the branch whether or not the
                // row matches, so a non-matching row still emits empty groups and the structure
                // stays balanced.
                composer.startReplaceableGroup(2074658778)
                composer.startReplaceableGroup(482566473)
                // Matches the query held in state as a case-insensitive substring of the name; a
                // row that fails draws nothing.
                if (model.countryName.contains(state.value as CharSequence, true)) {
                    val selectedState = target as MutableState<*>
                    val stable = CountryModel.`$stable`
                    ScreensKt.CountryItem(model, selectedState, onDismiss, onClick, composer, stable)
                    composer.startReplaceableGroup(482571332)
                    // lastIndex comes from extras, not items. Example: with three entries
                    // lastIndex is 2, so rows 0 and 1 get a spacer and a divider.
                    val lastIndex = (extras as List<*>).lastIndex
                    val modifier = Modifier
                    // No divider after the last row.
                    if (index < lastIndex) {
                        a_2.e(d_2.m(modifier, 16), composer)
                        ComponentsKt.Divider(null, Palette.lineColor, composer, 0, 1)
                    }
                    composer.endReplaceableGroup()
                    // A spacer follows every matching row, including the last one.
                    a_2.e(d_2.m(modifier, 16), composer)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
