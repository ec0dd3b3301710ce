/*
 * Renders the screen for choosing a nonprofit: a collapsible top bar with a search box pinned to
 * it, and a content area that shows either a suggested list or paged search results.
 * SearchNonProfitScreen connects the view model to the stateless NonProfitScreenContents. Typed
 * queries go to onSearchCharity, and clearing the box goes to showSuggestedCharities. The state's
 * shouldShowSuggestedCharities flag then picks which list is drawn. Tapping a row sends the
 * charity to setSelectedCharity, and the back stack is popped in that call's completion lambda.
 * Errors from the suggested list pop back, while paging errors offer a retry.
 */
package com.fennotro.fundexperience.ui.screens.charity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fennotro.analytics.LoggerKit
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.CollapsableTopBar
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.SearchBox
import com.fennotro.fundexperience.ui.utils.SuggestedCharitiesState
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.model.Address
import com.fennotro.model.Charity
import kotlinx.coroutines.flow.flowOf

@Composable
fun SearchNonProfitScreen(
    onBackButtonPress: () -> Unit,
    onCloseButtonPress: () -> Unit,
    navController: NavController,
    searchViewModel: NonProfitSearchViewModel
) {
    // The paging flow is collected into LazyPagingItems during composition, so page loads follow
    // the scroll position of the list that indexes it. The same object is passed down as
    // charityList.
    val state by rememberUpdatedState(searchViewModel.charitySearchState.collectAsLazyPagingItems())
    // Calling collectAsState with no initial value requires a StateFlow, so a current value is
    // always available. Each new value recomposes the screen, and its
    // shouldShowSuggestedCharities, isLoading and error fields decide what is drawn.
    val suggestedCharitiesState by searchViewModel.suggestedCharitiesUiState.collectAsState()

    // The Unit key makes initialize run once when this composable enters composition, not on every
    // recomposition. If the screen leaves composition and comes back, it runs again.
    LaunchedEffect(Unit) { searchViewModel.initialize() }

    NonProfitScreenContents(
            onBackButtonPress = remember(onBackButtonPress) {
                {
                    // Keying remember on the caller's callback rebuilds this wrapper only when a
                    // new callback arrives, so recompositions reuse the same lambda. The event is
                    // logged before the caller's callback runs.
                    LoggerKit.log("CharitiesSearchScreenBackClicked")
                    onBackButtonPress()
                }
            },
            onCloseButtonPress = remember(onCloseButtonPress) {
                {
                    // Same pattern as the back wrapper: remember keeps one lambda per close
                    // callback, and the log call comes before delegating.
                    LoggerKit.log("CharitiesSearchScreenCloseClicked")
                    onCloseButtonPress()
                }
            },
            suggestedCharitiesState = suggestedCharitiesState,
            charityList = state,
            onSearch = { query -> searchViewModel.onSearchCharity(query) },
            onSearchCleared = {
                LoggerKit.log("CharitiesSearchScreenClearSearch")
                searchViewModel.showSuggestedCharities()
            }
    ) { selectedCharity ->
        // The view model calls this once the selection has been handled, so we can navigate away
        searchViewModel.setSelectedCharity(selectedCharity) {
            navController.popBackStack()
        }
    }

    // The dialog and its effect exist only while error is true. Leaving this branch disposes the
    // LaunchedEffect, and entering it again restarts it, so the error is logged once each time it
    // appears, not on every recomposition.
    if (suggestedCharitiesState.error) {
        // Log the error and offer the user a way back
        LaunchedEffect(Unit) {
            LoggerKit.log("CharitiesSearchScreenError")
        }
        GenericErrorDialog {
            // Dismissing this dialog leaves the screen. The paging error dialogs below retry
            // instead.
            navController.popBackStack()
        }
    }
}

/**
 * Holds no state of its own: everything it draws comes from the parameters, which is why the
 * previews can drive it with fixed lists and empty lambdas.
 */
