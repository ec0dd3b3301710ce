/*
 * Builds parts of a fundraiser preview screen in Jetpack Compose, alongside standalone helpers for
 * lazy values, map sizing, code-point errors and moving bytes between ktor channels and buffers.
 * FundraiserPreviewScreen collects the view model's UI state and, once loaded, converts the
 * draft's HTML description to plain text, then passes it with the title and amount to
 * FundDetailScreen. A button click sets local state, and that state brings a LaunchedEffect into
 * composition to navigate. Most section composables emit their content in call order into the
 * caller's layout, and two of them open the same help link through an ACTION_VIEW intent.
 * writeContentTo and readFully share no state with the UI code.
 */
package app.countrycode.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.entity.DraftCampaignEntity
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel
import components.ComposeEffectUtils
import content.CopiedContent
import error.ErrorScreen
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import preview.FundraiserPreviewError
import preview.FundraiserPreviewLoaded
import preview.FundraiserPreviewLoading
import java.io.EOFException
import java.nio.ByteBuffer
import java.util.Collections
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBlack2
import com.fennotro.dsm.theme.FennoTroDarkGreen
import com.fennotro.dsm.theme.FennoTroNeutral4


/**
 * Delegates to Kotlin's lazy in its default synchronized mode, so once computed the value is
 * shared across threads.
 */
fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

/**
 * The category row falls back to the second string resource when draft is null or its categoryName
 * is null, because the Elvis operator covers both cases.
 */
@Composable
fun fundDetailsSection(
    draft: DraftCampaignEntity?,
    title: String?,
    subtitle: String? = "",
    label: String?,
    fundDescriptionAsPlainText: String
) {
    fundDetailLabel(title = title, subtitle = subtitle, value = label)
    ComposeEffectUtils.Separator(color = FennoTroNeutral4)

    Spacer(modifier = Modifier.height(16.dp))
    TimeStampCategoryRow(
        stringResource(id = 2131952098),
        draft?.categoryName ?: stringResource(id = 2131951731)
    )
    Spacer(modifier = Modifier.height(16.dp))
    ComposeEffectUtils.Separator(color = FennoTroNeutral4)
    Spacer(modifier = Modifier.height(16.dp))

    FundDescription(text = fundDescriptionAsPlainText)

    Spacer(modifier = Modifier.height(16.dp))
    ComposeEffectUtils.Separator(color = FennoTroNeutral4)
}

/**
 * Returning Nothing lets callers use it after ?: or in a when branch, and the compiler treats any
 * code after the call as unreachable.
 */
fun malformedCodePoint(codePoint: Int): Nothing {
    throw IllegalArgumentException("Malformed code-point $codePoint found")
}

/**
 * The help link is read during composition, so a click opens the string from the latest
 * recomposition. The button sits at the top of a Column that fills all available height and width.
 */
@Composable
fun actionButton(buttonText: String) {
    val context = LocalContext.current
    val helpLink = stringResource(id = 2131952044)
    Column(modifier = Modifier.fillMaxHeight().fillMaxWidth()) {
        Button(
            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(helpLink))) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8),
            colors = ButtonDefaults.buttonColors(containerColor = FennoTroBlack2),
        ) {
            Text(text = buttonText)
        }
    }
}

// Capacity of a hash map that holds the expected number of entries without rehashing.
fun mapCapacity(expectedSize: Int): Int {
    // Negative sizes are passed through unchanged.
    if (expectedSize < 0) {
        return expectedSize
    }
    return when {
        // Small sizes get one slot of slack, for example 0 gives 1 and 2 gives 3.
        expectedSize < 3 -> expectedSize + 1
        // Divides by the 0.75 load factor and adds one, so 12 gives 12 / 0.75 + 1 = 17. Sizes at
        // or above 2^30 are clamped to Int.MAX_VALUE.
        expectedSize < 1073741824 -> (expectedSize / 0.75F + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}

@Composable
fun helpSection() {
    val context = LocalContext.current
    val helpLink = stringResource(id = 2131952044)

    Spacer(modifier = Modifier.height(12.dp))

    // Three DonationItem rows follow, each taking a drawable id and two string ids, with 12 dp
    // between them. Their order here is their order on screen.
    DonationItem(
        2131231228,
        stringResource(id = 2131951900),
        stringResource(id = 2131951887)
    )

    Spacer(modifier = Modifier.height(12.dp))

    DonationItem(
        2131231128,
        stringResource(id = 2131952369),
        stringResource(id = 2131952479)
    )

    Spacer(modifier = Modifier.height(12.dp))

    DonationItem(
        2131231084,
        stringResource(id = 2131952576),
        stringResource(id = 2131952639)
    )

    Spacer(modifier = Modifier.height(24.dp))
    ComposeEffectUtils.Separator(color = FennoTroNeutral4)

    // Makes a full-width tap target 48 dp tall with centered bold text between two separators.
    // Tapping it opens the same help link as actionButton.
    Text(
        text = stringResource(id = 2131952444),
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
            .clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(helpLink))) },
        color = FennoTroDarkGreen,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont,
            lineHeight = 24.sp
        )
    )

    ComposeEffectUtils.Separator(color = FennoTroNeutral4)
}

/**
 * Collections.singletonMap returns an immutable one-entry map, and put or remove on it throws
 * UnsupportedOperationException.
 */
fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> =
    Collections.singletonMap(pair.first, pair.second)

