/*
 * Measures and places a scaffold's slots, namely top bar, snackbar, floating button, bottom bar
 * and main content, each subcomposed under its own slot key. The order follows dependencies: the
 * button's placement must exist before the bottom bar composes, since the bottom bar reads it
 * through LocalFabPlacement, and the main content comes last because its inner padding depends on
 * the bar heights. The computed sizes and bottom offsets go to a placement object; variant 0
 * instead hands the scope and the raw slots to a different placement.
 */
package app.popup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import app.scaffold.FabPlacement

/**
 * An instance serves as a subcompose measure policy: invoke gets the scope and incoming
 * constraints and returns the finished layout.
 */
internal class ScaffoldContent(
    val topBar: @Composable () -> Unit,
    val snackbar: @Composable () -> Unit,
    val fab: @Composable () -> Unit,
    val fabPosition: Int,
    val contentWindowInsets: WindowInsets,
    val bottomBar: @Composable () -> Unit,
    val content: @Composable (PaddingValues) -> Unit,
    val variant: Int,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(intrinsicMeasureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val scaffoldWidth = constraints.maxWidth
        val scaffoldHeight = constraints.maxHeight
        // Children are measured with zero minimums so a bar or button may be smaller than the
        // scaffold, which itself takes the maximum size.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // Variant 0 passes every slot on to its placement block unmeasured.
        if (variant == 0) {
            return intrinsicMeasureScope.layout(
                scaffoldWidth,
                scaffoldHeight,
                emptyMap(),
                SubcomposingScaffoldPlacement(
                    intrinsicMeasureScope,
                    topBar,
                    snackbar,
                    fab,
                    fabPosition,
                    scaffoldWidth,
                    contentWindowInsets,
                    looseConstraints,
                    bottomBar,
                    content,
                    scaffoldHeight,
                ),
            )
        }

        return with(intrinsicMeasureScope) {
            // A slot may emit several measurables; heights and widths take the largest, and an
            // empty top bar or snackbar counts as 0.
            val topBarPlaceable = subcompose(ScaffoldSlot.TopBar, topBar).map { measurable ->
                measurable.measure(looseConstraints)
            }
            val topBarHeight = topBarPlaceable.maxOfOrNull { placeable ->
                placeable.height
            } ?: 0

            val snackbarPlaceable = subcompose(ScaffoldSlot.Snackbar, snackbar).map {
                // The snackbar and button are measured in the space left after the left, right and
                // bottom window insets.
                it.measure(
                    looseConstraints.offset(
                        horizontal = -contentWindowInsets.getLeft(this, layoutDirection) -
                            contentWindowInsets.getRight(this, layoutDirection),
                        vertical = -contentWindowInsets.getBottom(this),
                    )
                )
            }
            val snackbarHeight = snackbarPlaceable.maxOfOrNull { placeable ->
                placeable.height
            } ?: 0
            val snackbarWidth = snackbarPlaceable.maxOfOrNull { placeable ->
                placeable.width
            } ?: 0

            // Measured buttons with zero width or height are dropped, so an empty or collapsed
            // button slot leaves fabPlacement null.
            val fabPlaceable = subcompose(ScaffoldSlot.Fab, fab).mapNotNull {
                it.measure(
                    looseConstraints.offset(
                        horizontal = -contentWindowInsets.getLeft(this, layoutDirection) -
                            contentWindowInsets.getRight(this, layoutDirection),
                        vertical = -contentWindowInsets.getBottom(this),
                    )
                ).takeIf { placeable ->
                    placeable.height != 0 && placeable.width != 0
                }
            }

            val fabPlacement = if (fabPlaceable.isNotEmpty()) {
                val fabWidth = fabPlaceable.maxOf { placeable -> placeable.width }
                val fabHeight = fabPlaceable.maxOf { placeable -> placeable.height }
                // Position 0 keeps the button at the start edge, 2 and 3 at the end edge; any other value centres it.
                val fabLeftOffset = if (fabPosition == 0) {
                    if (layoutDirection == LayoutDirection.Ltr) {
                        FabSpacing.roundToPx()
                    } else {
                        scaffoldWidth - FabSpacing.roundToPx() - fabWidth
                    }
                } else if (fabPosition == 2 || fabPosition == 3) {
                    if (layoutDirection == LayoutDirection.Ltr) {
                        // Example: a 400 px scaffold, a 56 px button and spacing of 16 px put an
                        // end button at 400 - 16 - 56 = 328 in Ltr, and a centred one at (400 -
                        // 56) / 2 = 172.
                        scaffoldWidth - FabSpacing.roundToPx() - fabWidth
                    } else {
                        FabSpacing.roundToPx()
                    }
                } else {
                    (scaffoldWidth - fabWidth) / 2
                }
                FabPlacement(fabLeftOffset, fabHeight)
            } else {
                null
            }

            val bottomBarPlaceable = subcompose(ScaffoldSlot.BottomBar) {
                // The bottom bar sees the button placement, or null, through LocalFabPlacement.
                CompositionLocalProvider(LocalFabPlacement provides fabPlacement, content = bottomBar)
            }.map {
                it.measure(looseConstraints)
            }
            // Unlike the top bar this stays null when the bottom bar slot is empty, which the
            // offsets below test for.
            val bottomBarHeight = bottomBarPlaceable.maxOfOrNull { placeable ->
                placeable.height
            }

            val fabOffsetFromBottom = fabPlacement?.let {
                // With no bottom bar, or with position 3, the button sits above the bottom inset;
                // otherwise above the bar. Example: height 56, spacing 16, bar 80 gives 80 + 56 +
                // 16 = 152.
                if (bottomBarHeight == null || fabPosition == 3) {
                    it.height + FabSpacing.roundToPx() + contentWindowInsets.getBottom(this)
                } else {
                    bottomBarHeight + it.height + FabSpacing.roundToPx()
                }
            }

            val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                // The snackbar stacks on the first available of button offset, bar height or
                // bottom inset; a 48 px snackbar above that 152 px button offset ends at 200.
                snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: contentWindowInsets.getBottom(this))
            } else {
                0
            }

            val mainContentPlaceable = subcompose(ScaffoldSlot.MainContent) {
                val insets = contentWindowInsets.asPaddingValues(this@with)
                // Top padding is the top-bar height when a top bar exists, else the top inset;
                // bottom likewise uses the bar height or the bottom inset, and start and end
                // always follow the insets.
                val innerPadding = PaddingValues(
                    top = if (topBarPlaceable.isEmpty()) insets.calculateTopPadding() else topBarHeight.toDp(),
                    bottom = if (bottomBarPlaceable.isEmpty() || bottomBarHeight == null) {
                        insets.calculateBottomPadding()
                    } else {
                        bottomBarHeight.toDp()
                    },
                    start = insets.calculateStartPadding(layoutDirection),
                    end = insets.calculateEndPadding(layoutDirection),
                )
                content(innerPadding)
            }.map { measurable ->
                measurable.measure(looseConstraints)
            }

            // The placement object receives every measured placeable and computed offset.
            layout(
                scaffoldWidth,
                scaffoldHeight,
                emptyMap(),
                ScaffoldPlacement(
                    mainContentPlaceable,
                    topBarPlaceable,
                    snackbarPlaceable,
                    bottomBarPlaceable,
                    fabPlacement,
                    scaffoldWidth,
                    snackbarWidth,
                    contentWindowInsets,
                    this,
                    scaffoldHeight,
                    snackbarOffsetFromBottom,
                    bottomBarHeight,
                    fabPlaceable,
                    fabOffsetFromBottom,
                ),
            )
        }
    }
}
