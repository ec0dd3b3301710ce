/*
 * Shows a bottom sheet of share networks for a fundraiser and, once a network is picked and ready,
 * runs the matching share path. ShareDialog starts the data loads on ShareViewModel, owns the
 * local shareInProgress flag and bundles callbacks and labels into ShareDataActions, ShareData and
 * ShareDialogs. ShareDialogContent re-checks the selected network on each recomposition. It first
 * sends default suggested text if the model asks for it, then resolves an asset (a Snapchat
 * picture, a generated asset or a file) and hands off to shareToNetwork. shareToNetwork builds an
 * intent, starts an SDK helper on the coroutine scope or navigates, and logShareEvent records the
 * chosen channel.
 */
package share.actions

import app.analytics3.AnalyticsTracker
import app.analytics3.EventCategory
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Picture
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.facebook.share.model.ShareLinkContent
import com.fennotro.model.ShareNetworkName
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery
import com.fennotro.sharedfeature.R
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import com.newrelic.agent.android.NewRelic
import java.io.File
import kotlinx.coroutines.launch
import logging.EventLogger
import monitoring.NewRelicConfig
import sharing.FacebookShareCallback
import app.share.ShareAsset
import app.share.ShareAssetData
import app.share.ShareAssetType
import app.share.ShareData
import app.share.ShareDataActions
import app.share.ShareDialogs
import sharing.ShareNavigation
import sharing.ShareNetworkList
import sharing.ShareSheetHeader
import sharing.shareFacebookReel
import sharing.shareInstagramReel
import sharing.showFacebookShareDialog
import sharing.components.GenerateShareAsset
import sharing.components.ShowErrorAction
import sharing.media.shareToInstagramPost
import sharing.media.shareToInstagramStory
import sharing.media.shareToMessenger
import sharing.media.shareToTikTok
import theme.ShareContentBackgroundColor
import theme.ShareSheetContainerColor
import ui.effects.DrawToPicture
import ui.effects.OnResume
import ui.effects.ShowToast
import ui.receivers.BroadcastReceiver
import util.findActivity
import util.startShareIntent

/**
 * Exact width given to the bottom sheet through Modifier.width; Compose still keeps it within the
 * incoming constraints on narrower screens.
 */
val dialogWidth = 640.dp

