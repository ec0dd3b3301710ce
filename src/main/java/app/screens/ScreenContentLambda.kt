/*
 * Composable helpers that each draw one piece of a screen: notification rows, use-case cards, a
 * top bar, photo bottom sheets, an embedded WebView, a header with a scroll shadow, status and
 * message blocks, icon buttons and a grid of photo tiles. They hold almost no state of their own.
 * Values come in as plain arguments, `State`/`MutableState` holders or view models, and user
 * actions go back out through lambdas or view model calls. The WebView helper and the clickable
 * icon are the exceptions, and they remember objects across recompositions. Most helpers take a
 * layout or animation scope parameter, so they are called from inside that scope's content lambda.
 */
package app.screens

import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.data.model.NotificationCTAAction
import com.fennotro.data.model.NotificationModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import cards.EditProfileCardsUiState
import common.EditProfileCardsContent
import common.PhotoOptionsSheet
import common.ScrollShadow
import components.RemoteImage
import components.TopBarAction
import items.EditablePhotoTile
import items.NotificationListItem
import state.ProfileUiState
import styles.MessageType
import theme.IconButtonBackground
import theme.ReadNotificationBackground
import theme.UnreadNotificationBackground
import usecase.UseCaseCard
import usecase.UseCaseFooter
import usecase.UseCaseMessage
import usecase.useCaseCardScale
import webview.LoadingIndicator
import webview.LoadingWebViewClient
import webview.StatusMessage
import webview.acceptLanguage

@Composable
fun renderNotificationItem(
    scope: LazyItemScope,
    notification: NotificationModel,
    notificationsViewModel: NotificationsViewModel,
    navigationState: MutableState<Boolean>
) {
    // `read` is nullable. Only an explicit `true` picks the read colour, so a null `read` is drawn
    // as unread.
    val backgroundColor = if (notification.read == true) ReadNotificationBackground else UnreadNotificationBackground
    // Finds the first notification in the view model whose `fundId` matches this notification's
    // `campaignId`. If nothing matches, or the match has no url, an empty string is passed on.
    val campaignUrl = notificationsViewModel.notifications
        .firstOrNull { it.fundId == notification.campaignId }
        ?.url.orEmpty()
    // The target screen is taken from the app URL of the notification's action.
    val screen = notification.actionModel?.appUrl?.split("/")?.firstOrNull() ?: "no-screen"
    // Picks the first enum constant whose value is a substring of the screen segment. For example,
    // an appUrl of "campaign/42" splits to ["campaign", "42"], and "campaign" is tested against
    // each constant in declaration order. If no constant matches, the result comes from
    // `fromValue("")`.
    val action: NotificationCTAAction = NotificationCTAAction.values().firstOrNull { screen.contains(it.value) }
        ?: NotificationCTAAction.fromValue("")
    NotificationListItem(
        Modifier.background(backgroundColor, RectangleShape),
        notification,
        action,
        {
            // The view model gets the looked-up campaign URL and the shared navigation flag, and
            // decides from them what the click does.
            notificationsViewModel.onNotificationClicked(notification, campaignUrl, navigationState)
        }
    )
}

@Composable
fun renderUseCaseItem(
    scope: LazyItemScope,
    usecase: FundraiserSelectUseCaseModel,
    selectedState: MutableState<Boolean>,
    onUseCaseSelected: (Boolean) -> Unit
) {
    // The card's scale comes from `useCaseCardScale` for this use case. The click callback always
    // reports `true`, so this code never deselects.
    UseCaseCard(
        usecase,
        useCaseCardScale(usecase),
        selectedState,
        true,
        { onUseCaseSelected(true) }
    )
}

@Composable
fun renderTopAppBar(
    scope: RowScope,
    onBackClick: () -> Unit,
    uiState: ProfileUiState,
    onRefresh: () -> Unit
) {
    Row(modifier = Modifier.padding(end = dimensionResource(2131165541))) {
        // `stringResource` is composable, so it can't be called inside the `semantics` block. The
        // string is read here and captured by that block instead.
        val description = stringResource(2131952486)
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .size(dimensionResource(2131166290))
                .semantics { contentDescription = description }
        ) {
            // The description is null because the IconButton's semantics already carries the
            // spoken label. This keeps accessibility services from reading the button twice.
            Icon(imageVector = Icons.Default.Info, contentDescription = null)
        }
        Spacer(modifier = Modifier.width(dimensionResource(2131165543)))
        // The trailing action is driven by the profile state's `actionState`, and refresh requests
        // go back through `onRefresh`.
        TopBarAction(uiState.actionState, onRefresh)
    }
}

