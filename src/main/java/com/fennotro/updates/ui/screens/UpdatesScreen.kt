/*
 * Compose screen that shows a campaign's update feed and its confirmation, delete, options and
 * web-view overlays. UpdatesScreen owns a message state that feeds ShowCentralDialog. On each
 * resume it fills that state from the "Post" and "Edit" flags that other screens leave on the
 * current back-stack entry. UpdateContent renders whichever UpdatesState the view model emits and
 * relays taps back into the model's mutable fields. The options flow is: tapping a post's menu
 * stores it as selectedPost and opens the sheet, and the sheet's actions then navigate to editing
 * or raise the delete dialog. refreshBackStack and dismissPostUpdate clear the same two flags so
 * that a confirmation is not shown again.
 */
package com.fennotro.updates.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.util.stringutil.StringUtil
import com.fennotro.dsm.padding.bottomNavPadding
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroGray
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.webview.WebViewScreen
import com.fennotro.dsm.widgets.BodyMdComponent
import com.fennotro.dsm.widgets.BottomSheetOption
import com.fennotro.dsm.widgets.BuildSplitClickableText
import com.fennotro.dsm.widgets.GFMAlertDialog
import com.fennotro.dsm.widgets.GFMBottomSheet
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderWithMutableTitleStyle
import com.fennotro.dsm.widgets.LargeSpacer
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.MediumSpacer
import com.fennotro.dsm.widgets.OnFinishScreen
import com.fennotro.dsm.widgets.OnResumeRefreshScreen
import com.fennotro.dsm.widgets.ShowCentralDialog
import com.fennotro.dsm.widgets.formatDate
import com.fennotro.sharedfeature.ui.NoFundraiserScreen
import com.fennotro.updates.R
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import com.fennotro.updates.ui.utils.PhotoGridComponent
import com.fennotro.updates.ui.utils.UpdatesState
import com.fennotro.updates.ui.viewModels.UpdatesScreenData
import com.fennotro.updates.ui.viewModels.UpdatesViewModel

// region Constants
const val USER_NAME = "USER_NAME"
/**
 * Together with USER_NAME, this is the literal token that UpdateUserInfo replaces inside the
 * user_name_and_role string. If the resource text lacks a token, String.replace leaves the text
 * unchanged.
 */
const val USER_ROLE = "USER_ROLE"
// endregion

