/*
 * Compose building blocks for alert and tip screens, plus two coroutine factory helpers. The
 * composables hold no state and never call one another. Each takes either text or string resource
 * ids and draws it on a white or light-neutral rounded surface, with spacing taken from dimension
 * resources, so they can be used in any order. createDefaultState and createChannel build
 * kotlinx.coroutines internal classes directly, which the file-level suppression lets this code
 * reach. createChannel picks the channel class from a capacity code and an overflow policy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fundraiser.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose4.ScreenComponents
import app.events.model.ScreenHelpers
import account.ui.sheets.AppUiComponents
import kotlinx.coroutines.CompletableDeferredImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import styles.TextOptions
import app.compose.support.ComposeHelpers
import theme.TypographyTheme
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.theme.FennoTroWhite


object AlertComposables {
    @Composable
    fun showTitleRow(
        title: String,
        modifier: Modifier = Modifier,
    ) {
        // The background comes before both paddings, so the white rounded surface covers the
        // padded area and the padding sits inside the coloured shape.
        Row(
            modifier =
                modifier
                    .background(
                        color = FennoTroWhite,
                        shape = RoundedCornerShape(ComposeHelpers.getDimenDp(2131166233)),
                    ).padding(vertical = ComposeHelpers.getDimenDp(2131165549))
                    .padding(horizontal = ComposeHelpers.getDimenDp(2131165543)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            androidx.compose.foundation.a_2.d(
                AppUiComponents.iconResource(2131231222),
                Modifier
                    .padding(end = ComposeHelpers.getDimenDp(2131165545))
                    .size(16.dp, 18.dp),
            )
            // The title is shown exactly as passed in, with no string resource lookup here, and is
            // centred next to the icon.
            ScreenComponents.SimpleText(
                text = title,
                color = FennoTroBlack,
                fontWeight = T0.D_2.h,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    fun showHeader(
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
    ) {
        // Top alignment keeps the round badge level with the title's first line when the subtitle
        // wraps onto several lines.
        Row(
            modifier =
                modifier
                    .background(
                        color = FennoTroWhite,
                        shape = RoundedCornerShape(ComposeHelpers.getDimenDp(2131166233)),
                    ).padding(ComposeHelpers.getDimenDp(2131165542)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Round badge holding the header icon
            Box(
                modifier =
                    Modifier
                        .size(ComposeHelpers.getDimenDp(2131165513))
                        .background(FennoTroNeutralWhiteF1, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                androidx.compose.foundation.a_2.d(
                    AppUiComponents.iconResource(2131231222),
                    Modifier.size(16.dp, 18.dp),
                )
            }
            // This spacer is the only gap between the badge and the text column, since the badge
            // itself has no end padding.
            ScreenHelpers.LargeSpacer()
            Column {
                ScreenComponents.SimpleText(
                    text = title,
                    color = FennoTroBlack,
                    fontWeight = T0.D_2.k,
                    textAlign = TextAlign.Start,
                )
                // The subtitle sits under the title, with the same small vertical dimension that
                // showTitleRow uses for its padding.
                ScreenComponents.SimpleText(
                    modifier = Modifier.padding(top = ComposeHelpers.getDimenDp(2131165549)),
                    text = subtitle,
                    color = FennoTroBlack,
                    fontWeight = T0.D_2.h,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }

    /**
     * Both parameters are string resource ids that are resolved through stringResource during
     * composition, so they must refer to string resources.
     */
    @Composable
    fun showTipCard(
        title: Int,
        message: Int,
    ) {
        // Only the end corners are rounded. The clip after the background rounds the children too,
        // so without it the Column's own square fill would paint over the rounded corners.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = FennoTroNeutralWhiteF1,
                        shape = RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp),
                    ).clip(RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon box wraps its content and is measured first, so the Column's fillMaxWidth
            // only takes the width the Row has left.
            Box(modifier = Modifier.wrapContentSize()) {
                Image(
                    painter = painterResource(2131231145),
                    contentDescription = "tip icon",
                    modifier =
                        Modifier
                            .padding(horizontal = ComposeHelpers.getDimenDp(2131165543))
                            .size(30.dp),
                )
            }
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(FennoTroNeutralWhiteF1),
            ) {
                // The title uses Text directly, with a fixed 14sp size and 24sp line height,
                // rather than SimpleText like the message below.
                Text(
                    text = stringResource(title),
                    modifier =
                        Modifier.padding(
                            start = ComposeHelpers.getDimenDp(2131165543),
                            top = ComposeHelpers.getDimenDp(2131165543),
                        ),
                    color = FennoTroBlack,
                    fontSize = 14.sp,
                    fontWeight = T0.D_2(700),
                    fontFamily = GFMFont,
                    lineHeight = 24.sp,
                )
                // The message gets a different end padding dimension from its start padding, and a
                // bottom padding that gives the card its lower margin.
                ScreenComponents.SimpleText(
                    modifier =
                        Modifier.padding(
                            top = ComposeHelpers.getDimenDp(2131165549),
                            start = ComposeHelpers.getDimenDp(2131165543),
                            end = ComposeHelpers.getDimenDp(2131165542),
                            bottom = ComposeHelpers.getDimenDp(2131165543),
                        ),
                    text = stringResource(message),
                    color = FennoTroBlack,
                )
            }
        }
    }

    @Composable
    fun showLabel(
        modifier: Modifier = Modifier,
        text: String,
    ) {
        // Padding comes before the background here, so it acts as an outer margin and the light
        // chip fill is drawn only inside it, unlike showTitleRow.
        Box(
            modifier =
                modifier
                    .padding(ComposeHelpers.getDimenDp(2131165539))
                    .background(
                        color = FennoTroNeutralWhiteF1,
                        shape = RoundedCornerShape(ComposeHelpers.getDimenDp(2131165554)),
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // String.uppercase uses the invariant root locale, so the result does not depend on
            // the device language.
            Text(
                text = text.uppercase(),
                modifier =
                    Modifier.padding(
                        start = ComposeHelpers.getDimenDp(2131165557),
                        end = ComposeHelpers.getDimenDp(2131165557),
                    ),
                color = FennoTroBlack,
                fontFamily = GFMFont,
                textAlign = TextAlign.Center,
                style =
                    TextStyle(
                        color = FennoTroBlack,
                        fontSize = 10.sp,
                        fontWeight = T0.D_2.k,
                        fontFamily = GFMFont,
                        lineHeight = 10.sp,
                    ),
            )
        }
    }

    @Composable
    fun showEmptyMessage() {
        // The uneven horizontal padding shifts the centred text left. On a 400dp-wide column, the
        // content spans 10dp to 343dp, so its centre is at 176.5dp rather than 200dp.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 10.dp, top = 37.dp, end = 57.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text comes from a fixed string resource. A secondary colour and enabled = true
            // are passed through to StyledText unchanged.
            ScreenComponents.StyledText(
                text = stringResource(2131952306),
                options = TextOptions.standard,
                textAlign = TextAlign.Center,
                style =
                    TextStyle(
                        fontSize = 20.sp,
                        fontWeight = T0.D_2.k,
                        fontFamily = GFMFont,
                        lineHeight = 30.sp,
                    ),
                color = FennoTroBlack,
                secondaryColor = FennoTroGreen,
                enabled = true,
            )
        }
    }

    fun <T> createDefaultState(): CompletableDeferredImpl<T> {
        val state = CompletableDeferredImpl<T>(true)
        // Initialising with a null parent leaves the deferred with no parent job, so cancelling an
        // outer scope does not cancel it. It stays active until the caller completes or cancels
        // it.
        state.initParentJob(null)
        return state
    }

    /**
     * The capacity codes follow the Channel constants: -2 buffered, -1 conflated, 0 rendezvous and
     * Int.MAX_VALUE unlimited. Any other value is treated as a literal buffer size.
     */
    fun <E> createChannel(
        i: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): BufferedChannel<E> =
        when (i) {
            -2 ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    // A buffered request with the suspend policy gets the library's default
                    // capacity instead of a fixed number.
                    BufferedChannel<E>(Channel.CHANNEL_DEFAULT_CAPACITY)
                } else {
                    // A buffered request with a drop policy gets a one-slot buffer. For example,
                    // createChannel(-2, DROP_LATEST) keeps the first unread element and drops
                    // newer sends until it is received.
                    ConflatedBufferedChannel<E>(1, onBufferOverflow, null)
                }

            -1 -> {
                // Conflated channels define their own overflow policy, so any other requested
                // policy makes require throw IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                // One slot with DROP_OLDEST means each send replaces the unread element, so a
                // receiver only sees the latest value.
                ConflatedBufferedChannel<E>(1, BufferOverflow.DROP_OLDEST, null)
            }

            0 ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    // Zero capacity means each send suspends until a receiver takes the element.
                    BufferedChannel<E>(0)
                } else {
                    // A rendezvous request with a drop policy cannot drop anything with no buffer,
                    // so it becomes a one-slot buffer. For example, (0, DROP_OLDEST) behaves like
                    // a conflated channel.
                    ConflatedBufferedChannel<E>(1, onBufferOverflow, null)
                }

            // An unlimited buffer never overflows, so the requested policy is ignored here.
            Int.MAX_VALUE -> BufferedChannel<E>(Int.MAX_VALUE)
            else ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel<E>(i)
                } else {
                    // A positive size with a drop policy keeps that size. For example, (5,
                    // DROP_LATEST) buffers five elements and then discards further sends.
                    ConflatedBufferedChannel<E>(i, onBufferOverflow, null)
                }
        }
}
