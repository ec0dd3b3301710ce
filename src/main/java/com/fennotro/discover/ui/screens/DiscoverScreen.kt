/*
 * Builds the Discover screen: a search bar and start-campaign entry, an optional grid of nearby
 * campaigns, and a paged list of popular campaigns from DiscoverFragmentViewModel. The ViewModel's
 * LiveData lists are observed with observeForever inside DisposableEffects and copied, without
 * duplicates, into remembered snapshot lists that drive the LazyColumn. Location permission states
 * are re-read from the Context on every composition, and a fine-location grant triggers
 * fetchNearbyCampaigns. Paging starts from an effect hosted by the last popular card, which bumps
 * pageIdx and calls fetchFundraisers when the scroll position nears the end.
 */
package com.fennotro.discover.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.util.LocationUtils
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel
import com.fennotro.discover.utils.CampaignCard
import com.fennotro.discover.utils.CampaignHeader
import com.fennotro.discover.utils.ChangeLocationRow
import com.fennotro.discover.utils.NearbyCampaignsItem
import com.fennotro.discover.utils.StartCampaign
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.widgets.HomeSearchBar
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.showToast
import com.fennotro.feature.discover.R
import com.fennotro.model.Fundraiser

/**
 * Upper bound on nearby campaigns kept in memory, enforced in setupNearbyCampaigns.
 */
const val NUMBER_OF_NEARBY_CAMPAIGNS = 6
/**
 * Each row holds up to two cards, so three rows can show all six nearby campaigns allowed by
 * NUMBER_OF_NEARBY_CAMPAIGNS.
 */
const val NUMBER_OF_NEARBY_ROWS = 3
@Composable
fun DiscoverScreen(navController: NavController, viewModel: DiscoverFragmentViewModel = hiltViewModel() ) {

    val context = LocalContext.current
    val scrollState = rememberLazyListState()
    // Collects popular campaigns across all fetched pages; remember keeps the list across
    // recompositions, so pages accumulate rather than replace each other.
    val mobilePopularCampaignsList = remember { mutableStateListOf<Fundraiser>() }
    val nearbyCampaignsList = remember { mutableStateListOf<Fundraiser>() }
    var finePermission = remember { mutableStateOf(false) }
    var coursePermission = remember { mutableStateOf(false) }
    var requestPermission = remember { mutableStateOf(false) }
    // The launcher's result is written into requestPermission, which validateLocation reads to
    // start a location request after the user grants permission.
    val launcher = managedActivityResultLauncher(requestPermission)
    var showUnexpectedErrorMessage = remember { mutableStateOf(false) }
    // The lazy delegate is not remembered, so each recomposition builds a new one, and passing
    // utils to validateLocation below forces a LocationUtils to be created on every composition.
    val utils by lazy {
        LocationUtils(context)
    }
    // Keyed on the ViewModel instance, so initialize runs once per ViewModel rather than on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.initialize() }
    setupPopularCampaigns(viewModel, mobilePopularCampaignsList)
    // Permission states are refreshed here before validateLocation reads them, so that call sees
    // the current grant status.
    checkPermissions(coursePermission, finePermission)
    setupNearbyCampaigns(viewModel, nearbyCampaignsList)
    validateLocation(requestPermission, coursePermission, finePermission, utils, viewModel)
    Surface(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(), state = scrollState){
            item{
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                ) {
                    HomeSearchBar { navController.navigate("SearchScreen") }
                    Spacer(modifier = Modifier.size(28.dp))
                    StartCampaign { navController.navigate("SearchScreen") }
                    Spacer(modifier = Modifier.size(40.dp))
                    NearbyCampaignsItem(context, utils, viewModel, launcher)
                }
            }
            // The nearby section requires fine location; a coarse-only grant shows nothing here.
            if(finePermission.value){
                item {
                    if(nearbyCampaignsList.size > 0){
                        // The location label comes from the first nearby campaign only.
                        ChangeLocationRow(nearbyCampaignsList[0].locationtext.toString())
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight())
                        {
                            // A single cursor shared by all rows; each row consumes one or two
                            // campaigns. With five campaigns the rows hold indices 0–1, 2–3, then
                            // 4 alone at half width; with one campaign the loop breaks when the
                            // second row starts.
                            var item = 0
                            for (i in 0 until NUMBER_OF_NEARBY_ROWS) {
                                if (item >= nearbyCampaignsList.size) break
                                Row(modifier = Modifier.fillMaxWidth()){
                                    // The first card takes half the row and the optional second
                                    // card fills what remains.
                                    CampaignCard(
                                        modifier = Modifier.fillMaxWidth(0.5f),
                                        12.sp,
                                        campaign = nearbyCampaignsList[item++],
                                        maxLines = 2,
                                        amountRaisedFontSize = 14.sp,
                                        isFromNearBy = true,
                                        navController = navController,
                                        onClick = {
                                        }
                                    )
                                    if (item < nearbyCampaignsList.size) {
                                        CampaignCard(
                                            modifier = Modifier.fillMaxWidth(),
                                            12.sp,
                                            campaign = nearbyCampaignsList[item++],
                                            maxLines = 2,
                                            amountRaisedFontSize = 14.sp,
                                            isFromNearBy = true,
                                            navController = navController,
                                            onClick = {
                                            }
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.size(32.dp))
                            }

                            // This label has no click handler attached in this code.
                            Text(text = stringResource(id = R.string.plus_see_more),
                                    modifier = Modifier
                                    .fillMaxWidth(),
                                    color = FennoTroGreen,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = GFMFont,
                                    textAlign = TextAlign.Center)
                            Spacer(modifier = Modifier.size(32.dp))
                        }
                    }
                }
            }
            item { CampaignHeader() }
            itemsIndexed(items = mobilePopularCampaignsList, itemContent = { index, item ->
                if(showUnexpectedErrorMessage.value){
                    LoggerKit.log("DiscoverScreenError")
                    showToast(context.getString(R.string.unexpected_error), 0)
                    showUnexpectedErrorMessage.value = false
                }
                CampaignCard(campaign = item, navController = navController, onClick = {
                    if (item.url.isNullOrEmpty()) {
                        Log.e("CampaignCardViewHolder", "Unable to navigate to share screen")
                        showUnexpectedErrorMessage.value = true
                    } else {
                        showUnexpectedErrorMessage.value = false
                    }
                })
                Spacer(Modifier.size(16.dp))
                Separator()
                Spacer(Modifier.size(16.dp))
                if (index == mobilePopularCampaignsList.lastIndex) LaunchedEffect(scrollState) {
                    // snapshotFlow emits only when the boolean changes, and the test is equality,
                    // so loading fires on reaching that exact index. Example: with 13 items in
                    // total, loading triggers when item 11 becomes the first visible item.
                    snapshotFlow { scrollState.firstVisibleItemIndex == scrollState.layoutInfo.totalItemsCount - 2 }
                        .collect { nearEnd ->
                            // Load the next page once the list is scrolled close to its end
                            if(nearEnd) {
                                // The page index must advance before fetchFundraisers so the
                                // request targets the next page.
                                viewModel.pageIdx = viewModel.pageIdx + 1
                                viewModel.fetchFundraisers()
                                // Reads whatever the LiveData holds right now; items that arrive
                                // later come through the observer in setupPopularCampaigns, and
                                // the contains checks in both paths prevent duplicates.
                                viewModel.popularCampaignsModel.value.let { list ->
                                    for (item in list.orEmpty()) {
                                        if (!mobilePopularCampaignsList.contains(item))
                                            mobilePopularCampaignsList.add(item)
                                    }
                                }
                            }
                        }
                }
            })
        }
    }
}
@Composable
private fun validateLocation(
    requestPermission: MutableState<Boolean>,
    coursePermission: MutableState<Boolean>,
    finePermission: MutableState<Boolean>,
    utils: LocationUtils,
    model: DiscoverFragmentViewModel
) {
    // Runs on every composition in which requestPermission is true: re-reads permissions and
    // forwards each location from LocationUtils to the ViewModel.
    if(requestPermission.value){
        checkPermissions(coursePermission, finePermission)
        utils.requestLocation { location ->
            model.updateLocation(location)
        }
    }
    // Keyed on the fine-permission value, so nearby campaigns are fetched on first composition
    // when already granted and again whenever the grant turns true.
    LaunchedEffect(finePermission.value) {
        if(finePermission.value){
            model.fetchNearbyCampaigns()
        }
    }
}