// region Main Composables
/**
 * Top-level entry point for the Updates feature.
 * Hosts the status dialog and the [UpdateContent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdatesScreen(
    navController: NavHostController,
    model: UpdatesViewModel = hiltViewModel(),
    navigateToCreateFlow: () -> Unit,
    navigateToManageFlow: () -> Unit,
) {
    // remember keeps the model's own MutableState instance, so the reset written below goes
    // straight to the model's flag.
    val showUpdateDeletedModal = remember { model.showUpdateDeletedModal }
    // Starts empty. Each confirmation path below assigns one of the three resolved resource
    // strings, and ShowCentralDialog receives this same state.
    val showUpdatedPostedModal = remember { mutableStateOf("") }
    // These strings are resolved here during composition because stringResource is composable and
    // cannot be called inside the non-composable resume lambda below.
    val updatePosted = stringResource(R.string.update_posted)
    val updateSaved = stringResource(R.string.update_saved)
    val updateDeleted = stringResource(id = R.string.update_deleted)
    // The deletion flag is consumed during composition. The message is set and the flag is reset
    // in the same pass, so the next recomposition skips this branch until the model raises the
    // flag again.
    if (showUpdateDeletedModal.value) {
        showUpdatedPostedModal.value = updateDeleted
        showUpdateDeletedModal.value = false
    }

    // Keyed on Unit, so recomposition does not restart the effect, while the block still runs at
    // every ON_RESUME. If both flags are true, the Edit check runs last and its "saved" message
    // replaces the "posted" one.
    LifecycleResumeEffect(key1 = Unit) {
        // Initialize the ViewModel on every resume
        model.initialize()

        // Check for a newly posted update
        val showPostedScreenModal = navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>(
            "Post"
        ) == true
        if (showPostedScreenModal) {
            showUpdatedPostedModal.value = updatePosted
        }

        // Check for a newly edited update
        val showEditedScreenModal =
            navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("Edit") == true
        if (showEditedScreenModal) {
            showUpdatedPostedModal.value = updateSaved
        }
        // onPauseOrDispose must be the block's last expression; nothing started on resume needs
        // undoing here.
        onPauseOrDispose {}
    }

    Surface(
        modifier = Modifier
            .background(FennoTroWhite)
            .fillMaxSize()
            .padding(
                top = dimensionResource(id = R.dimen.layout_margin_large),
                bottom = bottomNavPadding
            )
    ) {
        Box {
            Column(modifier = Modifier.background(FennoTroWhite)) {
                UpdateContent(model, navController, navigateToCreateFlow, navigateToManageFlow)
            }
            // Placed after the Column inside the Box so that the dialog draws above the feed.
            ShowCentralDialog(showUpdatedPostedModal, navController)
        }
    }
}

/**
 * Main update feed with loading, empty, and error states, plus scroll tracking via [LazyListState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UpdateContent(
    model: UpdatesViewModel,
    navController: NavHostController,
    navigateToCreateFlow: () -> Unit,
    navigateToManageFlow: () -> Unit,
) {

    // Both states are remembered so that scroll position and sheet state survive recompositions
    // caused by state changes. lazyListState also keys the paging effect at the end of this
    // function.
    val lazyListState = rememberLazyListState()
    val bottomSheetState = rememberModalBottomSheetState()

    // Every new updatesState emission recomposes the when below. Initial and UpdateDeleted compose
    // nothing.
    val viewModelState = model.updatesState.collectAsState()
    // Exceptions thrown while clearing the flags are caught and ignored, so finishing the screen
    // still proceeds.
    OnFinishScreen {
        try {
            refreshBackStack(
                navController.currentBackStackEntry?.savedStateHandle,
                model.showUpdateDeletedModal
            )
        } catch (_: Exception) {
        }
    }
    // This runs in addition to the initialize call made by the resume effect in UpdatesScreen.
    OnResumeRefreshScreen { model.refreshState() }
    when (viewModelState.value) {
        is UpdatesState.Initial -> {}

        is UpdatesState.Loading -> {
            Loading()
        }

        is UpdatesState.Complete -> {
            // The Box stacks the web view, the delete dialog and the options sheet above the feed
            // column.
            Box {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FennoTroWhite)
                        .padding(horizontal = dimensionResource(id = R.dimen.layout_margin_large))
                ) {
                    // Font size and alignment come from model state, so changing them on the model
                    // restyles the title without rebuilding the list.
                    HeaderWithMutableTitleStyle(
                        text = stringResource(id = R.string.updates),
                        fontSize = model.titleFontSize.value,
                        textAlign = model.titleTextAlign.value,
                    )

                    MediumSpacer()

                    // Item order is the create button, then one item per post, then a trailing
                    // slot. With 10 posts, totalItemsCount is 12 and the trailing slot has index
                    // 11. That slot always exists even when it draws nothing, so the paging check
                    // fires when it scrolls into view.
                    LazyColumn(state = lazyListState) {
                        item {
                            CreateAnUpdateButton {
                                navController.navigate(UpdateFeatureDestination.PostUpdateScreen.route)
                            }
                        }

                        // The list is read on the model directly rather than from the emitted
                        // state, so the rendered posts are whatever the model holds at composition
                        // time.
                        val addedList = model.updatesScreenData

                        // A null mediaId is stored as an empty string before the web view is
                        // requested. onMoreOptionsClick records the tapped post; UpdateUserInfo
                        // calls it before opening the sheet.
                        itemsIndexed(items = addedList) { _, item ->
                            UpdatePosts(
                                data = item,
                                showBottomSheet = model.showBottomSheet,
                                onClick = {
                                    model.youtubeUrl.value = item.mediaId.orEmpty()
                                    model.callWebView.value = true
                                },
                                onMoreOptionsClick = { model.selectedPost.value = item }
                            )
                        }

                        item {
                            // The card appears only when the model's list is empty. Otherwise the
                            // trailing item is an empty slot that still counts toward
                            // totalItemsCount.
                            if (model.updatesScreenData.isEmpty()) {
                                UpdatesEmptyState()
                            }
                        }
                    }

                    MediumSpacer()
                }
                // The web view covers the whole box. Its URL is the share prefix resource followed
                // by youtubeUrl, so an empty media id yields the bare prefix.
                if (model.callWebView.value) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        WebViewScreen(
                            stringResource(R.string.youtube_share_url) + model.youtubeUrl.value
                        )
                    }
                }
                // region Modal - Delete Update
                if (model.showGenericDialog.value) {
                    // Dismissing resets showGenericDialog here. The confirm lambda only calls
                    // deleteUpdate and does not reset the flag itself.
                    GFMAlertDialog(
                        title = stringResource(R.string.delete_update),
                        subtitle = stringResource(R.string.this_will_remove_post_from_page),
                        dismissText = stringResource(R.string.cancel),
                        confirmText = stringResource(R.string.delete),
                        onDismissRequest = { model.showGenericDialog.value = false },
                        onConfirmation = { model.deleteUpdate() }
                    )
                }
                // endregion Modal - Delete Update

                // region Modal - More Options BottomSheet
                MoreOptionsBottomSheet(
                    model.showBottomSheet,
                    bottomSheetState,
                    {
                        // The sheet is hidden before navigating. The cast relies on selectedPost
                        // holding the post stored by onMoreOptionsClick when its menu icon was
                        // tapped.
                        model.showBottomSheet.value = false
                        val article = model.selectedPost.value as UpdatesScreenData
                        // A null id is passed on as a null argument through the safe call rather
                        // than as text.
                        val articleId = article.id
                        navController.navigate(
                            UpdateFeatureDestination.EditUpdateScreen.setArguments(
                                articleId?.toString(),
                                article.updateDescription,
                                article.updatePhotos
                            )
                        )
                    },
                    {
                        // Closing the sheet and raising the dialog happen together, and
                        // selectedPost is left as the options tap set it.
                        model.showBottomSheet.value = false
                        model.showGenericDialog.value = true
                    }
                )
                // endregion Modal - More Options BottomSheet
            }

        }

        is UpdatesState.Error -> {
            // Any dismissal of the error dialog leaves this feature through the manage flow.
            GenericErrorDialog(onDismissRequest = { navigateToManageFlow() })
        }

        is UpdatesState.NoActiveCampaigns -> {
            // Creating a fundraiser is handled outside this feature, through the callback passed
            // to UpdatesScreen.
            NoActiveCampaignsScreen(startFundraiserAction = { navigateToCreateFlow() })
        }

        is UpdatesState.NoUpdates -> {
            // Routes to the same post screen as the create button inside the feed.
            NoUpdatesScreen { navController.navigate(UpdateFeatureDestination.PostUpdateScreen.route) }
        }

        is UpdatesState.UpdateDeleted -> {

        }
    }

    // The effect is started once per lazyListState and collects for as long as UpdateContent stays
    // composed, whatever the current state. While no list is shown, visibleItemsInfo is empty,
    // lastOrNull gives null, and nothing is requested.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.layoutInfo }
            .collect { layoutInfo: LazyListLayoutInfo ->
                // Ask for more updates once the last item is visible while scrolling
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
                // All three tests must hold. Requiring isScrollInProgress stops a short list that
                // already shows its last slot from requesting more on every layout. Every emitted
                // layout that meets the tests calls loadMoreUpdates, and that can happen on
                // several frames of one scroll.
                if (lastVisibleIndex != null &&
                    lastVisibleIndex == layoutInfo.totalItemsCount - 1 &&
                    lazyListState.isScrollInProgress
                ) {
                    model.loadMoreUpdates()
                }
            }
    }
}

// endregion

// region State Screens
/**
 * Shown when no campaigns are active — routes the user to campaign creation.
 */
