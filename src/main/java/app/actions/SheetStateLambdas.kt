/*
 * Small lambdas chosen by n. Values 0 and 2 return Unit whatever the argument. Value 1 casts the
 * argument to T.J2_2 and returns whether it differs from Hidden. Any other value halves a Number
 * with integer division, so 7 gives 3 and -7 gives -3.
 */
package app.actions

class SheetStateLambdas(val n: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (n) {
            0 -> Unit
            1 -> (p1 as T.J2_2) != T.J2_2.Hidden
            2 -> Unit
            else -> (p1 as Number).toInt() / 2
        }
    }

    companion object {
        /**
         * Used as a semantics block, so it sets no property.
         */
        val clearSemantics = SheetStateLambdas(0)
        val notHidden = SheetStateLambdas(1)
        val ignoreText = SheetStateLambdas(2)
        val half = SheetStateLambdas(3)
        /**
         * With n = 4 this falls into the same halving branch as half.
         */
        val halfSecond = SheetStateLambdas(4)
    }
}
