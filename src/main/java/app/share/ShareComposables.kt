/*
 * Builds the Compose pieces of a share sheet: a copy-link panel and a grid of share networks. The
 * copy-link panel wraps showShareLinkSection in a titled card. The network card wraps
 * showShareNetworkList, which draws one showShareNetworkItem per pair and reports the tapped
 * ShareNetworkName through getNetworkData. In both sections a true isEnabled flag swaps the
 * content for a loading form, either a shimmer bar or a grid with no items, and no taps reach the
 * callbacks. Copy feedback is held in state remembered inside showShareLinkSection, so each
 * instance keeps its own label and icon.
 */
package app.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.common.util.stringutil.StringUtil
import com.fennotro.model.ShareNetworkName
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * Shows a title row above a fixed-height white card that holds the link section. The caller
 * controls visibility and passes isLinkVisible straight through as the link section's isEnabled
 * flag.
 */
@Composable
fun showCopyLinkDialog(copyLinkUrl: String, isLinkVisible: Boolean, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MenuTitle(
            title = stringResource(R.string.export_report_subject),
            textColor = FennoTroBlack,
            startPadding = dimensionResource(R.dimen.list_horizontal_spacing),
            bottomPadding = dimensionResource(R.dimen.padding),
        ) {
            // The title's trailing action only forwards to onDismiss, so closing the dialog is
            // left to the caller.
            onDismiss()
        }

        // The height is fixed at 49.dp. The divider inside uses fillMaxHeight, so it spans this
        // same height.
        Card(
            modifier =
                Modifier.fillMaxWidth(1f).height(49.dp)
                    .padding(horizontal = dimensionResource(R.dimen.list_horizontal_spacing)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.small_cornersize)),
            colors = CardDefaults.cardColors(containerColor = FennoTroWhite)
        ) {
            showShareLinkSection(copyLinkUrl, isLinkVisible)
        }
    }
}

/**
 * Frames the network list in a white card padded away from the content above it. The isEnabled
 * flag and the callback pass through unchanged.
 */
@Composable
fun showShareNetworkRow(
    isEnabled: Boolean,
    shareNetworks: List<Pair<ShareNetworkRow, ShareNetworkName>>,
    getNetworkData: (ShareNetworkName) -> Unit
) {
    Card(
        modifier =
            Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.padding)),
        shape = RoundedCornerShape(dimensionResource(2131166234)),
        colors = CardDefaults.cardColors(containerColor = FennoTroWhite)
    ) {
        showShareNetworkList(isEnabled, shareNetworks, getNetworkData)
    }
}

/**
 * Draws one tappable cell with a 40.dp icon over a single-line label. A tap anywhere in the column
 * calls getNetworkData with this cell's shareNetworkName.
 */
@Composable
fun showShareNetworkItem(
    item: ShareNetworkRow,
    shareNetworkName: ShareNetworkName,
    getNetworkData: (ShareNetworkName) -> Unit
) {
    // Merging descendants makes the icon and label one accessibility node, so the label text
    // speaks for the whole cell and the image needs no contentDescription.
    Column(
        modifier =
            Modifier
                .semantics(mergeDescendants = true) {}
                .clickable { getNetworkData(shareNetworkName) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        // Long labels are cut to one line with an ellipsis, so a label never wraps under its icon.
        Text(
            text = stringResource(item.labelRes),
            modifier =
                Modifier
                    .padding(top = dimensionResource(2131165545))
                    .padding(horizontal = dimensionResource(2131165547)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style =
                TextStyle(
                    color = FennoTroBlack,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GFMFont,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
        )
    }
}

/**
 * Shown in place of the network grid while loading. It uses the same four fixed columns, spacing
 * and merged semantics as the real grid, with no items and scrolling turned off.
 */
@Composable
fun showProgressIndicator() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding)),
        horizontalArrangement = Arrangement.SpaceEvenly,
        userScrollEnabled = false
    ) {}
}

/**
 * Shows the shortened URL with a copy action, or a shimmer bar while isEnabled is true. A tap only
 * sets isCopied; the copy itself runs on the next composition.
 */