@Composable
private fun NoActiveCampaignsScreen(startFundraiserAction: () -> Unit) {
    // This path has no horizontal padding on the Column, so the header carries its own padding
    // instead.
    Column(modifier = Modifier.fillMaxSize().background(FennoTroWhite)) {
        HeaderWithMutableTitleStyle(
            modifier = Modifier.padding(
                vertical = dimensionResource(id = R.dimen.layout_margin_small),
                horizontal = dimensionResource(id = R.dimen.layout_margin_large)
            ), text = stringResource(id = R.string.updates)
        )

        MediumSpacer()

        // The subtitle comes from the common module's resources, not this feature's R class.
        NoFundraiserScreen(
            stringResource(id = com.fennotro.common.R.string.no_active_fundraiser_updates_subtitle)
        ) { startFundraiserAction() }
    }
}

/**
 * Shown when the user has at least one active campaign but has not posted any updates yet.
 */
@Composable
private fun NoUpdatesScreen(onCreateAndUpdateClick: () -> Unit) {
    // Unlike the feed, this screen shows the button and the empty card without a list, so no
    // paging applies here.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FennoTroWhite)
            .padding(horizontal = dimensionResource(id = R.dimen.layout_margin_large))
    ) {
        HeaderWithMutableTitleStyle(text = stringResource(id = R.string.updates))
        LargeSpacer()
        BodyMdComponent(
            text = stringResource(id = R.string.updates_are_posted_on_your_fundraiser_page),
            color = FennoTroGray
        )
        LargeSpacer()

        CreateAnUpdateButton {
            // The event is logged before the callback runs, so it is recorded even if navigation
            // fails.
            LoggerKit.log("UpdatesScreenCreateUpdateClicked")
            onCreateAndUpdateClick()
        }
        UpdatesEmptyState()
    }
}

