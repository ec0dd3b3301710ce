/*
 * Routes a gesture callback to owner by kind: 0 runs onDoubleClick, 1 runs onLongClick, and any
 * other kind runs onClick only while owner is enabled.
 */
package app.ui3

class CallbackLambda(@JvmField val owner: CombinedClickNode, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        dispatch((p1 as o0.c_2).a)
        return Unit
    }

    fun dispatch(l: Long) {
        when (kind) {
            0 -> owner.onDoubleClick?.invoke()
            1 -> owner.onLongClick?.invoke()
            else -> if (owner.enabled) owner.onClick.invoke()
        }
    }

}
