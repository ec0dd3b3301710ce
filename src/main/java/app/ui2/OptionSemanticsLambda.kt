/*
 * Calls g1.y_2.a with the receiver and the stored measurer. Every branch in both methods makes
 * that same call, so the variant never changes the result.
 */
package app.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Semantics blocks that attach the layout's measurer to the receiver.
class OptionSemanticsLambda(
  val measurer: g1.w_2,
  val variant: Int,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

  /**
   * Any Int is accepted as variant, because the else branch covers values outside 0 to 3.
   */
  fun applySemantics(receiver: SemanticsPropertyReceiver) {
    when (variant) {
      0 -> g1.y_2.a(receiver, measurer)
      1 -> g1.y_2.a(receiver, measurer)
      2 -> g1.y_2.a(receiver, measurer)
      3 -> g1.y_2.a(receiver, measurer)
      else -> g1.y_2.a(receiver, measurer)
    }
  }

  override operator fun invoke(p1: SemanticsPropertyReceiver) {
    when (variant) {
      0 -> applySemantics(p1)
      1 -> applySemantics(p1)
      2 -> applySemantics(p1)
      3 -> applySemantics(p1)
      else -> applySemantics(p1)
    }
  }
}
