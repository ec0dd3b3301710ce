/*
 * Composable screens and card widgets that turn view-model state flows into UI.
 * NotificationsScreen collects a loading state and a CTA action state from NotificationsViewModel,
 * draws the notification list with a refresh overlay, and routes CTA results to the navigation
 * callbacks it is given. A remembered isCtaLoading flag links the CTA branches: the Success branch
 * sets it, and the Dismiss branch runs the handler once and clears it. OfflineDonationsScreen
 * follows the same pattern with currency and amount states, and draws its content only while the
 * model reports it valid. ProfileCardItem and ProfileCardList draw at most four bordered profile
 * cards.
 */
package app.countrycode.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel
import com.fennotro.network.model.profiles.ProfileCard
import kotlinx.coroutines.launch
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite

@Composable
fun NotificationsScreen(
    navController: NavHostController,
    navigateToCreateFlow: (String) -> Unit,
    navigateToManageScreen: (String, String) -> Unit,
    navigateToDonationsScreen: () -> Unit,
    navigateToTransfersScreen: () -> Unit,
    navigateToUpdatesScreen: () -> Unit,
    navigateToWebView: (String) -> Unit,
    model: NotificationsViewModel = hiltViewModel(),
    navigateToInAppWebView: (url: String) -> Unit,
    facebookAppId: String,
    navigateToOneStepInstagramFlow: (shareLink: String, center: String, logoFile: String) -> Unit,
    navigateToThreeStepInstagramFlow: (channelData: String) -> Unit
) {
    val notificationsScreenState by model.loading.collectAsState()
    val ctaActionState by model.ctaAction.collectAsState()
    // Remembered across recompositions and passed to every NotificationItem, so all rows and the
    // CTA branches below read and write one shared flag.
    val isCtaLoading = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val showShareDialog = remember { mutableStateOf(false) }

    // The refresh runs in the screen's composition scope, so a refresh that is still running is
    // cancelled when the screen leaves composition.
    OnResumeEffect { scope.launch { model.refresh() } }

    when (notificationsScreenState) {
        NotificationsLoadingState.Loading -> {
            // Keyed on Unit, so the load starts once each time this branch enters composition, not
            // on every recomposition while the state stays Loading.
            LaunchedEffect(Unit) { loadNotifications(model) }
        }

        NotificationsLoadingState.Empty -> {
            LoadingIndicator()
        }

        is NotificationsState.Content -> {
            // This is read from the model on each recomposition, not collected as a flow, so the
            // list only updates when something else triggers recomposition.
            val notifications = model.notifications
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    NotificationsTopBar(onBackClick = { navController.popBackStack() })
                    Column(modifier = Modifier.padding(start = 24.dp, top = 10.dp, bottom = 36.dp)) {
                        ScreenTitle(text = stringResource(R.string.notifications_title))
                    }
                    AppDivider()
                    // An empty list shows the centred placeholder instead of the LazyColumn, so
                    // the scroll-paging effect below is never started in that case.
                    if (notifications.isEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            EmptyNotifications()
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(vertical = 0.dp)
                        ) {
                            items(notifications) { notification ->
                                NotificationItem(
                                    notification = notification,
                                    model = model,
                                    isCtaLoading = isCtaLoading
                                )
                            }
                        }
                        // Keyed on listState, which is remembered, so one paging watcher runs
                        // while the list is shown and restarts only if the list leaves and
                        // re-enters composition.
                        LaunchedEffect(listState) { loadMoreOnScroll(listState, model) }
                    }
                }
                // The overlay is placed after the Column in the same Box, so it draws on top of
                // the list, centred, while the model reports a refresh.
                if (model.isRefreshing.value) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center)
                    ) {
                        LoadingIndicator()
                    }
                }
            }
        }

        else -> { }
    }

    // navigate to corresponding screen on user action
    when (ctaActionState) {
        is NotificationCtaAction.Dismiss -> {
            // The handler runs only after a Success state has set isCtaLoading, so a Dismiss that
            // arrives without a prior Success does nothing.
            if (isCtaLoading.value) {
                LaunchedEffect(Unit) {
                    NotificationCtaHandler(
                        model = model,
                        navigateToManageScreen = navigateToManageScreen,
                        navigateToDonationsScreen = navigateToDonationsScreen,
                        navigateToTransfersScreen = navigateToTransfersScreen,
                        navigateToUpdatesScreen = navigateToUpdatesScreen,
                        navigateToWebView = navigateToWebView,
                        navigateToCreateFlow = navigateToCreateFlow,
                        showShareDialog = showShareDialog
                    )
                    // Clearing the flag after the handler returns stops a later Dismiss from
                    // running the navigation again until another Success sets it.
                    isCtaLoading.value = false
                }
            }
        }

        is NotificationCtaAction.Success -> {
            // Setting the flag in this branch is what arms the Dismiss branch. The sequence is
            // Success, which sets the flag and shows the spinner, then Dismiss, which navigates
            // once.
            isCtaLoading.value = true
            LoadingIndicator()
        }

        is NotificationCtaAction.Error -> {
            // Confirming the error dialog leaves the screen by popping the back stack. It does not
            // retry the action.
            GenericErrorDialog {
                navController.popBackStack()
            }
        }

        else -> { }
    }

    if (showShareDialog.value) {

        // The share data is read from model.title on each recomposition while the dialog is open,
        // so a title change updates the dialog's content.
        val shareData = model.title.value
        // Remembering the lambda keeps the same onDismiss instance across recompositions, and
        // calling it hides the dialog by clearing showShareDialog.
        val onDismiss = remember { { showShareDialog.value = false } }

        ShareDialog(
            item = shareData,
            navigateToWebView = navigateToInAppWebView,
            imageScreenNavigator = navigateToOneStepInstagramFlow,
            facebookAppId = facebookAppId,
            onLinkFound = navigateToThreeStepInstagramFlow,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun OfflineDonationsScreen(
    navController: NavHostController,
    model: OfflineDonationViewModel = hiltViewModel()
) {
    val offlineDonationsState by model.currencyState.collectAsState()
    val amountState by model.amountState.collectAsState()

    when (offlineDonationsState) {
        is CurrencyState.Loading -> {
            // The fetch is launched in viewModelScope, not in the effect's scope, so it keeps
            // running even if this branch leaves composition before it finishes.
            LaunchedEffect(Unit) { model.viewModelScope.launch { FetchOfflineDonationsAction(model) } }
        }
        is CurrencyState.Idle -> LoadingIndicator()
        is CurrencyState.Error -> {
            GenericErrorDialog {
                navController.popBackStack()
            }
        }

        else -> {}
    }

    // The content and the amount-state handling are both gated on isValid, so none of the amount
    // branches react while it is false.
    if (model.isValid.value) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = FennoTroWhite
        ) {
            OfflineDonationContent(model, navController)
        }

        when (amountState) {
            is AmountState.Loaded -> LoadingIndicator()
            is AmountState.Empty -> LaunchedEffect(Unit) { submitOfflineDonation(navController) }
            is AmountState.Error -> {
                GenericErrorDialog {
                    navController.popBackStack()
                }
            }
            else -> {}
        }
    }
}


