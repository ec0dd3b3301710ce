/*
 * Shows the account's notification list from NotificationsViewModel state and turns a tapped
 * notification's call-to-action into a navigation callback. NotificationsScreen collects two state
 * flows. The notification state picks between loading, the list and the empty view. The
 * post-message status state runs the chosen action. The remembered canCallCTAAction flag joins the
 * two: a Loading status sets it, and a later Complete status runs ctaAction once with the selected
 * action and URLs read from the model, then clears it. NotificationViewPerson draws one row,
 * getCTAActionText picks its button label, and NotificationActionButton draws that button.
 */
package com.fennotro.account.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.fennotro.account.ui.utils.account.NotificationState
import com.fennotro.account.ui.utils.account.PostMessageStatusState
import com.fennotro.account.ui.utils.notifications.getUpdatesModalUrl
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.util.stringutil.StringUtil
import com.fennotro.data.model.NotificationCTAAction
import com.fennotro.data.model.NotificationModel
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGray
import com.fennotro.dsm.theme.FennoTroGreen10
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.typography
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderBackButton
import com.fennotro.dsm.widgets.TitleComponent
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.OnResumeRefreshScreen
import com.fennotro.dsm.widgets.Separator
import com.fennotro.core.dsm.R

/**
 * Hosts the whole screen and owns no data of its own. Lists, selections and paging flags are all
 * read from the model, and the navigate callbacks are only called through ctaAction. The two when
 * blocks are independent, so a status spinner or error dialog can be drawn together with the list.
 */
