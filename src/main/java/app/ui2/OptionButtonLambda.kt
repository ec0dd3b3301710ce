/*
 * Stores a renderButton call's arguments, so invoking the object repeats that call.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import u6.renderButton

// Re-runs renderButton with the captured arguments when its scope recomposes.
class OptionButtonLambda(
  val onClick: () -> Unit,
  val modifier: Modifier,
  val color: Color,
  val iconModifier: Modifier,
  val iconRes: Int,
  val label: String,
  val `$changed`: Int,
  val `$force`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The flags argument is ignored. The captured change mask gets its lowest bit set and goes
    // through updateChangedFlags, and the force mask passes on unchanged.
    renderButton(onClick, modifier, color, iconModifier, iconRes, label, composer, updateChangedFlags(`$changed` or 1), `$force`)
  }
}