/**
 * Wraps one card in a ProfileCardLabel with a 1 dp neutral border, a white container and a corner
 * radius taken from a dimension resource. The caller's modifier is passed through unchanged.
 */
@Composable
fun ProfileCardItem(
    card: ProfileCard,
    modifier: Modifier
) {
    ProfileCardLabel(
        border = BorderStroke(1.dp, FennoTroNeutral4),
        colors = CardDefaults.cardColors(containerColor = FennoTroWhite),
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.profile_card_corner_radius))
    ) {
        ProfileCardContent(card)
    }
}

@Composable
fun ProfileCardList(
    cards: List<ProfileCard>,
    modifier: Modifier
) {
    // Only the first four cards are drawn. For example, 6 cards give 4 items and 2 cards give 2
    // items.
    val limitedCards = cards.take(4)
    // Because take(4) caps the size at four, this is true only when the input had at least four
    // cards. For example, 6 cards give true and 3 cards give false.
    val showAll = limitedCards.size >= 4

    Box(modifier = modifier) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter)
        ) {
            // Each card gets top padding from the spacing dimension, so that spacing also appears
            // above the first card.
            limitedCards.forEach { card ->
                ProfileCardItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.profile_card_spacing)),
                    card = card
                )
            }
        }
        // The label is aligned to the bottom of the outer Box, so it can overlap the last cards if
        // the Box is shorter than the card column.
        AnimatedVisibility(
            visible = showAll,
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label text is white, so it is only readable on a darker background behind
                // this Box.
                Text(
                    text = stringResource(R.string.text_gap_1x),
                    color = Color.White,
                    style = TextStyle(fontWeight = FontWeight.Light, fontSize = 10.sp),
                    modifier = Modifier
                        .padding(
                            start = 5.dp,
                            top = 10.dp,
                        )
                )
            }
        }
    }
}
