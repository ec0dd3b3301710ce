/*
 * Provides three shared semantics callbacks that differ only by kind.
 */
package app.profile.edit

import M0.SemanticsPropertyReceiver
import M0.t_2

class SemanticsCallback(
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Kinds 0 and 1 ignore p1. Any other kind, such as 2 in SEMANTICS_CALLBACK_ALT, casts p1 to
     * SemanticsPropertyReceiver and calls t_2.d.
     */
    override fun invoke(p1: Any?) {
        if (kind == 0) return
        if (kind == 1) return
        t_2.d(p1 as SemanticsPropertyReceiver)
    }

    companion object {
        val SEMANTICS_CALLBACK: SemanticsCallback = SemanticsCallback(0)
        val URI_CALLBACK: SemanticsCallback = SemanticsCallback(1)
        val SEMANTICS_CALLBACK_ALT: SemanticsCallback = SemanticsCallback(2)
    }
}