/**
 * Share content to networks or copy share link
 *
 * @param fundUrl URL of fundraiser to share
 * @param facebookAppId param for facebook SDK
 * @param model [ShareViewModel] instance
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareDialog(
    fundUrl: String?,
    facebookAppId: String,
    navigateToInAppWebView: (String) -> Unit,
    navigateToOneStepInstagramFlow: (String, String, String) -> Unit,
    navigateToThreeStepInstagramFlow: (String) -> Unit,
    onDismiss: () -> Unit,
    model: ShareViewModel = hiltViewModel()
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-height resting state.
    val shareSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    // Gates both share blocks in ShareDialogContent. A network click sets it to true. The activity
    // result, OnResume, shareData.onError and onShowShareProgress(false) clear it. It is held with
    // remember, not rememberSaveable, so a configuration change resets it to false.
    var shareInProgress: Boolean by remember { mutableStateOf(false) }

    // The launcher goes into ShareDialogs for the share flows that start activities; any result
    // clears the flag, whatever its code, so the user can pick again.
    val activityResultLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            shareInProgress = false
        }
    // Labels are resolved here in composition because stringResource is composable; the plain
    // lambdas and helpers below cannot call it.
    val cancelLabel = stringResource(id = R.string.cancel)
    val okActionLabel = stringResource(id = R.string.ok)
    val title = stringResource(id = R.string.share_dialog_title)
    val copyLinkLabel = stringResource(id = R.string.copy_link_copied_toast)
    val closeLabel = stringResource(id = R.string.sheet_handle_content_description_close)

    // Clears the flag in the OnResume callback, so a share the user left unfinished in another app
    // does not keep the share blocks active.
    OnResume { shareInProgress = false }

    // Keyed on Unit, so the loads run once when the dialog enters composition; a later change to
    // fundUrl does not start them again.
    LaunchedEffect(Unit) {
        model.getFundraiserImageUrls(
            url = fundUrl,
            context = context
        )
        model.getFundraiserObject(fundUrl)
    }

    // Shown for as long as uiState reports failure; its action asks the model to reload the
    // fundraiser.
    if (uiState.isFailure) {
        ShowErrorAction(
            reloadFund = { model.reloadFundraiser() }
        )
    }

    // Listens for DownloadManager completion broadcasts and passes each intent, with the current
    // image from uiState, to the model.
    BroadcastReceiver(
        intentFilter = DownloadManager.ACTION_DOWNLOAD_COMPLETE
    ) { intent: Intent ->
        model.onDownloadComplete(
            context = context,
            intent = intent,
            currentImage = uiState.currentImage
        )
    }

    // dragHandle is empty, so the sheet has no handle; closing goes through onDismissRequest and
    // the header's close control.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.width(dialogWidth),
        sheetState = shareSheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.share_sheet_corner_radius),
            topEnd = dimensionResource(id = R.dimen.share_sheet_corner_radius)
        ),
        containerColor = ShareSheetContainerColor,
        dragHandle = {}
    ) {
        // The one-step Instagram navigation callback is adapted here. A (filePath, network) call
        // becomes navigateToOneStepInstagramFlow(shareUrl, network.name, filePath), so the Youtube
        // branch below passes "Youtube" as the second argument.
        ShareDialogContent(
            title = uiState.title,
            isLoading = uiState.isLoading,
            shareInProgress = shareInProgress,
            onNetworkClick = { network ->
                if (network == ShareNetworkName.Copy) {
                    // For Copy, the link goes on the clipboard in the click handler itself, before
                    // the model learns of the selection; the Copy branch of shareToNetwork only
                    // logs.
                    clipboardManager.setText(AnnotatedString(uiState.shareUrl))
                }
                model.selectShareNetwork(network)
                shareInProgress = true
            },
            selectedShareNetwork = uiState.selectedShareNetwork,
            networks = uiState.networks,
            onDismissRequest = onDismiss,
            setSuggestedTextVisible = model::setSuggestedTextVisible,
            isReadyToShare = model::isReadyToShare,
            isLoadingNetworks = uiState.isLoadingNetworks,
            onSuggestedText = model::onSuggestedText,
            onShowShareProgress = { shareInProgress = it },
            shareDataActions = ShareDataActions(
                getEmailContent = model::getEmailShareContent,
                getSmsBody = model::getSmsShareContent,
                shareToX = navigateToInAppWebView,
                getMessageText = model::getMessageShareContent,
                chooserTitle = title,
                onNetworkShared = model::saveShareText,
                navigation = ShareNavigation(
                    navigateToThreeStepInstagramFlow = navigateToThreeStepInstagramFlow,
                    navigateToOneStepFlow = { filePath, network ->
                        navigateToOneStepInstagramFlow(uiState.shareUrl, network.name, filePath)
                    }
                )
            ),
            shareData = ShareData(
                scope = coroutineScope,
                context = context,
                shareUrl = uiState.shareUrl,
                onError = { shareInProgress = false },
                onShared = onDismiss
            ),
            requiresGeneratedAsset = model::requiresGeneratedAsset,
            requiresFile = model::requiresFile,
            getShareAsset = model::getShareAsset,
            shareAssetData = uiState.shareAssetData,
            onPictureReady = model::onPictureReady,
            shareDialogs = ShareDialogs(
                showSuggestedText = uiState.showSuggestedText,
                setLoading = model::setLoading,
                facebookAppId = facebookAppId,
                activityResultLauncher = activityResultLauncher,
                title = title,
                okActionLabel = okActionLabel,
                cancelLabel = cancelLabel,
                closeLabel = closeLabel,
                copyLinkLabel = copyLinkLabel
            )
        )
    }
}

/**
 * Draws the header and network list, then runs two blocks that depend on the selected network and
 * the shareInProgress flag. The first sends default suggested text when the model shows it. The
 * second resolves the share asset and starts the share once isReadyToShare passes. Both blocks are
 * evaluated again on every recomposition.
 */
