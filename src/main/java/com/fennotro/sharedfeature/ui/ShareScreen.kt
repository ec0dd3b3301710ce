/*
 * Drives a share sheet for a fundraiser link, turning the view model's share state into one-shot
 * share actions. ShareScreen collects the state and network flows, draws ScreenComponent on every
 * recomposition, then branches on the current state: Initial starts initialization,
 * ShortUrlCompleted and ShareNetworkClicked run the matching action, and Error shows a toast. Each
 * of those last three branches then sets the state to ShareCompleted, so the next recomposition
 * falls into the empty else branch instead of repeating the action. The copy-link label text and
 * the link-copied dialog model live here as remembered state; action handlers write them and
 * ScreenComponent reads them.
 */
package com.fennotro.sharedfeature.ui

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Picture
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.Errors
import com.fennotro.domain.share.PackageName
import com.fennotro.dsm.icon.ShareIcons
import com.fennotro.dsm.widgets.GfmCircularProgressIndicator
import com.fennotro.dsm.widgets.showToast
import com.fennotro.feature.sharedfeature.R
import com.fennotro.model.ShareNetwork
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.utils.share.Email
import com.fennotro.sharedfeature.utils.share.LinkCopiedDialogModel
import com.fennotro.sharedfeature.utils.share.CopyLinkAction
import com.fennotro.sharedfeature.utils.share.EmailAction
import com.fennotro.sharedfeature.utils.share.FacebookAction
import com.fennotro.sharedfeature.utils.share.FacebookStoriesAction
import com.fennotro.sharedfeature.utils.share.InstagramPostAction
import com.fennotro.sharedfeature.utils.share.InstagramStoryAction
import com.fennotro.sharedfeature.utils.share.MoreOptionsAction
import com.fennotro.sharedfeature.utils.share.SmsAction
import com.fennotro.sharedfeature.utils.share.TikTokAction
import com.fennotro.sharedfeature.utils.share.WhatsappAction
import com.fennotro.sharedfeature.utils.share.LinkCopiedDialog
import com.fennotro.sharedfeature.utils.share.ShareAppBar
import com.fennotro.sharedfeature.utils.share.ShareHeading
import com.fennotro.sharedfeature.utils.share.ShareNetworkList
import com.fennotro.sharedfeature.utils.share.ShareAssetData
import com.fennotro.sharedfeature.utils.share.ShareState
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A null fundUrl skips setFundUrl entirely, and facebookAppId is only forwarded to the Facebook
 * Stories and Instagram Story actions.
 */