@Composable
fun NotificationsScreen(
    navController: NavHostController,
    navigateToCreateFlow: () -> Unit,
    navigateToManageScreen: () -> Unit,
    navigateToDonationsScreen: () -> Unit,
    navigateToTransfersScreen: () -> Unit,
    navigateToUpdatesScreen: () -> Unit,
    navigateToWebView: (String) -> Unit,
    model: NotificationsViewModel = hiltViewModel(),
    navigateToShareScreen: (String) -> Unit
) {
    // Each collectAsState recomposes the screen when its flow emits, so both when blocks below are
    // re-evaluated on every change.
    val notificationState by model.notificationState.collectAsState()
    val postMessageStatusState by model.postMessageStatusState.collectAsState()
    // Links the status Loading and Complete branches below: the action runs only after a Loading
    // status has been composed. It uses remember, not rememberSaveable, so it resets if the
    // composable leaves composition.
    val canCallCTAAction = remember { mutableStateOf(false) }
    // The same state object goes to the LazyColumn and to observeMoreNotifications, so the paging
    // observer sees the real scroll position.
    val lazyColumnState = rememberLazyListState()

    // Calls initialize again each time the screen resumes, so the list is reloaded after returning
    // from a screen opened by a call-to-action.
    OnResumeRefreshScreen {
        model.initialize()
    }

    when (notificationState) {
        // Calls initialize straight from composition whenever the Initial state is composed. This
        // branch stops being reached once the model moves the state on.
        NotificationState.Initial -> model.initialize()
        NotificationState.Loading -> Loading()
        is NotificationState.Complete -> {
            // The list comes from the model, not from the Complete state object, and it may be
            // null. Both null and empty take the empty-state branch below.
            val fullNotificationList = model.fullNotificationList
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Column(
                        modifier = Modifier
                            .background(FennoTroWhite)
                            .fillMaxWidth(),
                    ) {
                        HeaderBackButton {
                            // Leaves the screen by popping the back stack; no state is reset here.
                            navController.popBackStack()
                        }

                        Column(
                            modifier = Modifier
                                .padding(start = 24.dp, top = 10.dp, bottom = 36.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            TitleComponent(stringResource(R.string.notifications))
                        }
                        Separator()
                        // A null list and an empty list are treated the same.
                        if (fullNotificationList.isNullOrEmpty()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(FennoTroWhite),
                                contentAlignment = Alignment.Center
                            ) {
                                NotificationsEmptyState()
                            }
                        } else {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(), state = lazyColumnState,
                                contentPadding = PaddingValues(vertical = 0.dp)
                            ) {
                                // NotificationListContent's result is called with this, the
                                // LazyColumn's LazyListScope, so its items are added to this list.
                                NotificationListContent(
                                    fullNotificationList, model, canCallCTAAction
                                )(this)
                            }
                            // Keyed on the list state, so the coroutine starts when the list first
                            // appears and restarts only if that state object changes, not on every
                            // recomposition.
                            LaunchedEffect(lazyColumnState) {
                                observeMoreNotifications(
                                    lazyColumnState, model
                                )
                            }
                        }
                    }
                    // Drawn after the Column inside the same Box, so this loader is layered on top
                    // of the list, centred, and the list stays visible behind it.
                    if (model.showLoadingMoreNotification.value)
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.Center),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Loading()
                        }
                }
            }
        }

        else -> {
        }
    }

    when (postMessageStatusState) {
        is PostMessageStatusState.Loading -> {
            // Set during composition, so the flag is already true by the time the same post later
            // reports Complete.
            canCallCTAAction.value = true
            Loading()
        }

        is PostMessageStatusState.Complete -> {
            // Runs the selected CTA once, after its status update has completed
            if (canCallCTAAction.value) {
                // Cleared once the CTA has run, so later recompositions that still see the same
                // Complete state do not run it again.
                LaunchedEffect(key1 = Unit) {
                    // With no selected action nothing navigates, but the flag below is still
                    // cleared.
                    model.selectedCTAAction.value?.let {
                        // The fund URL is used only by the SHARE branch, and the web URL only by
                        // UPDATES_LIST_PAGE and NO_SCREEN_AVAILABLE.
                        val fundUrl = model.selectedCampaignUrl.value
                        val webUrl = model.selectedNotificationModel.value?.actionModel?.webUrl
                        ctaAction(
                            fundUrl = fundUrl,
                            webUrl = webUrl,
                            notificationCTAAction = it,
                            navigateToCreateFlow = navigateToCreateFlow,
                            navigateToManageScreen = navigateToManageScreen,
                            navigateToDonationsScreen = navigateToDonationsScreen,
                            navigateToTransfersScreen = navigateToTransfersScreen,
                            navigateToUpdatesScreen = navigateToUpdatesScreen,
                            navigateToShareScreen = navigateToShareScreen,
                            navigateToWebView = navigateToWebView
                        )
                    }
                    canCallCTAAction.value = false
                }
            }
        }

        is PostMessageStatusState.Error -> {
            // Dismissing the dialog pops the back stack, so an error on a status post closes this
            // screen.
            GenericErrorDialog { navController.popBackStack() }
        }

        else -> {}
    }
}

@Composable
fun NotificationsEmptyState() {
    // Fills the space it is given and centres the image and both texts on both axes.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No content description, so accessibility services skip this image.
        Image(
            painter = painterResource(com.fennotro.core.dsm.R.drawable.no_content),
            contentDescription = null,
            modifier = Modifier
                .size(154.dp)
                .padding(bottom = 20.dp)
        )

        Text(
            text = stringResource(R.string.notifications_empty_heading_text),
            modifier = Modifier.padding(bottom = 8.dp),
            color = FennoTroBlack,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )

        // The fixed 296 dp width makes the subheading wrap within that width.
        Text(
            text = stringResource(R.string.notifications_empty_subheading_text),
            modifier = Modifier
                .width(296.dp)
                .padding(bottom = 16.dp),
            color = FennoTroLightGray,
            fontSize = 16.sp,
            lineHeight = 21.sp,
        )
    }
}

/**
 * Draws one notification only when action is non-null and its value does not contain the
 * team-notifications value. A null action.value makes the safe call give null, and null == false
 * is false, so that row is not drawn either. The Separator sits inside the if, so a hidden row
 * leaves no divider. Both a tap on the row and a tap on its button call updateNotificationStatus.
 */
