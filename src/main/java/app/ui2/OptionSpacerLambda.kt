/*
 * Holds the size and colours for one renderSpacer call, which invoke repeats.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import u6.renderSpacer

// Re-runs renderSpacer with the captured arguments when its scope recomposes.
class OptionSpacerLambda(
  val size: Dp,
  val color: Color,
  val backgroundColor: Color,
  val `$changed`: Int,
  val `$force`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The flags passed in go unused. The captured change mask gains its lowest bit and goes
    // through updateChangedFlags, and the force mask is forwarded as is.
    renderSpacer(size, color, backgroundColor, composer, updateChangedFlags(`$changed` or 1), `$force`)
  }
}