@Composable
@Suppress("LongParameterList")
private fun ShareDialogContent(
    title: String?,
    isLoading: Boolean,
    shareInProgress: Boolean,
    onNetworkClick: (ShareNetworkName) -> Unit,
    selectedShareNetwork: ShareNetworkName?,
    networks: List<ShareNetworkName>,
    onDismissRequest: () -> Unit,
    setSuggestedTextVisible: (Boolean) -> Unit,
    isReadyToShare: (ShareNetworkName?) -> Boolean,
    isLoadingNetworks: Boolean,
    onSuggestedText: (ShareNetworkName, GetFundraiserSuggestedShareTextQuery.SuggestedShareText) -> Unit,
    onShowShareProgress: (Boolean) -> Unit,
    shareDataActions: ShareDataActions,
    shareData: ShareData,
    requiresGeneratedAsset: (ShareNetworkName) -> Boolean,
    requiresFile: (ShareNetworkName) -> Boolean,
    getShareAsset: () -> ShareAsset,
    shareAssetData: ShareAssetData,
    onPictureReady: (Picture) -> Unit,
    shareDialogs: ShareDialogs
) {
    var copyLinkString by remember {
        mutableStateOf(
            ""
        )
    }
    // animateContentSize animates the column's height as the network list loads or changes.
    Column(
        modifier = Modifier
            .animateContentSize()
            .fillMaxSize()
            .background(color = ShareContentBackgroundColor, shape = RectangleShape)
    ) {
        ShareSheetHeader(title, isLoading, onDismissRequest)
        ShareNetworkList(isLoadingNetworks, networks, onNetworkClick)
    }

    // Default suggested text for the selected network
    if (selectedShareNetwork != null && shareInProgress && shareDialogs.showSuggestedText) {
        // Reasserts the in-progress flag while the default text is being prepared.
        onShowShareProgress(true)
        // Picks the default text resource for each network. For example, Messenger maps to
        // share_suggested_text_facebook_messenger, while networks not listed here, such as
        // Snapchat or TikTok, fall through to share_suggested_text_standard.
        val suggestedTextRes = when (selectedShareNetwork) {
            ShareNetworkName.Facebook -> R.string.share_suggested_text_facebook
            ShareNetworkName.Copy -> R.string.share_suggested_text_copy
            ShareNetworkName.InstagramPost -> R.string.share_suggested_text_instagram
            ShareNetworkName.Sms -> R.string.share_suggested_text_sms
            ShareNetworkName.Email -> R.string.share_suggested_text_email
            ShareNetworkName.Messenger -> R.string.share_suggested_text_facebook_messenger
            ShareNetworkName.Whatsapp -> R.string.share_suggested_text_whatsapp
            ShareNetworkName.X -> R.string.share_suggested_text_x
            ShareNetworkName.MoreOptions -> R.string.share_suggested_text_more_options
            else -> R.string.share_suggested_text_standard
        }
        val suggestedText = stringResource(id = suggestedTextRes)
        // Only email has a subject line; every other network passes a null subject.
        val emailSubject = if (selectedShareNetwork == ShareNetworkName.Email) {
            stringResource(id = R.string.share_suggested_text_email_subject)
        } else {
            null
        }
        // Wraps the local strings in the GraphQL SuggestedShareText type, so onSuggestedText
        // receives them in the same type the query produces.
        val text = GetFundraiserSuggestedShareTextQuery.SuggestedShareText(emailSubject, suggestedText)
        // Keyed on Unit, so it fires once each time this branch enters composition; if the branch
        // stays composed while the selected network changes, the new network's text is not sent.
        LaunchedEffect(Unit) {
            onSuggestedText(selectedShareNetwork, text)
        }
    }

    // isReadyToShare is called before the null check, so it must accept a null network. The plain
    // calls in this block (getShareAsset, onNetworkShared, setSuggestedTextVisible) run again on
    // every recomposition that sees all three conditions true.
    if (isReadyToShare(selectedShareNetwork) && shareInProgress && selectedShareNetwork != null) {
        onShowShareProgress(true)
        // Hides the suggested text so the first block's condition fails from the next
        // recomposition on.
        setSuggestedTextVisible(false)
        val asset = getShareAsset()
        shareDataActions.onNetworkShared(selectedShareNetwork)
        // The clipboard was already set on click; this branch only confirms with a toast and
        // records the URL in copyLinkString.
        if (selectedShareNetwork == ShareNetworkName.Copy) {
            ShowToast(message = stringResource(id = R.string.link_copied))
            copyLinkString = shareData.shareUrl
        }
        // Snapchat draws shareAssetData into a remembered Picture and hands it to the model when
        // drawing finishes. A drawing error counts as a share failure only when the asset has no
        // file to fall back on.
        if (selectedShareNetwork == ShareNetworkName.Snapchat) {
            val picture = remember { Picture() }
            DrawToPicture(
                shareAssetData,
                picture,
                onDrawn = { onPictureReady(picture) },
                onError = { if (asset.file == null) shareData.onError() }
            )
        } else if (asset.file == null && requiresFile(selectedShareNetwork)) {
            // A network that needs a file but has none ends the share through onError, which
            // clears the in-progress flag.
            shareData.onError()
        } else {
            val file = asset.file
            // When no file exists yet but the network can use a rendered asset, GenerateShareAsset
            // produces it. The share starts from there, using the same shareData, shareDialogs and
            // shareDataActions.
            if (file == null && requiresGeneratedAsset(selectedShareNetwork)) {
                GenerateShareAsset(
                    selectedShareNetwork,
                    shareAssetData,
                    onPictureReady,
                    shareData,
                    shareDialogs,
                    shareDataActions
                )
            } else {
                // Reached with a file, or with a null file for networks that need neither a file
                // nor a generated asset, such as Email, Sms or X.
                shareToNetwork(
                    network = selectedShareNetwork,
                    file = file,
                    shareAssetType = asset.type,
                    shareData = shareData,
                    shareDataActions = shareDataActions,
                    shareDialogs = shareDialogs
                )
            }
        }
        // Setting the flag to false makes the next recomposition skip both blocks, so the calls
        // above run for the composition passes that saw the flag set.
        onShowShareProgress(false)
    }
}

