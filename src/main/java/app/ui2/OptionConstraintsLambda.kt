/*
 * Holds the constraint rules for one element of a ConstraintLayout, chosen by the variant fixed at
 * construction. invoke sends every variant to constrain, which does the choosing.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

// Constraint blocks placing items relative to the parent and to ref, selected by variant.
class OptionConstraintsLambda(
  val ref: ConstrainedLayoutReference,
  val variant: Int,
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

  fun constrain(scope: ConstrainScope) = with(scope) {
    when (variant) {
      0 -> {
        // A bias of 0 pins the element to the top of the space between the parent's top and the
        // top of ref.
        linkTo(top = parent.top, bottom = ref.top, bias = 0f)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = g1.v_2(g1.t_2.i)
      }
      1 -> {
        top.linkTo(ref.top)
        end.linkTo(ref.end)
      }
      2 -> {
        bottom.linkTo(ref.top)
        top.linkTo(parent.top)
      }
      3 -> {
        top.linkTo(parent.top)
        bottom.linkTo(ref.top)
        width = g1.v_2(g1.t_2.h)
      }
      else -> {
        // Any other variant, negative values included, places the element after the end of ref,
        // aligned with its top and bounded by the parent's end.
        start.linkTo(ref.end)
        top.linkTo(ref.top)
        end.linkTo(parent.end)
        height = g1.v_2(g1.t_2.h)
      }
    }
  }

  override operator fun invoke(p1: ConstrainScope) {
    when (variant) {
      0 -> constrain(p1)
      1 -> constrain(p1)
      2 -> constrain(p1)
      3 -> constrain(p1)
      else -> constrain(p1)
    }
  }
}
