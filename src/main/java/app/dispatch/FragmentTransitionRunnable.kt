package app.dispatch

import collection.ViewMap

/** Reads the enter transition callback of the outgoing fragment on pop, otherwise of the incoming one. */
class FragmentTransitionRunnable(
    val positiveButton: FragmentOperation,
    val negativeButton: FragmentOperation,
    val isPop: Boolean,
    val lastInViews: ViewMap
) : Runnable {
    override fun run() {
        val topOp = positiveButton.fragment
        val bottomOp = negativeButton.fragment
        val transitionImpl = TransitionSupport.impl
        val bothOpsIsPop = isPop
        // When isPop is true, negativeButton's fragment supplies the callback; otherwise
        // positiveButton's fragment does.
        if (bothOpsIsPop) {
            bottomOp.enterTransitionCallback
        } else {
            topOp.enterTransitionCallback
        }
    }
}
