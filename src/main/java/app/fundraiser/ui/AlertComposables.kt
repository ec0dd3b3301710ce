/*
 * Compose pieces and small helpers for the fundraiser flow. There is a card for a selected fund, a
 * loading screen that can open a skip-or-share dialog, and a router that sends a share network to
 * one of four share helpers. There are also an info dialog that the generic error dialog builds
 * on, and a full-screen spinner. Plain extensions cover charity location text, nullable
 * serializers, bit counting, space checks and a two-value state test. The only shared state is
 * per-call remembered state: the skip-dialog flag and the info dialog's visibility flag.
 */
package app.fundraiser.ui

import analytics.trackScreenView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.fennotro.model.Charity
import com.fennotro.model.ShareNetworkName
import account.settings.ui.FundDetails
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import app.share.ShareAssetData
import app.share.ShareData
import app.share.ShareDataActions
import app.share.ShareDialogs
import shared.AppText
import shared.handleGenericErrorAction
import shared.showShareAssetDialog
import shared.showShareAssetPreview
import shared.showShareDataSheet
import shared.showShareSheet
import theme.AppFonts
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1


/**
 * Lays out a cropped 97x64 rounded thumbnail, with an optional overlaid badge, next to the fund
 * title. The title is capped at two lines and cut with an ellipsis, so long titles do not grow the
 * row past the thumbnail's height by much.
 */
@Composable
fun SelectedFundCard(selectedFundDetails: FundDetails) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.wrapContentSize()) {
            FundraiserImage(
                model = selectedFundDetails.image,
                contentDescription = "fundraiser thumbnail",
                modifier = Modifier.width(97.dp).height(64.dp).clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop,
            )
            // Badge drawn over the top-left corner of the thumbnail
            if (selectedFundDetails.showBadge) {
                // Padding is applied before clip and background, so it acts as an outer offset
                // from the thumbnail's corner, and only the inner area gets the rounded white
                // fill. This Box can call align only because it sits inside the outer Box's scope.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .wrapContentSize()
                        .padding(start = dimensionResource(2131165549), top = dimensionResource(2131165549))
                        .clip(RoundedCornerShape(16.dp))
                        .background(color = FennoTroNeutralWhiteF1, shape = RoundedCornerShape(16.dp)),
                ) {
                    Text(
                        text = stringResource(2131951898),
                        modifier = Modifier.padding(
                            start = dimensionResource(2131165545),
                            top = dimensionResource(2131165549),
                            end = dimensionResource(2131165545),
                            bottom = dimensionResource(2131165549),
                        ),
                        color = FennoTroBlack,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GFMFont,
                        lineHeight = 24.sp,
                    )
                }
            }
        }
        // The title has no weight in the Row, so it takes the width left after the thumbnail and
        // its 16dp start padding.
        Text(
            text = selectedFundDetails.title.toString(),
            modifier = Modifier.padding(start = 16.dp),
            color = FennoTroBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight(450),
            fontFamily = GFMFont,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Builds the text as "city, state | EIN x", dropping each missing part. For city "Austin", state
 * "TX" and ein "12" the result is "Austin, TX | EIN 12". With no address it is " | EIN 12". With
 * no city but a state it starts with ", TX".
 */
fun Charity.formatCharityLocation(): String {
    var location = address?.city.orEmpty()
    address?.state?.let { location = "$location, $it" }
    return ein?.let { "$location | EIN $it" } ?: location
}

/**
 * Shows a 24dp spinner centred on a 64dp white circle, with a label beneath it. Skip and share
 * actions are reached through a dialog that the header opens.
 */
@Composable
fun SkipAndShareButtons(
    enabled: Boolean,
    onSkipButton: () -> Unit,
    onShareButton: () -> Unit,
) {
    var showSkipDialog by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box {
                // The Canvas is declared before the spinner, so the white circle draws underneath
                // it.
                Canvas(modifier = Modifier.size(64.dp).align(Alignment.Center)) {
                    drawCircle(color = Color.White)
                }
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    color = FennoTroGreen,
                )
            }
            AppText(
                modifier = Modifier.padding(top = dimensionResource(2131165538)),
                text = stringResource(2131952106),
                fontWeight = FontWeight.Medium,
            )
        }
        // The header's trailing lambda sets showSkipDialog to true. That recomposes this function
        // and hands the new value to SkipOrShareDialog. The enabled flag is passed only to the
        // header.
        ShareLoadingHeader(enabled) { showSkipDialog = true }
        SkipOrShareDialog(
            showSkipDialog,
            onSkipClick = { onSkipButton() },
            onShareClick = { onShareButton() },
        )
    }
}

