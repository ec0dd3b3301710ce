/*
 * Dispatches one three-argument call to one of two behaviours fixed at construction. Paging events
 * get load states attached before they are sent on. Reorders rewrite a card list and trigger
 * feedback. Each secondary constructor pairs its mode with the handler and owner types that mode
 * later casts to. For events, the first argument is the load states, the second is the event and
 * the third is the token.
 */
package app.paging

import com.fennotro.network.model.profiles.cards.ReorderableProfileCard
import feedback.ReorderFeedback
import feedback.ReorderFeedbackType
import lazylist.ListItemInfo
import lazylist.MeasuredListItem
import app.data.MultiStateHolder
import app.events.model.ScreenHelpers
import state.MutableState2

/**
 * Holds two callbacks selected by [mode]: mode 0 forwards a paging event to the channel of a
 * [ChannelCollector] with the given mediator load states, mode 1 moves a profile card after a reorder.
 */
class PagingEventCollector private constructor(
    private val mode: Int,
    private val callback: ((List<ReorderableProfileCard>) -> Unit)?,
    private val handler: Any,
    private val owner: Any,
) {
    constructor(
        callback: (List<ReorderableProfileCard>) -> Unit,
        feedback: ReorderFeedback,
        cards: MutableState2<List<ReorderableProfileCard>>,
    ) : this(1, callback, feedback, cards)

    constructor(
        collector: ChannelCollector,
        holder: MultiStateHolder,
    ) : this(0, null, collector, holder)

    suspend operator fun invoke(first: Any?, second: Any?, third: Any?) {
        when (mode) {
            0 -> collectEvent(second as PagingEvent, first as LoadStates, third as Token)
            else -> reorderCards(second as ListItemInfo, third as ListItemInfo)
        }
    }

    private suspend fun collectEvent(
        event: PagingEvent,
        loadStates: LoadStates,
        token: Token
    ) {
        val holder = owner as MultiStateHolder
        // Any token other than RECEIVER uses the incoming event and records its source states in
        // the holder. A RECEIVER token ignores the event and reports the holder's current snapshot
        // instead.
        val sync = if (token != Token.RECEIVER) {
            when (event) {
                is Insert -> {
                    holder.setAll(event.sourceLoadStates)
                    // Insert is rebuilt with the same pages and counts, adding the given load
                    // states as its last field.
                    Insert(
                        event.loadType,
                        event.pages,
                        event.itemsBefore,
                        event.itemsAfter,
                        event.sourceLoadStates,
                        loadStates
                    )
                }
                is LoadStateChange -> {
                    // A load-state change marks that load type NotLoading in the holder and is
                    // sent unchanged.
                    holder.setState(event.loadType, LoadState.NotLoading)
                    event
                }
                is SourceStatesChange -> {
                    holder.setAll(event.source)
                    SourceStatesChange(event.source, loadStates)
                }
                is StaticListEvent -> error(
                    "Paging generated an event to display a static list that\n" +
                            " originated from a paginated source. If you see this\n" +
                            " exception, it is most likely a bug in the library.\n" +
                            " Please file a bug so we can fix it at:\n" +
                            " https://issuetracker.google.com/issues/new?component=413106"
                )
            }
        } else {
            // Update coming from the receiver side: report the current source states.
            SourceStatesChange(holder.snapshot(), loadStates)
        }
        (handler as ChannelCollector).channel.send(sync)
    }

    @Suppress("UNCHECKED_CAST")
    private fun reorderCards(from: ListItemInfo, to: ListItemInfo) {
        val cards = owner as MutableState2<List<ReorderableProfileCard>>
        val currentList = cards.value.toMutableList()
        // Both indices are adjusted against the list as it was before the card is removed.
        val fromIndex = ScreenHelpers.adjustReorderIndex((from as MeasuredListItem).index, cards.value)
        val toIndex = ScreenHelpers.adjustReorderIndex((to as MeasuredListItem).index, cards.value)
        val movedCard = currentList.removeAt(fromIndex)
        // If that index is 2, a move to 4 stores the card as inactive and a move to 1 stores it as
        // active.
        if (toIndex > ScreenHelpers.lastConsecutiveActiveIndex(cards.value)) {
            currentList.add(toIndex, movedCard.copy(isActive = false))
        } else {
            currentList.add(toIndex, movedCard.copy(isActive = true))
        }
        // The new list is assigned first, so the callback receives the updated value.
        cards.value = currentList
        callback?.invoke(cards.value)
        (handler as ReorderFeedback).perform(ReorderFeedbackType.MOVE)
    }
}
