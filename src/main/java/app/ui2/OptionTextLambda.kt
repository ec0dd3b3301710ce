/*
 * Captures the text, colours and modifier of one renderText call, so invoking the object repeats
 * that call.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import app.countrycode.ui.renderText

// Re-runs renderText with the captured arguments when its scope recomposes.
class OptionTextLambda(
  val text: String,
  val color: Color,
  val backgroundColor: Color,
  val modifier: Modifier,
  val `$changed`: Int,
  val `$force`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The flags argument plays no part. The change mask is sent with bit 0 set and passed through
    // updateChangedFlags, and the force mask is sent unchanged.
    renderText(text, color, backgroundColor, modifier, composer, updateChangedFlags(`$changed` or 1), `$force`)
  }
}