@Composable
fun titleAndSubtitle() {
    // Padding comes from dimension resources and follows the resource configuration, while font
    // sizes are fixed in sp. LivePreview is drawn directly below the subtitle.
    Text(
        stringResource(id = 2131952374),
        Modifier.padding(top = dimensionResource(id = 2131165548)),
        style = TextStyle(
            color = FennoTroBlack,
            fontSize = 28.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            lineHeight = 35.sp
        )
    )
    Text(
        stringResource(id = 2131952373),
        Modifier.padding(vertical = dimensionResource(id = 2131165543)),
        style = TextStyle(
            color = FennoTroBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontFamily = GFMFont,
            lineHeight = 22.sp
        )
    )
    LivePreview()
}

// Writes the content into the given channel; channel-backed content is copied so it can still be sent.
@OptIn(DelicateCoroutinesApi::class)
suspend fun writeContentTo(content: Dd.d_2, channel: ByteChannel): Dd.d_2 {
    // Byte-array content is written whole and the channel is closed so its reader sees end of
    // input. The same object is returned because its bytes can be read again.
    if (content is Dd.a_2) {
        val bytes = content.e()
        channel.writeFully(bytes, 0, bytes.size)
        channel.close()
        return content
    }
    // A source channel can be read only once, so each chunk is written both to the target channel
    // and to a fresh copy. The copy is wrapped in CopiedContent and returned for later readers.
    if (content is Dd.c_2) {
        val copy = ByteChannel(false)
        val source = content.e()
        // Unconfined starts the loop on the calling thread until its first suspension, and the
        // function returns without waiting for the copy to finish. On completion both channels are
        // closed with the same cause, which is null on a normal end and the error on failure or
        // cancellation.
        GlobalScope.launch(Dispatchers.Unconfined) {
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val count = source.readAvailable(buffer, 0, buffer.size)
                // readAvailable returns -1 once the source is closed and drained, which ends the
                // loop.
                if (count == -1) break
                channel.writeFully(buffer, 0, count)
                // Flushing after each chunk makes the bytes visible to readers of both channels at
                // once instead of only at close.
                channel.flush()
                copy.writeFully(buffer, 0, count)
                copy.flush()
            }
        }.invokeOnCompletion { cause ->
            channel.close(cause)
            copy.close(cause)
        }
        return CopiedContent(content, copy)
    }
    // Any other content type writes nothing. The channel is still closed so its reader finishes
    // immediately.
    channel.close()
    return content
}

@Composable
fun FundraiserPreviewScreen(
    navigateToLaunch: () -> Unit,
    navigateToKYCScreen: () -> Unit,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
    model: FundraiserPreviewViewModel = hiltViewModel()
) {
    // collectAsState turns the view model's flow into Compose State, so the screen recomposes on
    // each new UI state.
    val state = model.uiState.collectAsState()
    val title = model.title
    val amount = model.amount
    val draft = model.draft

    // remember keeps the flag across recompositions. Once it is true, the LaunchedEffect enters
    // composition and runs once, because its Unit key never changes.
    var launchRequested by remember { mutableStateOf(false) }
    if (launchRequested) {
        LaunchedEffect(Unit) {
            // draft.value is read when the effect runs, not at click time. A null draft routes to
            // the KYC screen, and any other value routes to launch.
            if (draft.value == null) {
                navigateToKYCScreen()
            } else {
                navigateToLaunch()
            }
        }
    }

    // Loading and any unlisted state render nothing.
    when (state.value) {
        is FundraiserPreviewLoading -> {}

        is FundraiserPreviewLoaded -> {
            val draftObj = draft.value
            val titleStr = title.value
            val amountStr = amount.value
            // A missing draft or description yields an empty HTML string, so the conversion always
            // receives non-null input.
            val descHtml = draft.value?.fundDescription ?: ""
            val richTextUtil = model.richTextUtil
            // The HTML goes through convertHtmlToRichTextItems with a new empty list, then through
            // getText. This work repeats on every recomposition of the loaded branch.
            val descText = richTextUtil.getText(
                richTextUtil.convertHtmlToRichTextItems(mutableStateListOf(), descHtml)
            )
            FundDetailScreen(
                draft = draftObj,
                title = titleStr,
                subtitle = amountStr,
                fundDescriptionAsPlainText = descText,
                onBackButton = { onBackButton() },
                onCloseButton = { onCloseButton() },
                buttonClicked = { launchRequested = true }
            )
        }

        is FundraiserPreviewError -> {
            // The error screen's action goes back, the same as the back button.
            ErrorScreen({ onBackButton() })
        }

        else -> {}
    }
}

// Copies the next `length` readable bytes into the destination and marks them as read.
fun Od.a_2.readFully(destination: ByteBuffer, length: Int) {
    val memory = a
    val readPosition = b
    // Throws before touching the destination when c minus b is smaller than length. For example, b
    // = 10, c = 14 and length 8 throws.
    if (c - readPosition < length) {
        throw EOFException("Not enough bytes to read a buffer content of size $length.")
    }
    val limit = destination.limit()
    try {
        // Narrowing the limit to position + length caps the copy at exactly length bytes. If that
        // exceeds the destination's capacity, limit throws IllegalArgumentException. In every
        // case, finally restores the caller's original limit.
        destination.limit(destination.position() + length)
        app.compose.support.K_2.v(memory, destination, readPosition)
    } finally {
        destination.limit(limit)
    }
    // c(length) is called only after the copy returns normally.
    c(length)
}