@Composable
private fun setupNearbyCampaigns(model: DiscoverFragmentViewModel, nearbyCampaignsList: SnapshotStateList<Fundraiser>) {
    // Adds only unseen campaigns and stops at NUMBER_OF_NEARBY_CAMPAIGNS; once six are held, later
    // emissions are ignored, and nothing here clears the list.
    val updateNearbyCampaigns: (List<Fundraiser>) -> Unit = { list ->
        for (item in list.orEmpty()) {
            if (!nearbyCampaignsList.contains(item) && nearbyCampaignsList.size < NUMBER_OF_NEARBY_CAMPAIGNS){
                nearbyCampaignsList.add(item)
            }
        }
    }
    // observeForever is not tied to a lifecycle, so removing the observer in onDispose is what
    // stops updates after the screen leaves composition or the keys change.
    DisposableEffect(model, nearbyCampaignsList) {
        val observer = Observer<List<Fundraiser>?> { list ->
            updateNearbyCampaigns(list.orEmpty())
        }
        model.nearbyCampaignsModel.observeForever(observer)
        onDispose { model.nearbyCampaignsModel.removeObserver(observer) }
    }
}

@Composable
private fun managedActivityResultLauncher( retValue: MutableState<Boolean>): ManagedActivityResultLauncher<String, Boolean> {
    // The permission result is mapped directly onto retValue, so a denial resets it to false.
    return rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isSuccess ->
        if (isSuccess) {
            retValue.value = true
        } else {
            retValue.value = false
        }
    }
}

@Composable
private fun setupPopularCampaigns(model: DiscoverFragmentViewModel, mobilePopularCampaignsList: SnapshotStateList<Fundraiser>) {
    // Unlike the nearby list there is no size cap; duplicates are detected with Fundraiser's
    // equals through contains.
    val updateUi: (List<Fundraiser>) -> Unit = { list ->
        for (item in list.orEmpty()) {
            if (!mobilePopularCampaignsList.contains(item)){
                mobilePopularCampaignsList.add(item)
            }
        }
    }
    // Same observe-and-dispose pairing as the nearby list, keeping popular pages flowing into the
    // snapshot list while the screen is composed.
    DisposableEffect(model, mobilePopularCampaignsList) {
        val observer = Observer<List<Fundraiser>?> { list ->
            updateUi(list.orEmpty())
        }
        model.popularCampaignsModel.observeForever(observer)
        onDispose { model.popularCampaignsModel.removeObserver(observer) }
    }
}

/**
 * Reads both location permissions synchronously from the current Context and writes them into the
 * given states. The first parameter receives the coarse result and the second the fine result,
 * matching the order callers pass them in.
 */
@Composable
fun checkPermissions(accessPermissionState: MutableState<Boolean>, finePermissionState: MutableState<Boolean>) {
    val context = LocalContext.current
    finePermissionState.value = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    accessPermissionState.value = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}