@Composable
fun renderEditProfileCards(
    scope: AnimatedVisibilityScope,
    viewModel: EditProfileCardsBottomSheetViewModel,
    onDismiss: () -> Unit,
    uiState: State<EditProfileCardsUiState>
) {
    // Every field is read through `uiState.value` during composition, so any new state object
    // recomposes the sheet. The error case is passed as a simple flag, true whenever
    // `loadingState.error` is non-null.
    EditProfileCardsContent(
        uiState.value.profile,
        uiState.value.selectedCardType,
        uiState.value.availableCards,
        uiState.value.addedCards,
        uiState.value.loadingState.isLoading,
        uiState.value.loadingState.error != null,
        uiState.value.loadingState.isSaving,
        { viewModel.onSaveClick() },
        { viewModel.onAddCardClick() },
        { viewModel.onRemoveCardClick() },
        { viewModel.onCardsReordered(uiState.value.addedCards) },
        onDismiss,
        { viewModel.onRetryClick() }
    )
}

@Composable
fun renderModalBottomSheet(
    scope: ColumnScope,
    sheetState: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
    manageEditViewModel: ManageEditViewModel
) {
    PhotoOptionsSheet(
        sheetState,
        {
            // The view model is told about the chosen option before the sheet is hidden.
            // Dismissing without choosing only hides the sheet.
            manageEditViewModel.onPhotoOptionSelected()
            showBottomSheet.value = false
        },
        { showBottomSheet.value = false }
    )
}

@Composable
fun renderPhotoBottomSheet(
    scope: ColumnScope,
    sheetState: MutableState<Boolean>,
    photoViewModel: FundraiserPhotoViewModel,
    onDismissBottomSheet: () -> Unit
) {
    // Works the same way as the edit sheet, but the caller decides how to hide the sheet through
    // `onDismissBottomSheet`.
    PhotoOptionsSheet(
        sheetState,
        {
            photoViewModel.onPhotoOptionSelected()
            onDismissBottomSheet()
        },
        { onDismissBottomSheet() }
    )
}

@Composable
fun renderWebView(
    innerPadding: PaddingValues,
    context: Context,
    url: String,
    isLoading: MutableState<Boolean>
) {
    Column(modifier = Modifier.padding(innerPadding)) {
        // The WebView is created once; its client keeps isLoading up to date.
        val webView = remember {
            WebView(context).apply {
                webViewClient = LoadingWebViewClient(isLoading)
                // The first load sends two extra headers: a mobile web-view flag and an
                // Accept-Language value from `acceptLanguage()`.
                loadUrl(
                    url,
                    mapOf(
                        "X-Mobile-App-Web-View" to "true",
                        "Accept-Language" to acceptLanguage()
                    )
                )
            }
        }
        // A one-element array remembers the last URL that was loaded. Writing to it doesn't
        // trigger recomposition, unlike a state. It starts as `url` because the factory's WebView
        // has already loaded that page, so the first update does nothing. If `url` then changes
        // from "a" to "b", update sees the mismatch, stores "b" and loads it.
        val loadedUrl = remember { arrayOf(url) }
        Box(modifier = Modifier.fillMaxSize()) {
            // Update reloads url with the same extra headers, only when url has changed since
            // the last load.
            AndroidView(
                factory = { webView },
                modifier = Modifier.fillMaxSize(),
                update = {
                    if (loadedUrl[0] != url) {
                        loadedUrl[0] = url
                        it.loadUrl(
                            url,
                            mapOf(
                                "X-Mobile-App-Web-View" to "true",
                                "Accept-Language" to acceptLanguage()
                            )
                        )
                    }
                }
            )
            // The indicator is drawn over the WebView inside the same Box for as long as
            // `isLoading` is true. The WebView client sets and clears that flag.
            if (isLoading.value) {
                LoadingIndicator()
            }
        }
    }
}