/**
 * Bottom sheet with update options: edit post and delete update.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MoreOptionsBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    sheetState: SheetState,
    onEditPost: () -> Unit,
    onDeleteUpdate: () -> Unit
) {
    // Nothing is composed while the flag is false. GFMBottomSheet receives the same MutableState
    // that the caller's actions set to false.
    if (showBottomSheet.value) {
        // The options are built in display order, edit first and delete second, then spread into a
        // list for GFMBottomSheet.
        val bottomSheetItems = arrayOf(
            BottomSheetOption(
                R.drawable.ic_edit,
                stringResource(R.string.edit_post),
                contentDescription = "edit post button",
                onClick = { onEditPost() }
            ),
            BottomSheetOption(
                R.drawable.ic_trash,
                stringResource(R.string.delete_update),
                contentDescription = "delete update button",
                onClick = { onDeleteUpdate() }
            )
        )

        GFMBottomSheet(
            title = stringResource(id = R.string.post_options),
            sheetState = sheetState,
            options = listOf(*bottomSheetItems),
            showBottomSheet = showBottomSheet
        )
    }
}

/**
 * Empty-state card shown below the create-update button.
 */
@Composable
fun UpdatesEmptyState() {
    // The card fills the available space, so inside the feed's LazyColumn it takes only the height
    // of its text.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(id = R.dimen.layout_margin_medium)),
        colors = androidx.compose.material3.CardDefaults.cardColors(
            containerColor = FennoTroGray5
        )
    ) {
        BodyMdComponent(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.layout_margin_medium)),
            text = stringResource(id = R.string.no_updates_yet)
        )
    }
}

/**
 * Dashed-border call-to-action button that navigates to the post-update screen.
 */
@Composable
fun CreateAnUpdateButton(navigateToPostUpdate: () -> Unit) {
    // Drawing values are raw pixels, not dp: dashes and gaps of 4 px each and a 3 px line, so they
    // render thinner on denser screens.
    val dashSize = 4f
    val borderWidth = 3f
    val stroke = Stroke(
        width = borderWidth,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashSize, dashSize), phase = 0f
        )
    )
    Card(
        modifier = Modifier
            .drawWithContent {
                // The content is drawn first so that the dashed border paints on top of the card's
                // fill.
                drawContent()
                // 12.dp matches the card's RoundedCornerShape, converted with the current density
                // so that the border follows the clipped corners.
                val cornerRadiusPx = 12.dp.toPx()
                // The rectangle spans the full draw size and the stroke is centred on its edge, so
                // about half of the 3 px width falls outside the bounds.
                drawRoundRect(
                    color = FennoTroNeutralGray40,
                    cornerRadius = CornerRadius(cornerRadiusPx),
                    style = stroke
                )
            }
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable(onClick = { navigateToPostUpdate() }),
        shape = RoundedCornerShape(12.dp),
        colors = androidx.compose.material3.CardDefaults.cardColors(
            containerColor = FennoTroGray5,
            contentColor = FennoTroGray5,
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.layout_margin_medium)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyMdComponent(text = stringResource(id = R.string.create_an_update))
        }
    }
}

// endregion

// region Update Post Composables
/**
 * Renders a single update post card with user info, description, and optional photo.
 */
@Composable
fun UpdatePosts(
    data: UpdatesScreenData,
    showBottomSheet: MutableState<Boolean>,
    onClick: () -> Unit,
    onMoreOptionsClick: () -> Unit
) {
    // Each post card adds top padding only, so consecutive cards and the create button are spaced
    // by that margin.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(id = R.dimen.layout_margin_medium)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.rounded_shape_corner_intermediate)),
        colors = androidx.compose.material3.CardDefaults.cardColors(
            containerColor = FennoTroGray5,
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(dimensionResource(id = R.dimen.layout_margin_medium))
        ) {
            UpdateUserInfo(data, showBottomSheet, onMoreOptionsClick)

            MediumSpacer()

            BodyMdComponent(text = data.updateDescription.toString())

            // The photo section is composed only for a non-empty list, so UpdatePhoto's grid
            // branch always sees two or more photos.
            if (data.updatePhotos.isNotEmpty()) {
                MediumSpacer()
                UpdatePhoto(data) { onClick() }
            }
        }
    }
}

