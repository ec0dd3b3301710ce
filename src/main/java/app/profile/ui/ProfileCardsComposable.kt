/*
 * Re-invokes one of two card list composables with the arguments it captured. Kind 0 calls
 * ProfileCardsLazyList and any other kind calls ReorderableProfileCards, each with the same
 * argument order.
 */
package app.profile.ui

import profilecards.ProfileCardComposables

class ProfileCardsComposable(
    private val cards: List<*>,
    private val keys: List<*>,
    private val onAction: Function1<*, *>,
    private val modifier: i0.r_2?,
    private val onReorder: Function1<*, *>,
    private val changed: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : Function2<W.o_2, Int, Unit> {
    override fun invoke(composer: W.o_2, flags: Int) {
        when (kind) {
            0 -> {
                // changed has bit 1 forced on before W.u_2.p, so 6 becomes 7 and 7 stays 7.
                // defaultFlags is passed on unchanged as the last argument.
                val cards1 = W.u_2.p(changed or 1)
                // Despite its name, keys1 is onAction, passed third after cards and keys.
                val keys1 = onAction
                val modifier1 = defaultFlags
                ProfileCardComposables.ProfileCardsLazyList(
                    cards,
                    keys,
                    keys1,
                    modifier,
                    onReorder,
                    composer,
                    cards1,
                    modifier1,
                )
            }
            else -> {
                val cards1 = W.u_2.p(changed or 1)
                val keys1 = onAction
                val modifier1 = defaultFlags
                ProfileCardComposables.ReorderableProfileCards(
                    cards,
                    keys,
                    keys1,
                    modifier,
                    onReorder,
                    composer,
                    cards1,
                    modifier1,
                )
            }
        }
    }
}