@Composable
fun renderHeaderContent(
    innerPadding: PaddingValues,
    header: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
    scrollState: T.o3_2
) {
    Column(modifier = Modifier.padding(innerPadding)) {
        if (header != null) {
            Box {
                // `derivedStateOf` makes this Box recompose only when the comparison flips. It
                // doesn't recompose on every change of the scroll value. For example, a value of 0
                // hides the shadow, and moving from 1 to 40 causes no recomposition.
                val showShadow = remember { derivedStateOf { scrollState.value > 0 } }
                header()
                if (showShadow.value) {
                    // The shadow is emitted after the header, so it is drawn on top of the
                    // header's bottom edge.
                    ScrollShadow(Modifier.align(Alignment.BottomCenter))
                }
            }
        }
        // The content is always drawn, with or without a header.
        content()
    }
}

@Composable
fun renderStatusContent(
    innerPadding: PaddingValues,
    message: String?,
    isHighlighted: Boolean?,
    title: State<String>
) {
    Column(modifier = Modifier.padding(innerPadding)) {
        // Null, empty or whitespace-only messages draw nothing, but the padded Column is still
        // laid out.
        if (!message.isNullOrBlank()) {
            StatusMessage(title.value, message, isHighlighted, MessageType.Info)
        }
    }
}

@Composable
fun renderUseCaseMessage(
    scope: AnimatedVisibilityScope,
    message: String,
    isVisible: MutableState<Boolean>,
    onClick: () -> Unit
) {
    // The message hides itself first, then runs the caller's action.
    UseCaseMessage(message) {
        isVisible.value = false
        onClick()
    }
}

@Composable
fun renderIconButton(
    scope: AnimatedVisibilityScope,
    onClick: () -> Unit,
    isEnabled: State<Boolean>,
    icon: v0.f_2
) {
    // A disabled button is still shown and still takes clicks, but ignores them. The flag is read
    // at click time, so it needs no recomposition to take effect.
    IconButton(onClick = { if (isEnabled.value) onClick() }) {
        Icon(icon, contentDescription = null)
    }
}

@Composable
fun renderUseCaseFooter(
    scope: AnimatedVisibilityScope,
    navController: r3.F_2,
    footerState: MutableState<Boolean>,
    isEnabled: MutableState<Boolean>
) {
    // `isEnabled` is passed as a plain Boolean read during composition. A change to it recomposes
    // the footer.
    UseCaseFooter(navController, footerState, isEnabled.value)
}

@Composable
fun renderClickableIcon(
    scope: AnimatedVisibilityScope,
    onClick: () -> Unit,
    onClickTracked: () -> Unit,
    description: String
) {
    // `clip` comes before `clickable`, so the ripple stays inside the circle. A click runs
    // `onClick` first and `onClickTracked` second. The description on the Box is the one that
    // accessibility services read.
    Box(
        modifier = Modifier
            .size(dimensionResource(2131165513))
            .clip(CircleShape)
            .background(IconButtonBackground, CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
                onClick = {
                    onClick()
                    onClickTracked()
                }
            )
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center
    ) {
        // The image has no description of its own, because the enclosing Box's semantics already
        // provides one.
        Image(
            painter = painterResource(2131231041),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderFlowRow(
    scope: FlowRowScope,
    selectedFundraiserUseCases: List<String>,
    onItemSelect: (() -> Unit)?,
    onItemRemove: ((String) -> Unit)?
) {
    // Each item gets a box 49% of the row's width, so two fit side by side with a small gap.
    // Height follows from the aspect ratio: a box 179.06 dp wide is 100 dp tall.
    selectedFundraiserUseCases.forEach { selectedItem ->
        Box(
            modifier = Modifier
                .fillMaxWidth(0.49f)
                .aspectRatio(1.7905759f)
        ) {
            // Editable tiles appear only when both callbacks are provided. Otherwise each item is
            // a read-only image, cropped to fill its box with rounded corners.
            if (onItemSelect != null && onItemRemove != null) {
                // The remove callback is bound to this tile's item string, so the handler learns
                // which entry to drop.
                EditablePhotoTile(selectedItem, { onItemRemove(selectedItem) }, onItemSelect)
            } else {
                RemoteImage(
                    selectedItem,
                    null,
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(dimensionResource(2131166233))),
                    ContentScale.Crop
                )
            }
        }
    }
}