@Composable
fun NonProfitScreenContents(
        onBackButtonPress : () -> Unit,
        onCloseButtonPress: () -> Unit,
        suggestedCharitiesState: SuggestedCharitiesState,
        charityList: LazyPagingItems<Charity>,
        onSearch: (String) -> Unit,
        onSearchCleared: () -> Unit,
        onNonProfitSelected: (Charity) -> Unit
) {
    Surface(modifier = Modifier
        .fillMaxSize()
        .background(FennoTroWhite)) {
        // Until a search is typed, the suggested list (a spinner while it loads) fills the content
        // area; then the paged search results do.
        CollapsableTopBar(
            modifier = Modifier.fillMaxSize(),
            title = stringResource(R.string.select_a_non_profit),
            content = {
                if (suggestedCharitiesState.shouldShowSuggestedCharities) {
                    // While this branch is shown, the paged results are not composed, so they are
                    // not indexed and trigger no page loads.
                    SuggestedCharities(suggestedCharitiesState, onNonProfitSelected)
                } else {
                    // Shown whenever the flag is false, including before the first page of a new
                    // query has arrived.
                    SearchNonProfitListComponents(charityList, onNonProfitSelected)
                }
            },
            backgroundColor = FennoTroBlack,
            titleColor = FennoTroWhite,
            onNavigationIconClick = onBackButtonPress,
            onCloseActionClick = onCloseButtonPress,
            pinnedContent = { SearchBox(onSearch, onSearchCleared) }
        )
    }
}

/**
 * Shows a spinner while isLoading is true, and otherwise lists the state's charities. A loaded but
 * empty list leaves a blank white area with no message.
 */
@Composable
fun SuggestedCharities(
        suggestedCharitiesState: SuggestedCharitiesState,
        onNonProfitSelected: (Charity) -> Unit
        ) {
    // Read on each composition, so a new state object with a new list replaces the rows on the
    // next recomposition.
    val charities = suggestedCharitiesState.charities
    Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FennoTroWhite),
            contentAlignment = Alignment.TopStart
    ) {
        if (suggestedCharitiesState.isLoading) {
            // Placed at the top centre of the Box, because TopStart alignment would otherwise pin
            // it to the left edge.
            CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .padding(top = dimensionResource(R.dimen.layout_margin_extra_large))
                        .align(Alignment.TopCenter),
                    color = FennoTroGreen
            )
        } else {
            // Only visible rows are composed, so a long suggested list costs little until it is
            // scrolled.
            LazyColumn {
                item {
                }
                // Each key combines the EIN with the item's index, so charities sharing an EIN
                // still get distinct keys. For example, EIN "123456" at index 2 gives key
                // "123456_2".
                // Compose requires every key in one LazyColumn to be distinct.
                items(
                        count = charities.size,
                        key = { idx -> "${charities[idx].ein}_$idx" },
                        itemContent = { idx -> NonProfitItem(charities[idx], onNonProfitSelected) }
                )
            }
        }

    }
}

@Composable
fun SearchNonProfitListComponents(charityList: LazyPagingItems<Charity>, onNonProfitSelected: (Charity) -> Unit) {
    // The rows come from charityList, and load-state items are added after them, so any loading or
    // error item sits at the end of the list.
    LazyColumn(
        modifier = Modifier.background(color = FennoTroWhite)
    ) {
        // Indexing charityList tells Paging which position is being shown, and that is what
        // triggers loading of the next page. The key combines the EIN with the position, so it
        // stays distinct for null placeholders and shared EINs. Null placeholders render nothing.
        items(
            count = charityList.itemCount,
            key = { "${charityList[it]?.ein}_$it" },
            itemContent = { itemNumber ->
                charityList[itemNumber]?.let { item ->
                    NonProfitItem(item, onNonProfitSelected)
                }
            }
        )
        // refresh covers the first load for a new query, and append covers loading further pages
        // at the end of the list. A failed load shows the error dialog, and dismissing it retries
        // the load.
        charityList.apply {
            // refresh reflects the first load for the current query, so an error here means
            // nothing has loaded yet.
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    item { }
                }

                is LoadState.Error -> {
                    // retry re-runs whichever load failed, and the dialog goes away once the load
                    // state stops being Error.
                    item { GenericErrorDialog { retry() } }
                }

                else -> { }
            }
            // Checked separately from refresh, because a later page can fail while earlier pages
            // stay visible above it.
            when (loadState.append) {
                is LoadState.Error -> {
                    item { GenericErrorDialog { retry() } }
                }

                is LoadState.Loading -> {
                    item { }
                }

                else -> { }
            }
        }
    }
}

/**
 * Previews a single row. An empty logoUrl leaves the image to the placeholder and error drawables
 * set in NonProfitItem.
 */
