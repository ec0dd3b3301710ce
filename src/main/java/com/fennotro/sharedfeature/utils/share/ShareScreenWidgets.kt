/*
 * Builds the Compose pieces of a share screen: a close bar, a heading with copy-link and
 * more-options rows, a list of share networks, and a full-screen dialog showing a network icon
 * over some text. Every row is built in two steps. getShareNetworkRow turns a ShareNetworkName
 * into a label resource and an icon, and ShareNetwork draws that pair, or draws nothing when the
 * name has no mapping. Clicks are not acted on here: each row logs an event through LoggerKit and
 * passes the network name back to the caller through getShortUrl or clickShareNetwork. The only
 * local state is the copy row's temporary Copied label in ShareHeading.
 */
package com.fennotro.sharedfeature.utils.share

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.icon.ShareIcons
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGray
import com.fennotro.dsm.theme.FennoTroGrayTransparent3
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroLightGray2
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.feature.sharedfeature.R
import com.fennotro.model.ShareNetwork
import com.fennotro.model.ShareNetworkName
import kotlinx.coroutines.delay

/**
 * Holds no instance state and exists only to carry the companion lookup below, called as
 * ShareScreenWidgets.getShareNetworkRow.
 */
class ShareScreenWidgets {

    companion object {
        /**
         * Maps a network name to the string resource and icon its row shows, so ShareHeading and
         * ShareNetworkList build rows the same way. Copy and Copied are separate names so the copy
         * row can swap between them. Any name without a branch falls to else and returns null, and
         * ShareNetwork then renders nothing for it, so a name only becomes visible once a branch
         * is added here.
         */
        fun getShareNetworkRow(shareNetworkName: ShareNetworkName): ShareNetworkRow? {
            return when (shareNetworkName) {
                ShareNetworkName.Copy -> ShareNetworkRow(
                    R.string.copy_link,
                    ShareIcons.copyLink
                )

                ShareNetworkName.Copied -> ShareNetworkRow(
                    R.string.copied,
                    ShareIcons.copiedLink
                )

                ShareNetworkName.MoreOptions -> ShareNetworkRow(
                    R.string.more_options,
                    ShareIcons.moreOptions
                )

                ShareNetworkName.Facebook -> ShareNetworkRow(
                    R.string.facebook,
                    ShareIcons.facebook
                )

                ShareNetworkName.FacebookStories -> ShareNetworkRow(
                    R.string.facebook_story,
                    ShareIcons.facebookStories
                )

                ShareNetworkName.InstagramStory -> ShareNetworkRow(
                    R.string.instagram_story,
                    ShareIcons.instagramStory
                )

                ShareNetworkName.InstagramPost -> ShareNetworkRow(
                    R.string.instagram_post,
                    ShareIcons.instagramPost
                )

                ShareNetworkName.Tiktok -> ShareNetworkRow(
                    R.string.tiktok,
                    ShareIcons.tiktok
                )

                ShareNetworkName.Sms -> ShareNetworkRow(
                    R.string.messages,
                    ShareIcons.messages
                )

                ShareNetworkName.Email -> ShareNetworkRow(
                    R.string.email,
                    ShareIcons.email
                )

                ShareNetworkName.Messenger -> ShareNetworkRow(
                    R.string.messenger,
                    ShareIcons.messenger
                )

                ShareNetworkName.Whatsapp -> ShareNetworkRow(
                    R.string.whats_app,
                    ShareIcons.whatsapp
                )

                ShareNetworkName.X -> ShareNetworkRow(
                    R.string.x,
                    ShareIcons.x
                )

                ShareNetworkName.Snapchat -> ShareNetworkRow(
                    R.string.snapchat,
                    ShareIcons.snapchat
                )
                else -> null
            }
        }
    }
}


/**
 * Draws a 32dp close icon at the top-left, inset 16dp; tapping it calls onClose and does nothing
 * else.
 */
@Composable
fun ShareAppBar(onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_close_circle),
            contentDescription = "image description",
            contentScale = ContentScale.None,
            modifier = Modifier
                .size(32.dp)
                .clickable(onClick = onClose),
        )
    }
}

/**
 * Draws the title, the subtitle, the copy-link row, the more-options row and a divider, in that
 * order. Both rows report their click through getShortUrl with Copy or MoreOptions, leaving the
 * caller to decide what to do with the link. copyLinkSecondaryLabelText appears under the copy
 * label and is hidden when empty.
 */
