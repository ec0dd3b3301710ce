/*
 * Keeps the arguments of one renderIcon call so that invoking the object reruns it.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import u6.renderIcon

// Re-runs renderIcon with the captured arguments when its scope recomposes.
class OptionIconLambda(
  val modifier: Modifier,
  val color: Color,
  val label: String,
  val enabled: Boolean,
  val onClick: () -> Unit,
  val `$changed`: Int,
  val `$force`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The incoming flags are unused. Only the captured masks are forwarded, the change mask with
    // its lowest bit set.
    renderIcon(modifier, color, label, enabled, onClick, composer, updateChangedFlags(`$changed` or 1), `$force`)
  }
}
