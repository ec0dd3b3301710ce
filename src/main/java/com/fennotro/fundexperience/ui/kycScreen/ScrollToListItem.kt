/*
 * Suspending helper that animates a lazy list to an item's top, at offset 0.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToListItem(listState : LazyListState, index : Int){
    listState.animateScrollToItem(index, 0)
}