/**
 * Shows a single photo, clickable when the media type is 0, or a photo grid for several photos.
 */
@Composable
private fun UpdatePhoto(
    data: UpdatesScreenData,
    onClick: () -> Unit
) {
    // With exactly one photo, the image is tappable only when mediaType is 0. The tap then runs
    // the caller's handler, which in the feed opens the web view for mediaId. Several photos go to
    // the grid, which gets no click handler.
    if (data.updatePhotos.size == 1) {
        AsyncImage(
            model = data.updatePhotos.firstOrNull(),
            contentDescription = null,
            modifier = Modifier
                .height(173.dp)
                .clip(
                    RoundedCornerShape(
                        dimensionResource(id = R.dimen.rounded_shape_corner_intermediate)
                    )
                )
                .clickable(enabled = (data.mediaType == 0), onClick = { onClick() }),
            contentScale = ContentScale.Crop
        )
    } else {
        PhotoGridComponent(
            data.updatePhotos
        )
    }
}

/**
 * Row containing the user's avatar, name, role text, post timestamp, and the options menu.
 */
@Composable
fun UpdateUserInfo(
    data: UpdatesScreenData,
    showBottomSheet: MutableState<Boolean>,
    onMoreOptionsClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = data.profilePicture,
                contentDescription = "profile image",
                modifier = Modifier
                    .size(48.dp)
                    .clip(
                        CircleShape
                    )
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(
                            id = R.dimen.layout_margin_medium
                        )
                    )
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                // userRoleId is a string resource id. When it is null, the role token is replaced
                // with an empty string, while the name token gets userName as text.
                val userInfoParsed = stringResource(id = R.string.user_name_and_role).replace(
                    USER_NAME,
                    data.userName.toString()
                ).replace(
                    USER_ROLE, data.userRoleId?.let { stringResource(id = it) } ?: ""
                )

                // maxLines = 1 keeps the combined name and role on one line, and the empty onClick
                // makes the text non-interactive.
                BuildSplitClickableText(
                    modifier = null,
                    text = userInfoParsed,
                    onClick = {},
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.size(2.dp))
                // formatDate receives both the raw postDate text and the elapsed-time text that
                // StringUtil derives from it.
                BodyMdComponent(
                    text = formatDate(
                        data.postDate.toString(),
                        StringUtil.timeSince(data.postDate.toString())
                    ),
                    color = FennoTroGray
                )
            }
        }
        // The icon is only 16 dp, and clickable adds no extra touch area, so the tap target is
        // that size.
        Image(
            painter = painterResource(R.drawable.ic_options),
            contentDescription = "menu with more options",
            modifier = Modifier
                .size(16.dp)
                .clickable {
                    // selectedPost is stored before the sheet opens, so the sheet's edit action
                    // always finds the tapped post when it casts selectedPost.
                    onMoreOptionsClick()
                    showBottomSheet.value = true
                }
        )
    }
}

// endregion

@Preview
@Composable
fun EmptyStatePreview() {
    // This preview composes only the empty-state card, so it needs no view model.
    UpdatesEmptyState()
}

// region State Helpers
/**
 * Resets back-stack savedState flags after the user returns to this screen.
 */
fun refreshBackStack(
    backStackEntrySavedStateHandle: SavedStateHandle?,
    showUpdateDeletedModal: MutableState<Boolean>,
) {
    // With a null handle, only the model's deletion flag is reset.
    backStackEntrySavedStateHandle?.set("Post", false)
    backStackEntrySavedStateHandle?.set("Edit", false)
    showUpdateDeletedModal.value = false
}

/**
 * Clears modal flags on the previous back-stack entry then pops the current screen.
 */
fun dismissPostUpdate(navController: NavController, event: String) {
    // The flags are cleared on the entry beneath (the screen being returned to) before popping, so
    // its resume checks see false and show no confirmation. The event is logged after the pop.
    navController.previousBackStackEntry?.savedStateHandle?.set("Edit", false)
    navController.previousBackStackEntry?.savedStateHandle?.set("Post", false)
    navController.popBackStack()
    LoggerKit.log(event)
}
// endregion

@Preview
@Composable
fun UpdatesScreenPreview() {
    // This preview relies on the hiltViewModel default for the model argument.
    UpdatesScreen(
        navController = rememberNavController(),
        navigateToCreateFlow = {},
        navigateToManageFlow = {},
    )
}
