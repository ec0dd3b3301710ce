/*
 * Provides Compose screens for empty, message and fund-card states, plus small helpers for radix
 * checks, case-insensitive character comparison, forwarding channel elements into a flow
 * collector, listing this app's running processes, and finding cursor columns. The share,
 * create-flow and button sections are thin wrappers: they fill in strings, icons and callbacks and
 * hand them to other composables such as MessageCard, which owns the layout. The helpers share no
 * state and need no call order; each returns or throws on its own inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fundraiser.ui

import android.app.ActivityManager
import android.content.Context
import android.database.Cursor
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import account.settings.ui.FundDetails
import app.fundraiser.model.ProcessInfoEntry
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ThrowingCollector
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack2
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroWhite

/** Share Button Section */
@Composable
fun ShareButtonSection(
    onShareButtonClick: () -> Unit
) {
    // Padding is applied before background, so the white rounded surface sits inset from the 24dp
    // side and 34dp top margins rather than filling them.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = 24.dp, top = 34.dp, end = 24.dp)
            .background(FennoTroWhite, RoundedCornerShape(12.dp))
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        EmptyDonationsBanner()
        showEmptyMessage()
        // Passes null as the first argument and forwards the click callback unchanged.
        ShareButton(null, onShareButtonClick)
    }
}

/** CreateFlow Section */
@Composable
fun CreateFlowSection(
    navigateToCreateFlow: (String) -> Unit
) {
    val message = stringResource(R.string.create_flow)
    // Keyed on navigateToCreateFlow, so the wrapper lambda is rebuilt only when the caller passes
    // a different callback and stays the same object across other recompositions.
    val onClick: (String) -> Unit = remember(navigateToCreateFlow) {
        { navigateToCreateFlow(it) }
    }

    NoFundraiserScreen(
        message = message,
        buttonText = "DonationsScreen",
        onClick = onClick
    )
}

/** Common message card used when something needs to be communicated */
@Composable
fun MessageCard(
    title: String,
    subtitle: String,
    buttonLabel: String,
    onClick : (() -> Unit)? = null,
    icon: Int? = null,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null icon omits the icon entirely; the spacer below is still drawn, so the title keeps
        // its top gap.
        icon?.let { id ->
            Icon(
                painterResource(id = id),
                contentDescription = null,
                modifier = Modifier.size(32.dp, 24.dp),
                tint = Color.Unspecified
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))

        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 62.dp),
            color = FennoTroGreen,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = GFMFont,
                lineHeight = 28.sp
            )
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))

        BodyText(
            modifier = Modifier.padding(horizontal = 62.dp),
            text = subtitle,
            color = FennoTroBlack2,
            textAlign = TextAlign.Center
        )

        // With a null onClick no button is drawn and buttonLabel is ignored.
        onClick?.let {
            AppButton(
                onClick = it,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_button_horizontal))
                    .padding(top = dimensionResource(id = R.dimen.padding_button_top)),
                text = buttonLabel,
                containerColor = FennoTroGreen,
                contentColor = FennoTroWhite
            )
        }
    }
}

public inline fun Int.checkRadix() {
    // The range is inclusive, so radix 2 and 36 pass while 1 or 37 throw; the message prints the
    // range as "2..36".
    if (this !in 2..36) {
        throw IllegalArgumentException("radix $this was not in valid range ${2..36}")
    }
}

/** Compares two characters, optionally ignoring case. */
public fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    // Equal characters match whether or not ignoreCase is set.
    if (this == other) {
        return true
    }
    if (!ignoreCase) {
        return false
    }

    val thisUpper = this.uppercaseChar()
    val otherUpper = other.uppercaseChar()
    // Both case directions are compared. For example, 'a' and 'A' both uppercase to 'A' and match;
    // the lowercase step catches characters whose uppercase forms differ but whose lowercase forms
    // agree.
    return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
}

/** Emits every element received from [channel], cancelling it afterwards when [consume] is set. */
public suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    // A collector that already failed rethrows its stored error
    if (this is ThrowingCollector) {
        throw e
    }
    var cause: Throwable? = null
    // Iterating the channel suspends until each element arrives and ends when the channel is
    // closed.
    try {
        for (element in channel) {
            emit(element)
        }
    } catch (e: Throwable) {
        // The failure is recorded before rethrowing, so the finally block can pass it to
        // cancelConsumed; on normal completion cause stays null.
        cause = e
        throw e
    } finally {
        // When consume is false, the channel is left open for other receivers.
        if (consume) {
            channel.cancelConsumed(cause)
        }
    }
}

/** Button Section */
@Composable
fun PressableButtonSection(
    onButtonPress: () -> Unit
) {
    MessageCard(
        title = stringResource(R.string.nothing_here),
        subtitle = stringResource(R.string.add_touch),
        buttonLabel = stringResource(R.string.add_fund_button_label),
        onClick = onButtonPress,
        icon = R.drawable.ic_face
    )
}

public fun getProcessesForUid(context: Context): List<ProcessInfoEntry> {
    val uid = context.applicationInfo.uid
    val processName = context.applicationInfo.processName
    // A failed cast gives null, and together with orEmpty this makes the function return an empty
    // list instead of throwing.
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // runningAppProcesses can return a nullable List
    val runningProcesses = activityManager?.runningAppProcesses.orEmpty()
    return runningProcesses
        .toMutableList()
        .filter {
            // Only processes running under this app's uid are kept.
            it.uid == uid
        }.map {
            // The last flag is true only for the process whose name equals the application's
            // process name. For example, a process named like the app gives true, while one with a
            // ":suffix" name gives false.
            ProcessInfoEntry(it.pid, it.importance, it.processName, it.processName == processName)
        }
}

@Composable
fun FundDetailsItem(
    selectedFundDetails: FundDetails,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition and the ripple state is not
    // reset.
    val interactionSource = remember { MutableInteractionSource() }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = dimensionResource(id = R.dimen.padding_medium))
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                onClick = { onClick() }
            ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = FennoTroWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
    ) {
        // Only the fund name is shown from the details.
        Text(
            text = selectedFundDetails.fundName
        )
    }
}

public fun findColumnIndexOrThrow(c: Cursor, columnName: String): Int {
    var index = c.getColumnIndex(columnName)
    if (index < 0) {
        // Retry with the column name quoted in backticks
        index = c.getColumnIndex("`$columnName`")
        if (index < 0) {
            index = -1
        }
    }
    if (index >= 0) {
        return index
    }

    // Column names are gathered only for the error message; if reading them throws, "unknown" is
    // used so the IllegalArgumentException is still raised.
    val columns = try {
        c.columnNames.joinToString(", ")
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$columnName' does not exist. Available columns: $columns")
}
