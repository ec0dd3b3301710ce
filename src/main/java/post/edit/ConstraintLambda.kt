/*
 * Constraint callback that takes p.c, passes its c field with p.e to Ia.b_2.N, then its b field
 * with p.d to Ia.b_2.O; the companion keeps one shared instance of arity 1.
 */
package post.edit

import fe.Function1
import g1.ConstrainScope
import kotlin.jvm.internal.Lambda

class ConstraintLambda(
    arity: Int)
    : Lambda<Unit>(arity),
    Function1<ConstrainScope, Unit>
{

    override fun invoke(p: ConstrainScope) {
        val parentRefs = p.c
        val horizontal = parentRefs.c
        Ia.b_2.N(p.e,
            horizontal)
        val vertical = parentRefs.b
        Ia.b_2.O(p.d,
            vertical)

    }

    companion object {
        val instance =
            ConstraintLambda(1)
    }

}