@Composable
fun showShareLinkSection(shareUrl: String, isEnabled: Boolean) {
    // The label and icon are kept as resource ids in remembered int state, so the copy branch can
    // swap them and the Text and Icon below read the new values.
    val copyLabel = remember { mutableIntStateOf(2131951841) }
    val copyIcon = remember { mutableIntStateOf(2131231090) }
    var isCopied by remember { mutableStateOf(false) }

    if (isCopied) {
        // Copy once per click, then clear the flag so the next recomposition does not copy again
        LocalClipboardManager.current.setText(AnnotatedString(shareUrl))
        // Switches to the copied label and icon. Clearing isCopied right after this schedules
        // another recomposition, and that pass takes the else branch.
        copyLabel.intValue = 2131951839
        copyIcon.intValue = 2131231088
        isCopied = false
        ShowToast(stringResource(2131951840))
    } else {
        // This effect sits in the else branch, so it leaves composition whenever a copy happens
        // and launches again on the next pass. Each relaunch restores the default label and icon.
        LaunchedEffect(Unit) {
            copyLabel.intValue = 2131951841
            copyIcon.intValue = 2131231090
        }
    }

    // Taps register only while isEnabled is false, which is the same case in which the real URL is
    // shown.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = !isEnabled) { isCopied = true },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!isEnabled) {
            // weight(1f, true) gives the URL all the width left over after the copy action.
            // urlWithoutPrefix shortens only the displayed text; the full shareUrl is what gets
            // copied.
            BodyText(
                Modifier
                    .weight(1f, true)
                    .padding(start = dimensionResource(2131165543), end = dimensionResource(2131165544))
                    .padding(vertical = dimensionResource(2131165541)),
                StringUtil.urlWithoutPrefix(shareUrl),
                FennoTroLightGray
            )
        } else {
            // The placeholder uses the same weight and start padding as the URL text, so the copy
            // action keeps its place while loading.
            Shimmer.Placeholder(
                Modifier
                    .weight(1f, true)
                    .height(14.dp)
                    .padding(start = dimensionResource(2131165543), end = dimensionResource(2131165538)),
                RoundedCornerShape(dimensionResource(2131166236))
            )
        }
        // A 1.dp divider that fills the card height and separates the URL from the copy action.
        VerticalDivider(Modifier.fillMaxHeight(1f), 1.dp, FennoTroNeutral4)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(copyIcon.intValue),
                contentDescription = null,
                modifier = Modifier.padding(start = dimensionResource(2131165541))
            )
            Text(
                text = stringResource(copyLabel.intValue),
                modifier =
                    Modifier.padding(
                        start = dimensionResource(2131165541),
                        end = dimensionResource(2131165543)
                    ),
                maxLines = 1,
                style =
                    TextStyle(
                        color = FennoTroBlack,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GFMFont,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    )
            )
        }
    }
}

/**
 * Places the no-notifications message in light gray below a flow row that has no children.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showEmptyState() {
    FlowRow(
        modifier = Modifier.wrapContentHeight().padding(top = dimensionResource(R.dimen.padding)),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
    ) {}
    BodyText(
        Modifier.padding(top = dimensionResource(2131165541)),
        stringResource(R.string.no_notifications),
        FennoTroLightGray
    )
}

/**
 * Picks the loading grid when isEnabled is true, and otherwise the grid of network cells.
 */
@Composable
fun showShareNetworkList(
    isEnabled: Boolean,
    shareNetworks: List<Pair<ShareNetworkRow, ShareNetworkName>>,
    getNetworkData: (ShareNetworkName) -> Unit
) {
    Box(
        modifier =
            Modifier
                .padding(top = dimensionResource(R.dimen.padding))
                .padding(bottom = dimensionResource(2131165538)),
    ) {
        if (isEnabled) {
            showProgressIndicator()
        } else {
            // The grid has four fixed columns, so six networks, for example, fill one row of four
            // and a second row of two. Scrolling is off, so the user cannot scroll to rows past
            // the height the parent allows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                userScrollEnabled = false
            ) {
                // Each Pair is destructured into its row data and its network name. The name is
                // the value the callback receives on tap.
                items(shareNetworks) { (item, shareNetworkName) ->
                    showShareNetworkItem(item, shareNetworkName, getNetworkData)
                }
            }
        }
    }
}
