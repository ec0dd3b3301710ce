/*
 * Single-argument function object whose action is chosen by index. Index 0 marks a semantics
 * receiver, index 1 adds fifteen list items whose content is ListContents.items, and any other
 * index does nothing.
 */
package ui

import lists.ListScope
import semantics.SemanticsOps
import semantics.SemanticsReceiver

class SemanticsLambda(
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (index) {
            0 -> SemanticsOps.mark(o as SemanticsReceiver)
            1 -> ListScope.items(o as ListScope, 15, null, ListContents.items, 6)
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val SEMANTICS = SemanticsLambda(0)

        @JvmField
        val LAZY_COLUMN = SemanticsLambda(1)

        @JvmField
        val TEXT = SemanticsLambda(2)
    }
}
