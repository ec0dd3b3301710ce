package app.compose2

import A.s1_2
import B0.N_2
import B0.l_2
import o0.c_2

/**
 * Consumes the change returned by [me.q_2.j], passes its position to [onSnapshot],
 * then consumes the change returned by [s1_2.e] if there is one.
 */
internal class SnapshotCollectContinuation(
    private val onSnapshot: (c_2) -> Unit,
) : suspend N_2.() -> Unit {
    override suspend fun invoke(receiver: N_2) {
        val first = me.q_2.j(receiver)
        first.a()
        // The callback sees the first change's position even when no later change follows.
        onSnapshot(c_2(first.c))
        val last = s1_2.e(
            receiver,
            l_2.Main
        )
        // s1_2.e may return null; nothing more is consumed then.
        last?.a()
    }
}