@Composable
fun NotificationViewPerson(
    modifier: Modifier,
    notificationModel: NotificationModel,
    action: NotificationCTAAction?,
    updateNotificationStatus: () -> Unit
) {
    if (action != null && action.value?.contains(NotificationCTAAction.TEAM_NOTIFICATIONS.value) == false) {
        val source = remember { MutableInteractionSource() }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .clickable(
                    interactionSource = source, // disable ripple effect
                    indication = null, onClick = { updateNotificationStatus() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.width(24.dp))

            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 5.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Loads the sender image with Coil. If loading fails, the bundled icon is shown;
                // the image is drawn inside the 38 dp green circle.
                AsyncImage(
                    model = notificationModel.senderImage,
                    contentDescription = "senderImage",
                    modifier = Modifier
                        .size(38.dp)
                        .background(FennoTroGreen10, CircleShape)
                        .clip(CircleShape),
                    error = painterResource(id = R.drawable.ic_gfm_icon_green),
                    contentScale = ContentScale.Inside
                )
            }

            Spacer(Modifier.width(15.dp))
            Column(
                modifier = Modifier.padding(end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the text column all the width the timestamp does not use,
                    // so the time stays at the row's end edge.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Only SHARE notifications get this extra heading above the body.
                        if (action.value == NotificationCTAAction.SHARE.value) {
                            Text(
                                text = stringResource(R.string.gfm_tips),
                                color = FennoTroBlack,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = GFMFont
                            )

                            Spacer(Modifier.size(4.dp))
                        }

                        notificationModel.body?.let {
                            Text(
                                text = it,
                                color = FennoTroGray,
                                fontSize = 16.sp,
                                fontFamily = GFMFont,
                                lineHeight = 24.sp,
                            )
                        }
                    }
                    // Passes an empty string when notifiedAt is null; what that shows is left to
                    // StringUtil.timeSince.
                    Text(
                        text = StringUtil.timeSince(notificationModel.notifiedAt ?: ""),
                        modifier = Modifier,
                        color = FennoTroGray,
                        textAlign = TextAlign.Right,
                        lineHeight = 24.sp,
                        style = typography.bodyLarge
                    )
                }
                Spacer(Modifier.height(12.dp))
                // The button is drawn only when cta is non-null.
                notificationModel.cta?.run {
                    // Passing action here relies on the smart cast to non-null from the check at
                    // the top of this function.
                    val ctaActionButtonText =
                        getCTAActionText(notificationModel = notificationModel, ctaAction = action)
                    NotificationActionButton(
                        action = action,
                        ctaActionButtonText = ctaActionButtonText,
                        notificationModel = notificationModel,
                        onClick = { updateNotificationStatus() }
                    )
                }
            }
        }
        Separator()
    }
}

/**
 * CAMPAIGN_SETUP always shows the localised finish-setup label and ignores cta. Every other action
 * shows cta's toString(). The caller here reaches it only when cta is non-null.
 */
@Composable
fun getCTAActionText(notificationModel: NotificationModel, ctaAction: NotificationCTAAction): String {
    return if (ctaAction == NotificationCTAAction.CAMPAIGN_SETUP) stringResource(R.string.finish_setup)
    else notificationModel.cta.toString()
}

/**
 * Draws a pill-shaped button. The height is 30 dp by default and the corner radius is 52 dp; that
 * radius is larger than half the height, so the ends are fully round.
 */
