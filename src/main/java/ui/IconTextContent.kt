/*
 * Draws one icon from the stored vector image, with a description from a string resource and the
 * default tint. The index picks the sizing. Index 0 sizes the icon from a dimension resource read
 * through the composer. Any other index uses a fixed 32. Both branches skip under the same
 * changed-flag test.
 */
package ui

import androidx.compose.foundation.layout.d_2
import components.Components
import graphics.Colors
import material.Icons
import modifier.Modifiers
import resources.ComposeResources
import runtime.Composer
import runtime.ComposerImpl
import vectors.VectorImage

class IconTextContent(
    private val image: VectorImage,
    private val index: Int
) : Function2<Composer, Int, Unit> by { composer, changed ->
    when (index) {
        0 -> {
            if ((changed and 11) == 2 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                // The size depends on a resource, so it can differ between configurations, unlike
                // the fixed size in the other branch.
                val modifier = d_2.m(Modifiers.empty, Components.dimension(2131165513, composer))
                val s = ComposeResources.string(2131951649, composer)
                val tint = Colors.defaultTint
                Icons.icon(image, s, modifier, tint, composer, 3072, 0)
            }
        }

        else -> {
            if ((changed and 11) == 2 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val s = ComposeResources.string(2131951649, composer)
                // The flag value passed to icon here also differs from branch 0.
                val modifier = d_2.m(Modifiers.empty, 32f)
                val tint = Colors.defaultTint
                Icons.icon(image, s, modifier, tint, composer, 3456, 0)
            }
        }
    }
}
