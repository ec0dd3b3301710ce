/*
 * Composes the lazy-list item for one reorderable card at a given index. It folds scope and index
 * checks into a dirty mask and may return early. Otherwise it wraps onMove in a StateCallback
 * cached in the composer and hands the card, the current cardsState list and both callbacks to
 * ReorderableProfileCardItem. kind only picks the group keys and the StateCallback variant.
 */
package app.profile.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.editor.StateCallback
import cardstate.ProfileCardState
import com.fennotro.network.model.profiles.cards.ReorderableProfileCard
import profilecards.ProfileCardComposables
import reorder.CardScope

class ReorderableCardItem(
    private val cards: ArrayList<ReorderableProfileCard>,
    private val reorderState: CardScope,
    private val reorderer: ProfileCardState,
    private val onMove: Function1<*, *>,
    private val onDelete: Function1<*, *>,
    private val cardsState: W.n0_2,
    private val kind: Int,
) : Function4<LazyItemScope, Int, W.o_2, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: W.o_2,
        flags: Int,
    ) {
        val empty = W.n_2.a
        // When flags has no bits in 6, g(scope) adds 4 if true or 2 otherwise; likewise, with no
        // bits in 0x30, e(index) adds 32 or 16.
        var dirty = if ((flags and 6) == 0) {
            flags or (if ((composer as W.s_2).g(scope)) 4 else 2)
        } else {
            flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if ((composer as W.s_2).e(index)) 32 else 16)
        }
        // 0x93 keeps bits 1, 2, 16 and 128, so the early-return test needs 2, 16 and 128 set and 1
        // clear. For example, flags 128 with both checks false gives dirty 146.
        if ((dirty and 0x93) == 146) {
            val composerImpl = composer as W.s_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        val card = cards[index]
        val itemDirty = (dirty and 0x70) or (dirty and 0xe)
        val it = composer as W.s_2
        val key =
            if (kind == 0)
                -1035366689
            else
                -1034474881
        it.V(key)
        // cardsState.value is read on every call and must be a List, or the cast throws.
        val e = cardsState.value as List<*>
        val current =
            if (kind == 0)
                1629176281
            else
                1629205049
        it.V(current)
        // Remembered move callback, recreated when onMove changes
        val obj3 = it.g(onMove)
        var value = it.K()
        if (obj3 || value === empty) {
            value = StateCallback(onMove, cardsState, if (kind == 0) 3 else 4)
            it.f0(value)
        }
        val onMove1 = value as Function1<*, *>
        it.r(false)
        // Only bits 0xe of itemDirty survive, ORed with 0x9040. Dirty 146 gives itemDirty 18, and
        // 18 and 0xe = 2, so 2 or 0x9040 = 36930.
        ProfileCardComposables.ReorderableProfileCardItem(
            scope,
            card,
            reorderState,
            reorderer,
            e,
            onMove1,
            onDelete,
            it,
            itemDirty and 0xe or 0x9040,
        )
        it.r(false)
    }
}