@Composable
fun NotificationActionButton(
    modifier: Modifier = Modifier,
    action: NotificationCTAAction?,
    height: Dp = 30.dp,
    ctaActionButtonText: String?,
    notificationModel: NotificationModel,
    onClick: () -> Unit
) {
    // Hides the button when there is no action or the label is blank: for example, "  " gives
    // isBlank() true and nothing is drawn. A null label does not hide it, because null != true
    // holds.
    if (action != null && ctaActionButtonText?.isBlank() != true) {
        // Here the border comes after clickable, so it is drawn over the same pill shape that the
        // background fills.
        Box(
            modifier = modifier
                .height(height)
                .background(FennoTroWhite, RoundedCornerShape(52.dp))
                .clickable(onClick = { onClick() })
                .border(1.dp, FennoTroNeutral4, RoundedCornerShape(52.dp)), contentAlignment = Alignment.Center
        ) {
            Text(
                text = ctaActionButtonText
                    ?.let { it.ifEmpty { notificationModel.boldSubstrings?.firstOrNull() } }.toString(),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = FennoTroBlack,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                fontFamily = GFMFont,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        }
    }
}

/**
 * Maps a notification action to one navigation callback, and for most actions it also logs an
 * analytics event. It is a plain function and makes no composable calls, so the screen calls it
 * from inside a LaunchedEffect. DONATIONS_FEED_PAGE, COMMENTS, INDIVIDUAL_DONATION,
 * UPDATES_LIST_PAGE and NO_SCREEN_AVAILABLE navigate without logging.
 */
fun ctaAction(
    fundUrl: String?,
    webUrl: String? = null,
    notificationCTAAction: NotificationCTAAction,
    navigateToCreateFlow: () -> Unit,
    navigateToManageScreen: () -> Unit,
    navigateToDonationsScreen: () -> Unit,
    navigateToTransfersScreen: () -> Unit,
    navigateToUpdatesScreen: () -> Unit,
    navigateToShareScreen: (String) -> Unit,
    navigateToWebView: (String) -> Unit,
) {
    when (notificationCTAAction) {
        NotificationCTAAction.LAUNCH_VIDEO_UPDATE -> {
            LoggerKit.log("NotificationCtaClickedPostUpdate")
            navigateToUpdatesScreen()
        }

        // The event is logged even when no share screen opens. A null or blank fund URL, including
        // "  ", makes this branch log only.
        NotificationCTAAction.SHARE -> {
            LoggerKit.log("NotificationCtaClickedShareNow")
            if (!fundUrl.isNullOrBlank()) {
                navigateToShareScreen(fundUrl)
            }
        }

        NotificationCTAAction.DONATIONS_FEED_PAGE, NotificationCTAAction.COMMENTS, NotificationCTAAction.INDIVIDUAL_DONATION -> {
            navigateToDonationsScreen()
        }

        NotificationCTAAction.SAY_THANKS -> {
            LoggerKit.log("NotificationCtaClickedSayThanks")
            navigateToDonationsScreen()
        }

        // CAMPAIGN, CAMPAIGN_TAB and EDIT_CAMPAIGN all open the manage screen, but EDIT_CAMPAIGN
        // logs its own event name.
        NotificationCTAAction.CAMPAIGN, NotificationCTAAction.CAMPAIGN_TAB -> {
            LoggerKit.log("NotificationCtaClickedViewFundraiser")
            navigateToManageScreen()
        }

        NotificationCTAAction.WITHDRAW -> {
            LoggerKit.log("NotificationCtaClickedWithdrawals")
            navigateToTransfersScreen()
        }

        NotificationCTAAction.UPDATES_LIST_PAGE -> {
            // Opens the web view only when webUrl is non-null, passing the URL that
            // getUpdatesModalUrl builds from it.
            webUrl?.run {
                navigateToWebView(getUpdatesModalUrl(webUrl))
            }
        }

        NotificationCTAAction.EDIT_CAMPAIGN -> {
            LoggerKit.log("NotificationCtaEditCampaign")
            navigateToManageScreen()
        }

        NotificationCTAAction.CAMPAIGN_SETUP -> {
            LoggerKit.log("NotificationCtaClickedFinishSetup")
            navigateToCreateFlow()
        }

        NotificationCTAAction.NO_SCREEN_AVAILABLE -> {
            // Like the updates list, the web view opens only when webUrl is present.
            if (!webUrl.isNullOrEmpty()) {
                navigateToWebView(webUrl)
            }
        }

        else -> {}
    }
}