@Composable
fun ShareScreen(
    navController: NavController,
    fundUrl: String?,
    navigateToWebView: (String) -> Unit,
    model: ShareViewModel = hiltViewModel(),
    facebookAppId: String
) {
    // Keyed on Unit, so this runs once when the screen enters composition; a later change to
    // fundUrl is not pushed to the model.
    LaunchedEffect(Unit) {
        fundUrl?.let { model.setFundUrl(it) }
    }

    val state = model.shareState.collectAsState()
    val shareNetworks = model.filteredShareNetworks.collectAsState()
    // Starts empty and is only changed by CopyLinkAction through updateCopyLinkSecondaryLabelText;
    // it survives recomposition but resets if the screen leaves composition.
    val copyLinkSecondaryLabelText = remember { mutableStateOf("") }
    // Null means no dialog; the share actions set it through onLinkCopiedDialogChange, and the
    // Error branch clears it.
    val linkCopiedDialogModel = remember { mutableStateOf<LinkCopiedDialogModel?>(null) }
    val context = LocalContext.current

    // The list from filteredShareNetworks is filtered again by installation on every
    // recomposition, using the current context.
    ScreenComponent(
        shareNetworks = model.filterShareNetworksBasedOnInstallation(
            context = LocalContext.current,
            shareNetworks = shareNetworks.value
        ),
        copyLinkSecondaryLabelText = copyLinkSecondaryLabelText.value,
        model = linkCopiedDialogModel.value,
        onClose = {
            LoggerKit.log("ShareScreenCloseClicked")
            navController.popBackStack()
        },
        getShortUrl = {
            LoggerKit.log("ShareScreenGetShortUrl")
            model.getShortUrl(it)
        },
        shouldGetShortUrl = { model.shouldGetShortUrl(it) },
        clickShareNetwork = { model.clickShareNetwork(it) }
    )

    val scope = rememberCoroutineScope()

    // Binding the value to safeState gives smart casts and lets the lambdas below read shortUrl
    // from this same snapshot.
    when (val safeState = state.value) {
        ShareState.Loading -> GfmCircularProgressIndicator()
        ShareState.Initial -> {
            // Keyed on Unit inside the Initial branch, so initialize runs when this branch enters
            // composition and runs again only if the state leaves Initial and later returns to it.
            LaunchedEffect(Unit) {
                model.initialize(context)
            }
        }

        is ShareState.ShortUrlCompleted -> {
            // This runs during composition; getEmail, getSmsBody and the other getters are
            // lambdas, so those model calls happen only if the chosen action invokes them.
            HandleShortUrlCompleted(
                navigateToWebView = { navigateToWebView(it) },
                shortUrl = safeState.shortUrl,
                shareNetworkName = safeState.shareNetworkName,
                scope = scope,
                shareAssetData = model.shareAssetData,
                context = context,
                linkCopiedDialogModel = linkCopiedDialogModel.value,
                getEmail = {
                    model.getEmail(
                        shortUrl = safeState.shortUrl,
                        contributorName = model.nativeCampaign.value.ownerName,
                        campaignTitle = model.nativeCampaign.value.fundName
                    )
                },
                getSmsBody = { model.getSmsBody(shortUrl = safeState.shortUrl) },
                getTwitterInfo = { model.getTwitterUrl(shortUrl = safeState.shortUrl) },
                updateCopyLinkSecondaryLabelText = { copyLinkSecondaryLabelText.value = it },
                getShareAsset = { model.getShareAsset(context, it) },
                onLinkCopiedDialogChange = { linkCopiedDialogModel.value = it },
                facebookAppId = facebookAppId,
                saveCampaignImageToDevice = {
                    scope.launch {
                        // Launched in the screen's remembered coroutine scope, so the save is
                        // cancelled if ShareScreen leaves composition.
                        model.saveCampaignImageToDevice(
                            context,
                            it
                        )
                    }
                }
            )
            // Called from the composition body right after the handler; the state change
            // recomposes into the else branch so the share action is not started again.
            model.setState(ShareState.ShareCompleted)
        }

        is ShareState.ShareNetworkClicked -> {
            HandleShareNetworkClicked(
                shareNetworkClicked = safeState,
                context = context,
                getFacebookUrl = { model.getFacebookUrl() },
                getWhatsappInfo = { model.getWhatsappInfo() },
                isAppInstalled = { packageManager, packageName ->
                    model.isAppInstalled(
                        packageManager,
                        packageName
                    )
                },
                handleError = { model.setState(ShareState.Error(Errors.UnexpectedError)) }
            )
            // Same as above: without this the click branch would re-run its action on each
            // recomposition.
            model.setState(ShareState.ShareCompleted)
        }

        is ShareState.Error -> {
            // Clearing the dialog model first hides any link-copied dialog that a share action
            // left showing.
            linkCopiedDialogModel.value = null
            HandleErrors(safeState)
            // Moving on to ShareCompleted keeps the error toast from being shown again on every
            // recomposition.
            model.setState(ShareState.ShareCompleted)
        }

        else -> {}
    }
}

/**
 * Logs on every composition of this branch; only Errors.UnexpectedError gets its own message, and
 * every other error maps to the generic server error string.
 */
@Composable
private fun HandleErrors(safeState: ShareState.Error) {
    LoggerKit.log("ShareSheetError")

    val errorRes = when (safeState.errors) {
        Errors.UnexpectedError -> R.string.unexpected_error
        else -> R.string.server_error
    }
    val errorMessage = stringResource(errorRes)
    showToast(errorMessage)
}

@Composable
private fun HandleShareNetworkClicked(
    shareNetworkClicked: ShareState.ShareNetworkClicked,
    context: Context,
    getFacebookUrl: () -> String?,
    getWhatsappInfo: () -> String,
    isAppInstalled: (PackageManager, PackageName) -> Boolean,
    handleError: () -> Unit
) {
    // Only Facebook and Whatsapp act here, without a short URL; the other networks are handled in
    // HandleShortUrlCompleted, and any other name does nothing.
    when (shareNetworkClicked.shareNetworkName) {
        ShareNetworkName.Facebook -> {
            // A null Facebook URL ends the branch silently, with no error state set;
            // FacebookAction receives handleError for its own failures.
            getFacebookUrl()?.let { FacebookAction(context, it, handleError) }
        }

        ShareNetworkName.Whatsapp -> {
            WhatsappAction(
                getWhatsappInfo(),
                context = context,
                isAppInstalled = isAppInstalled
            )
        }

        else -> {}
    }
}

/**
 * Chooses one share action from shareNetworkName; story, post and TikTok actions get the shared
 * asset data, the scope, the asset-URI getter and the dialog callbacks, and the two story actions
 * also get facebookAppId.
 */
