/*
 * Calls one of three ScreenComponents text composables with the same captured arguments. Every
 * branch takes identical parameters, so only kind decides which composable runs.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose4.ScreenComponents
import kotlin.Unit

// Recomposition entry that calls one of three text composables again, chosen by kind.
class IconContent(
    private val text: String,
    private val modifier: Modifier,
    private val size: Long,
    private val tint: Int,
    private val fontWeight: T0.D_2,
    private val maxLines: Int,
    private val flagsA: Int,
    private val flagsB: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Each branch ignores changed and sets bit 0 of flagsA, so flagsA 4 becomes 5. flagsB is
     * passed through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kind 0 calls CaptionText and kind 1 calls LabeledTextField. Any other value, not just 2,
        // falls through to TitleText, so an unexpected kind still renders through TitleText.
        when (kind) {
            0 -> {
                ScreenComponents.CaptionText(
                    text,
                    modifier,
                    size,
                    tint,
                    fontWeight,
                    maxLines,
                    composer,
                    updateChangedFlags(flagsA or 1),
                    flagsB
                )
            }

            1 -> {
                ScreenComponents.LabeledTextField(
                    text,
                    modifier,
                    size,
                    tint,
                    fontWeight,
                    maxLines,
                    composer,
                    updateChangedFlags(flagsA or 1),
                    flagsB
                )
            }

            else -> {
                ScreenComponents.TitleText(
                    text,
                    modifier,
                    size,
                    tint,
                    fontWeight,
                    maxLines,
                    composer,
                    updateChangedFlags(flagsA or 1),
                    flagsB
                )
            }
        }
    }
}
