/*
 * Keeps everything renderLabel needs, including text, colours and font settings, so that a later
 * invoke reruns that exact call.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Lambda
import app.countrycode.ui.renderLabel

// Re-runs renderLabel with the captured arguments when its scope recomposes.
class OptionLabelLambda(
  val text: String,
  val modifier: Modifier,
  val color: Color,
  val backgroundColor: Color,
  val fontSize: TextUnit,
  val fontWeight: FontWeight,
  val `$changed`: Int,
  val `$force`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The flags parameter is ignored. The stored change mask has bit 0 forced on and passes
    // through updateChangedFlags, while the force mask is unchanged.
    renderLabel(text, modifier, color, backgroundColor, fontSize, fontWeight, composer, updateChangedFlags(`$changed` or 1), `$force`)
  }
}