@Composable
fun ShareHeading(
    getShortUrl: (ShareNetworkName) -> Unit,
    copyLinkSecondaryLabelText: String
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 36.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = AnnotatedString(stringResource(id = R.string.share_as_much_as_possible)),
            style = TextStyle(
                fontSize = 22.sp,
                lineHeight = 30.sp,
                fontWeight = FontWeight(700),
                color = FennoTroBlack,
                fontFamily = GFMFont,
            )
        )
        Text(
            text = AnnotatedString(stringResource(id = R.string.fundraisers_shared_on_social)),
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight(400),
                color = FennoTroGray,
                fontFamily = GFMFont,
            ),
            modifier = Modifier.padding(top = 8.dp)
        )

        // show link copied message for 2 seconds after the link copied and correspondingly update label
        val showLinkCopied = remember { mutableStateOf(false) }

        // Remembered so the row survives recomposition; it starts as Copy, is swapped to Copied on
        // click and is set back to Copy by the effect below.
        val shareNetworkCopyRow = remember {
            mutableStateOf(ShareScreenWidgets.getShareNetworkRow(ShareNetworkName.Copy))
        }
        // Keyed on the flag, so the effect restarts only when the flag changes value. Setting it
        // true starts a 2000 ms wait, after which both the flag and the row go back. That change
        // relaunches the effect with false, which does nothing. A second click while the flag is
        // already true leaves the key unchanged, so the timer is not restarted and the row still
        // reverts 2 s after the first click.
        LaunchedEffect(key1 = showLinkCopied.value, block = {
            if (showLinkCopied.value) {
                delay(2000)
                showLinkCopied.value = false
                shareNetworkCopyRow.value = ShareScreenWidgets.getShareNetworkRow(ShareNetworkName.Copy)
            }
        })
        // The click handler switches the label right after calling getShortUrl, whatever that
        // callback does with the request.
        ShareNetwork(
            shareNetworkRow = shareNetworkCopyRow.value,
            modifier = Modifier
                .padding(top = 28.dp)
                .clickable(onClick = {
                    LoggerKit.log("ShareScreenCopyClicked")
                    getShortUrl(ShareNetworkName.Copy)
                    shareNetworkCopyRow.value = ShareScreenWidgets.getShareNetworkRow(ShareNetworkName.Copied)
                    showLinkCopied.value = true
                }),
            secondaryLabelText = copyLinkSecondaryLabelText
        )

        // Looked up on every recomposition rather than remembered; the lookup keeps no state, so
        // it yields the same row each time.
        val shareNetworkMoreRow = ShareScreenWidgets.getShareNetworkRow(ShareNetworkName.MoreOptions)
        ShareNetwork(
            shareNetworkRow = shareNetworkMoreRow,
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable(onClick = {
                    LoggerKit.log("ShareScreenMoreOptionsClicked")
                    getShortUrl(ShareNetworkName.MoreOptions)
                })
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = 32.dp),
            thickness = 1.dp,
            color = FennoTroLightGray2
        )
    }
}

/**
 * Draws one row per entry of shareNetworks in list order, each 16dp below the last. A row click
 * logs an event whose name ends with the network name, then calls exactly one callback:
 * getShortUrl when shouldGetShortUrl returns true for that name, clickShareNetwork otherwise.
 * Entries with no mapping in getShareNetworkRow take no space and cannot be clicked.
 */
@Composable
fun ShareNetworkList(
    shareNetworks: List<ShareNetwork>,
    getShortUrl: (ShareNetworkName) -> Unit,
    shouldGetShortUrl: (ShareNetworkName) -> Boolean,
    clickShareNetwork: (ShareNetworkName) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (shareNetwork in shareNetworks) {
            val shareNetworkRow = ShareScreenWidgets.getShareNetworkRow(shareNetwork.name)
            ShareNetwork(
                shareNetworkRow = shareNetworkRow,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable(onClick = {
                        LoggerKit.log("ShareScreenItemClicked${shareNetwork.name}")
                        if (shouldGetShortUrl(shareNetwork.name)) {
                            getShortUrl(shareNetwork.name)
                        } else {
                            clickShareNetwork(shareNetwork.name)
                        }
                    })
            )
        }
    }
}

/**
 * Returns before emitting anything when the row is null, so the caller's modifier, with its
 * padding and click handler, is dropped too. Otherwise it draws the icon at its own size and, to
 * its right, the bold label with an optional secondary line.
 */
@Composable
fun ShareNetwork(shareNetworkRow: ShareNetworkRow?, modifier: Modifier, secondaryLabelText: String = "") {
    if (shareNetworkRow == null) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = shareNetworkRow.icon),
            contentDescription = "image description",
            contentScale = ContentScale.None
        )
        Column(
            modifier = Modifier
                .padding(start = 12.dp, end = 64.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = AnnotatedString(stringResource(id = shareNetworkRow.label)),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(700),
                    color = FennoTroBlack,
                    fontFamily = GFMFont,
                )
            )
            // The secondary line appears only for non-empty text and is held to a single line, cut
            // with an ellipsis when too long.
            if (secondaryLabelText.isNotEmpty()) {
                Text(
                    text = secondaryLabelText,
                    style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight(400),
                        color = FennoTroLightGray,
                        fontFamily = GFMFont,
                    ),
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Covers the whole screen with a translucent gray surface holding a white card with 16dp rounded
 * corners, with the given icon above the given text, both centered horizontally. It takes no
 * dismiss callback, so the caller removes it by leaving it out of composition.
 */
@Composable
fun LinkCopiedDialog(@DrawableRes sharedNetworkIcon: Int, openingShareNetworkText: String) {
    Surface(
        color = FennoTroGrayTransparent3,
        modifier = Modifier.fillMaxSize()
    ) {
        // Width-to-height ratio handed to aspectRatio, which fixes the card's shape before
        // wrapContentSize and the side padding are applied.
        val aspectRatioValue = 1.0992907f
        Card(
            modifier = Modifier
                .aspectRatio(aspectRatioValue)
                .wrapContentSize()
                .padding(horizontal = dimensionResource(id = R.dimen.layout_margin_extra_large)),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors().copy(containerColor = FennoTroWhite),
            content = {
                Image(
                    painter = painterResource(id = sharedNetworkIcon),
                    contentDescription = "image description",
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Text(
                    text = openingShareNetworkText,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        )
    }
}

/**
 * Preview only: renders the dialog with the Instagram story icon and its opening text.
 */
@Preview
@Composable
fun ShareScreenWidgetsPreview() {
    LinkCopiedDialog(R.drawable.ic_instagram_story, stringResource(id = R.string.opening_instagram))
}