@Composable
private fun HandleShortUrlCompleted(
    navigateToWebView: (String) -> Unit,
    shortUrl: String,
    shareNetworkName: ShareNetworkName,
    scope: CoroutineScope,
    shareAssetData: State<ShareAssetData>,
    context: Context,
    linkCopiedDialogModel: LinkCopiedDialogModel?,
    getEmail: () -> Email,
    getSmsBody: () -> String,
    getTwitterInfo: () -> String,
    updateCopyLinkSecondaryLabelText: (String) -> Unit,
    getShareAsset: (Picture) -> Uri,
    onLinkCopiedDialogChange: (LinkCopiedDialogModel?) -> Unit,
    saveCampaignImageToDevice: (String) -> Unit,
    facebookAppId: String,
) {
    when (shareNetworkName) {
        ShareNetworkName.FacebookStories -> FacebookStoriesAction(
            context = context,
            shortUrl = shortUrl,
            model = linkCopiedDialogModel,
            onLinkCopiedChange = onLinkCopiedDialogChange,
            scope = scope,
            getShareAssetUri = getShareAsset,
            shareAssetData = shareAssetData,
            facebookAppId = facebookAppId
        )

        ShareNetworkName.InstagramStory -> InstagramStoryAction(
            context = context,
            shortUrl = shortUrl,
            model = linkCopiedDialogModel,
            onLinkCopiedChange = onLinkCopiedDialogChange,
            scope = scope,
            getShareAssetUri = getShareAsset,
            shareAssetData = shareAssetData,
            facebookAppId = facebookAppId
        )

        ShareNetworkName.InstagramPost -> InstagramPostAction(
            context = context,
            shortUrl = shortUrl,
            model = linkCopiedDialogModel,
            onLinkCopiedChange = onLinkCopiedDialogChange,
            scope = scope,
            getShareAssetUri = getShareAsset,
            shareAssetData = shareAssetData
        )

        ShareNetworkName.Tiktok -> TikTokAction(
            context = context,
            shortUrl = shortUrl,
            model = linkCopiedDialogModel,
            onLinkCopiedChange = onLinkCopiedDialogChange,
            scope = scope,
            getShareAssetUri = getShareAsset,
            shareAssetData = shareAssetData
        )

        // Messenger produces no action after the short URL completes.
        ShareNetworkName.Messenger -> {}
        // The SMS body is built lazily from the model only when SmsAction asks for it.
        ShareNetworkName.Sms -> SmsAction(
            shortUrl,
            context
        ) { getSmsBody() }

        ShareNetworkName.MoreOptions -> MoreOptionsAction(shortUrl, context)
        // The copy action reports its label text back so the heading can show it below the
        // copy-link entry.
        ShareNetworkName.Copy -> CopyLinkAction(shortUrl) { updateCopyLinkSecondaryLabelText(it) }
        // X is not shared through an action; the Twitter URL built from the short URL is opened in
        // the in-app web view.
        ShareNetworkName.X -> navigateToWebView(getTwitterInfo())
        // Snapchat, like Messenger, has no action here.
        ShareNetworkName.Snapchat -> {}
        ShareNetworkName.Email -> EmailAction(context) { getEmail() }
        else -> {} // No need to include Whatsapp and Facebook since the side effects are handled
    }
}

/**
 * Holds no state of its own: it lays out the app bar, heading and network list in one vertically
 * scrolling column and forwards the three network callbacks unchanged.
 */
@Composable
fun ScreenComponent(
    shareNetworks: List<ShareNetwork>,
    copyLinkSecondaryLabelText: String,
    model: LinkCopiedDialogModel?,
    onClose: () -> Unit,
    getShortUrl: (ShareNetworkName) -> Unit,
    shouldGetShortUrl: (ShareNetworkName) -> Boolean,
    clickShareNetwork: (ShareNetworkName) -> Unit,
) {
    Box {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                ShareAppBar(
                    onClose = onClose
                )

                ShareHeading(
                    getShortUrl = getShortUrl,
                    copyLinkSecondaryLabelText = copyLinkSecondaryLabelText
                )

                // The heading and the list share the same getShortUrl callback; the list also gets
                // shouldGetShortUrl and clickShareNetwork to choose between the two.
                ShareNetworkList(
                    shareNetworks = shareNetworks,
                    getShortUrl = getShortUrl,
                    shouldGetShortUrl = shouldGetShortUrl,
                    clickShareNetwork = clickShareNetwork
                )
            }

            // Drawn after the Column inside the same Surface, so the dialog sits on top of the
            // list; a null model or shouldShow false both hide it.
            if (model?.shouldShow == true) {
                LinkCopiedDialog(
                    model.sharedNetworkIcon,
                    model.openingShareNetworkText
                )
            }
        }
    }
}

/**
 * Shows the layout with no networks and a dialog model whose shouldShow is false, so no dialog
 * appears; the positional lambdas fill onClose, getShortUrl, shouldGetShortUrl and
 * clickShareNetwork in order.
 */
@Preview
@Composable
fun ShareScreenPreview() {
    val copyLinkSecondaryLabelText = remember { mutableStateOf("") }
    ScreenComponent(
        shareNetworks = listOf(),
        copyLinkSecondaryLabelText = copyLinkSecondaryLabelText.value,
        model = LinkCopiedDialogModel(
            false,
            ShareIcons.tiktok,
            "Opening TikTok"
        ),
        {},
        {},
        { false },
        {}
    )
}
