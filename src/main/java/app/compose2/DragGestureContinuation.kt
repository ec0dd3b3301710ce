package app.compose2

import B0.A_2
import u.I_2

// Hands a [SnapshotCollectContinuation] with a callback bound to [state] to [d9.a_2.Y].
internal class DragGestureContinuation(
    private val state: ContextMenuState,
) : suspend A_2.() -> Unit {
    override suspend fun invoke(receiver: A_2) {
        // A new SnapshotCollectContinuation is built on every invocation.
        d9.a_2.Y(receiver, SnapshotCollectContinuation(I_2(state, 7)))
    }
}