@Preview
@Composable
private fun NonProfitItemPreview() {
    val charity = Charity(name = "charity 3", address = Address(city = " San Diego", state = "CA"), ein = "123456", description = "My Charity 3", logoUrl = "")
    NonProfitItem(item = charity,{})
}

/**
 * The whole full-width Box is clickable, not just the text, and the callback gets back the same
 * Charity instance that was passed in.
 */
@Composable
fun NonProfitItem(item: Charity, onNonProfitSelected: (Charity) -> Unit) {
    val context = LocalContext.current
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickable {
            onNonProfitSelected(item)
        }) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.layout_margin_large)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // ic_charity serves as both placeholder and error drawable, so a row shows the
                // icon while its logo loads or when it fails. contentDescription is null, so
                // screen readers skip the image.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(item.logoUrl)
                        .crossfade(true)
                        .placeholder(R.drawable.ic_charity)
                        .error(R.drawable.ic_charity)
                        .build(),
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.layout_margin_medium))
                        .size(40.dp)
                        .align(Alignment.CenterVertically),
                    contentDescription = null, // decorative element
                    contentScale = ContentScale.Inside,
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .wrapContentSize()
                ) {
                    // A null name renders as an empty line, and the row keeps its layout.
                    Text(
                        text = item.name ?: "",
                        modifier = Modifier
                            .padding(bottom = dimensionResource(R.dimen.layout_margin_very_small)),
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontFamily = GFMFont,
                            fontWeight = FontWeight(450),
                            color = FennoTroBlack,
                            lineHeight = 22.sp
                        )
                    )
                    // Each missing part becomes an empty string. For example, city " San Diego",
                    // state "CA" and ein "123456" give " San Diego, CA | EIN 123456", and a null
                    // address with the same EIN gives ", | EIN 123456".
                    Text(
                        text = "${item.address?.city ?: ""}, ${item.address?.state ?: ""} | EIN ${item.ein ?: ""}",
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = GFMFont,
                            fontWeight = FontWeight(400),
                            color = FennoTroLightGray,
                            lineHeight = 22.sp
                        )
                    )
                }
            }
    }
}

/**
 * All three charities share EIN "123456", so this preview exercises the index-suffixed keys
 * "123456_0", "123456_1" and "123456_2".
 */
@Preview
@Composable
private fun SearchNonProfitScreenPreview() {
    val charity1 = Charity(name = "charity 1", address = Address(city = " San Diego", state = "CA"), ein = "123456", description = "My Charity ")
    val charity2 = Charity(name = "charity 2", address = Address(city = " San Diego", state = "CA"), ein = "123456", description = "My Charity 2")
    val charity3 = Charity(name = "charity 3", address = Address(city = " San Diego", state = "CA"), ein = "123456", description = "My Charity 3")

    val list = listOf(charity1, charity2, charity3)
    // PagingData.from wraps a fixed list, and flowOf emits it once, so the preview has data
    // without a view model.
    val flow = flowOf(PagingData.from(list))
    val lazyListItems: LazyPagingItems<Charity> = flow.collectAsLazyPagingItems()

    NonProfitScreenContents(
        onBackButtonPress = { },
        onCloseButtonPress = { },
        SuggestedCharitiesState(
            error = false
        ),
        charityList = lazyListItems,
        {},
        {}
    ) { }
}

/**
 * Passes the three charities and false positionally into SuggestedCharitiesState, unlike the
 * preview above, which sets only error.
 */
@Preview
@Composable
private fun SuggestedCharitiesScreenPreview() {
    val charity1 = Charity(name = "charity 1", address = Address(city = " San Diego", state = "CA"), ein = "123456", description = "My Charity ")
    val charity2 = Charity(name = "charity 2", address = Address(city = " San Diego", state = "CA"), ein = "123456", description = "My Charity 2")
    val charity3 = Charity(name = "charity 3", address = Address(city = " San Diego", state = "CA"), ein = "123456", description = "My Charity 3")

    val list = listOf(charity1, charity2, charity3)
    val flow = flowOf(PagingData.from(list))
    val lazyListItems: LazyPagingItems<Charity> = flow.collectAsLazyPagingItems()

    NonProfitScreenContents(
        onBackButtonPress = { },
        onCloseButtonPress = { },
        suggestedCharitiesState = SuggestedCharitiesState(
            list,
            false
        ),
        charityList = lazyListItems,
        {},
        {}
    ) { }
}