// Wraps the serializer so that it also accepts null, unless it already does.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class)
fun <T : Any> KSerializer<T>.makeNullable(): KSerializer<T?> =
    if (this.descriptor.isNullable) {
        // A serializer whose descriptor is already nullable handles null itself. It is reused
        // through an unchecked cast instead of being wrapped a second time.
        this as KSerializer<T?>
    } else {
        // The library's nullable wrapper writes and reads null, and delegates every other value to
        // this serializer.
        this.nullable
    }

/**
 * Routes each share network to its own share helper. Instagram post gets the full argument set.
 * TikTok and Facebook Stories get no shareDataActions, and Instagram Story gets no shareDialogs.
 * Any other network renders nothing.
 */
@Composable
fun ShareToNetwork(
    shareNetworkName: ShareNetworkName,
    shareAssetData: ShareAssetData,
    getShareAssetFile: suspend (ShareAssetData) -> SharedAssetData,
    shareData: ShareData,
    shareDialogs: ShareDialogs,
    shareDataActions: ShareDataActions,
) {
    when (shareNetworkName) {
        ShareNetworkName.InstagramPost -> showShareSheet(
            shareData = shareData,
            shareDialogs = shareDialogs,
            shareAssetData = shareAssetData,
            getShareAssetFile = getShareAssetFile,
            shareDataActions = shareDataActions,
        )

        ShareNetworkName.Tiktok -> showShareAssetPreview(
            shareAssetData = shareAssetData,
            getShareAssetFile = getShareAssetFile,
            shareData = shareData,
            shareDialogs = shareDialogs,
        )

        ShareNetworkName.InstagramStory -> showShareDataSheet(
            shareData = shareData,
            shareAssetData = shareAssetData,
            getShareAssetFile = getShareAssetFile,
            shareDataActions = shareDataActions,
        )

        ShareNetworkName.FacebookStories -> showShareAssetDialog(
            shareAssetData = shareAssetData,
            getShareAssetFile = getShareAssetFile,
            shareData = shareData,
            shareDialogs = shareDialogs,
        )

        else -> {}
    }
}

/**
 * Counts the unsigned right shifts until the value reaches zero, which gives the index of the
 * highest set bit plus one. For 5 (binary 101) the result is 3, and for 0 it is 0. Negative values
 * also return 0, because the loop condition fails at once.
 */
fun Int.bitLength(): Int {
    var length = 0
    var n = this
    while (n > 0) {
        length++
        n = n ushr 1
    }
    return length
}

/**
 * Keeps its own visibility flag, starting at true. Both the system dismiss and the button press
 * set it to false and then call onDismissRequest. While hidden, it renders an empty Box in place
 * of the Dialog.
 */
@Suppress("LongMethod")
@Composable
fun InfoDialog(
    title: String,
    subtitle: String,
    buttonLabel: String,
    onButtonPress: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    var displayDialog by remember { mutableStateOf(value = true) }

    if (displayDialog) {
        Dialog(
            onDismissRequest = {
                displayDialog = false
                onDismissRequest.invoke()
            },
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = title)
                Text(text = subtitle)
                Text(
                    text = buttonLabel,
                    modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                        // The action runs first, then the dialog hides, then the caller is told it
                        // was dismissed. This order lets callers react to the press before they
                        // learn of the dismissal.
                        onButtonPress.invoke()
                        displayDialog = false
                        onDismissRequest.invoke()
                    },
                )
            }
        }
    } else {
        Box {}
    }
}

fun Char.isWhitespaceOrSpace() = Character.isWhitespace(this) || Character.isSpaceChar(this)

/**
 * True only for the values 1 and 2. Any other value, including 0 and negatives, is false.
 */
fun Int.isInProgressState() = this == 1 || this == 2

@Composable
fun GenericErrorDialog(onDismissRequest: () -> Unit) {
    // This call sits directly in the composable body, so it runs on every recomposition and not
    // just once per showing.
    trackScreenView("GenericErrorDialog")
    // The URI handler and context are read during composition. The button lambda only captures
    // them for handleGenericErrorAction.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    InfoDialog(
        title = stringResource(2131952614),
        subtitle = stringResource(2131952359),
        buttonLabel = stringResource(2131951834),
        onButtonPress = { handleGenericErrorAction(uriHandler, context) },
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Fills all available space with a transparent Surface, so content behind it stays visible, and
 * centres a default spinner within it.
 */
@Composable
fun CenteredProgress() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
