/*
 * Draws a rounded rectangle over a composable's content from a ContentDrawScope callback. The
 * content is drawn first, so the rectangle lands on top of it. Number 0 picks the small badge
 * colour and an 8 dp radius; any other value picks the large colour and 12 dp. The given DrawStyle
 * decides whether the rectangle is stroked or filled.
 */
package app.ui2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

class CornerBadgeDrawer(
    private val shapeStyle: DrawStyle,
    private val number: Int
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(drawScope: ContentDrawScope) {
        when (this.number) {
            0 -> {
                drawScope.drawContent()
                // The radius is converted with the scope's density, so at density 2.75, 8 dp
                // becomes 22 px. It is used for both corner axes.
                val renderEffect = with(drawScope) { 8.dp.toPx() }
                drawScope.drawRoundRect(
                    color = ColorPalette.smallBadgeColor,
                    cornerRadius = CornerRadius(renderEffect, renderEffect),
                    style = this.shapeStyle,
                )
            }
            else -> {
                drawScope.drawContent()
                val renderEffect = with(drawScope) { 12.dp.toPx() }
                drawScope.drawRoundRect(
                    color = ColorPalette.largeBadgeColor,
                    cornerRadius = CornerRadius(renderEffect, renderEffect),
                    style = this.shapeStyle,
                )
            }
        }
    }
}
