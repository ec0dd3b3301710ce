/*
 * Draws a top app bar as a composable function object. It builds the bar colors from the stored
 * container and content colors. It then passes the title, navigation icon and actions to the bar,
 * each wrapped as a keyed composable lambda, together with the scroll behavior.
 */
package ui

import actionbar.ActionsContent
import composables.ComposableLambdas
import material.ScrollBehavior
import material.TopBarDefaults
import material.TopBars
import navicon.NavigationIconContent
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import titlebar.TitleContent
import vectors.VectorImage

/**
 * Skips only when the changed flags masked with 11 equal exactly 2 and the composer may skip. For
 * example, 2 or 6 may skip, while 3 masks to 3 and always recomposes.
 */
class ButtonContent(
    val containerColor: Long,
    val contentColor: Long,
    val scrollBehavior: ScrollBehavior,
    val title: String,
    val titleState: MutableState,
    val iconState: MutableState,
    val onIconClick: () -> Unit,
    val icon: VectorImage,
    val onAction: () -> Unit,
    val actions: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> by { composer, changed ->
    if ((changed and 11) == 2 && (composer as ComposerImpl).isSkipping()) {
        (composer as ComposerImpl).skipToGroupEnd()
    } else {
        // containerColor fills both of the first two color arguments.
        val colors = TopBarDefaults.colors(containerColor, containerColor, contentColor, composer, 20)
        // Each slot content gets its own fixed numeric key before it is handed to the bar.
        TopBars.topBar(
            ComposableLambdas.composableLambda(
                -201089265,
                TitleContent(19, title, titleState),
                composer
            ),
            null,
            ComposableLambdas.composableLambda(
                -1874679151,
                NavigationIconContent(iconState, onIconClick, icon, 9),
                composer
            ),
            ComposableLambdas.composableLambda(
                721777146,
                ActionsContent(12, onAction, actions),
                composer
            ),
            null,
            colors,
            scrollBehavior,
            composer,
            3462,
            18
        )
    }
}