/**
 * Sends one share for the chosen network. Intent-based networks go through startShareIntent with
 * separate failure and success callbacks. Facebook and reel shares launch helpers on the
 * composition's coroutine scope. X and Youtube navigate instead. With a null file, InstagramPost,
 * the two reels and Youtube do nothing, while Messenger, InstagramStory and TikTok call onError.
 * Networks not matched here, Snapchat among them, fall to the empty else branch.
 */
@Suppress("LongParameterList", "LongMethod")
private fun shareToNetwork(
    network: ShareNetworkName,
    file: File?,
    shareAssetType: ShareAssetType,
    shareData: ShareData,
    shareDataActions: ShareDataActions,
    shareDialogs: ShareDialogs
) {
    val scope = shareData.scope
    val shareUrl = shareData.shareUrl
    val onShared = shareData.onShared
    val context = shareData.context
    val onError = shareData.onError
    val setLoading = shareDialogs.setLoading
    when (network) {
        ShareNetworkName.InstagramPost -> {
            if (file != null) {
                shareToInstagramPost(shareAssetType, shareData, shareDialogs, file)
            }
        }
        ShareNetworkName.Email -> {
            val email = shareDataActions.getEmailContent()
            logShareEvent("email")
            // ACTION_SENDTO with a mailto: URI is matched by email apps; the subject and body come
            // from the model's email content.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_SUBJECT, email.subject)
            intent.putExtra(Intent.EXTRA_TEXT, email.body)
            context.startShareIntent(intent, onError, onShared)
        }
        ShareNetworkName.Messenger -> {
            if (file != null) {
                shareToMessenger(shareAssetType, shareData, shareDialogs, file)
            } else {
                onError()
            }
        }
        // Sends the bare share URL as plain text through the system chooser. onShared is passed
        // for both callbacks, so a failed start also dismisses the dialog.
        ShareNetworkName.MoreOptions -> {
            logShareEvent("more options native share sheet")
            val chooserTitle = shareDataActions.chooserTitle
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
            val chooser = Intent.createChooser(intent, chooserTitle)
            context.startShareIntent(chooser, onShared, onShared)
        }
        ShareNetworkName.Sms -> {
            logShareEvent("text")
            val intent = Intent(Intent.ACTION_SENDTO)
            // The smsto: URI targets messaging apps, and the body travels in the "sms_body" extra
            // those apps read.
            intent.data = Uri.parse("smsto:")
            intent.putExtra("sms_body", shareDataActions.getSmsBody())
            context.startShareIntent(intent, onError, onShared)
        }
        ShareNetworkName.Whatsapp -> {
            logShareEvent("whatsapp")
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, shareDataActions.getMessageText("", shareUrl))
            intent.type = "text/plain"
            // setPackage limits the intent to WhatsApp, so no chooser is shown; onError is the
            // failure callback passed to startShareIntent.
            intent.setPackage("com.whatsapp")
            context.startShareIntent(intent, onError, onShared)
        }
        ShareNetworkName.X -> {
            logShareEvent("twitter")
            // Dismisses the dialog first, then hands the URL to the in-app web view callback.
            onShared()
            shareDataActions.shareToX(shareUrl)
        }
        ShareNetworkName.Copy -> {
            // Only logs; the clipboard and toast were handled earlier.
            logShareEvent("copy link")
        }
        ShareNetworkName.Facebook -> {
            logShareEvent("facebook post")
            setLoading(true)
            // The Facebook dialog needs an Activity, which is looked up from the context; the link
            // content carries only the share URL.
            val activity = context.findActivity()
            if (activity != null) {
                val callback = FacebookShareCallback(shareData)
                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareUrl))
                    .build()
                // Launched on the scope captured from ShareDialog, so it is cancelled when the
                // dialog leaves composition.
                scope.launch {
                    showFacebookShareDialog(activity, content, shareDialogs, callback)
                }
            }
        }
        ShareNetworkName.InstagramStory -> {
            if (file != null) {
                shareToInstagramStory(shareAssetType, shareData, shareDataActions, shareDialogs, file)
            } else {
                onError()
            }
        }
        ShareNetworkName.TikTok -> {
            if (file != null) {
                shareToTikTok(shareData, shareDataActions, file)
            } else {
                onError()
            }
        }
        ShareNetworkName.FacebookReel -> {
            if (file != null) {
                logShareEvent("facebook reel")
                setLoading(true)
                // setLoading(true) comes before the launch so the loading state is set before the
                // upload helper runs on the scope.
                scope.launch {
                    shareFacebookReel(shareData, shareDialogs, file, shareAssetType)
                }
            }
        }
        ShareNetworkName.InstagramReel -> {
            if (file != null) {
                logShareEvent("instagram reel")
                setLoading(true)
                scope.launch {
                    shareInstagramReel(shareData, shareDialogs, file, shareAssetType)
                }
            }
        }
        // The absolute path is URI-encoded before it goes through navigation as an argument. For
        // example, /data/a b.mp4 becomes %2Fdata%2Fa%20b.mp4.
        ShareNetworkName.Youtube -> {
            if (file != null) {
                logShareEvent("youtube shorts")
                val navigateToOneStepFlow = shareDataActions.navigation.navigateToOneStepFlow
                val encodedPath = Uri.encode(file.absolutePath)
                navigateToOneStepFlow(encodedPath, ShareNetworkName.Youtube)
            }
        }
        else -> Unit
    }
}

/**
 * Records a "Share" event in the Social category, with the channel, the tracker's current
 * placement and a null attribution id. The event goes to AnalyticsTracker and EventLogger, and
 * also to New Relic when it is enabled.
 */
private fun logShareEvent(channel: String) {
    val eventName = "Share"
    val params = mapOf(
        "share_channel" to channel,
        "placement" to AnalyticsTracker.placement,
        "attribution_id" to null
    )
    val category = EventCategory.Social
    if (!eventName.isBlank()) {
        AnalyticsTracker.logEvent(eventName, category, params)
        EventLogger.getInstance().log(eventName)
        // A New Relic breadcrumb is recorded only when NewRelicConfig reports monitoring as
        // enabled.
        if (NewRelicConfig.isEnabled && !eventName.isBlank()) {
            NewRelic.recordBreadcrumb(eventName)
        }
    }
}
