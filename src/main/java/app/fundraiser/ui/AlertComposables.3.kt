/*
 * Turns Vorbis comment data into media3 metadata, draws a Compose screen for users without a
 * fundraiser, resumes coroutine tasks, and decides when one A1_2 value should replace another. The
 * two Vorbis functions do not call each other: one reads a raw comment header into a vendor
 * string, comment strings and a byte count, and the other turns KEY=value strings into metadata
 * entries. NoFundraiserScreen reads view-model state and builds a logging callback, then passes
 * plain values to NoFundraiserContent, which only lays them out. The file-level suppression lets
 * the internal kotlinx.coroutines members used below compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fundraiser.ui

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.Metadata
import androidx.media3.common.ParserException
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.VorbisUtil
import androidx.media3.extractor.metadata.flac.PictureFrame
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import com.fennotro.sharedfeature.viewModel.NoFundraiserViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import app.paging.A1_2
import app.paging.P_2
import app.paging.y1_2
import app.paging.z1_2
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * Tag shared by every warning that the Vorbis functions log.
 */
private const val TAG = "VorbisUtil"

/**
 * Returns null rather than an empty Metadata when nothing parses, including for an empty list.
 */
fun parseVorbisComments(inputStrings: List<String>): Metadata? {

    val metadataEntries = mutableListOf<Metadata.Entry>()
    inputStrings.forEach { inputString ->
        val keyAndValue = inputString.split("=", limit = 2)
        // A malformed entry is logged and skipped, and the remaining strings are still parsed.
        if (keyAndValue.size != 2) {
            Log.w(TAG, "Failed to parse Vorbis comment: $inputString")
        } else if ("METADATA_BLOCK_PICTURE" == keyAndValue[0]) {
            try {
                val pictureBytes =
                    Base64.decode(
                        keyAndValue[1], Base64.DEFAULT
                    )
                val pictureFrame = PictureFrame.fromPictureBlock(ParsableByteArray(pictureBytes))
                metadataEntries.add(pictureFrame)
            } catch (e: RuntimeException) {
                Log.w(TAG, "Failed to parse vorbis picture", e)
            }
        } else {
            metadataEntries.add(VorbisComment(keyAndValue[0], keyAndValue[1]))
        }
    }

    // Entries keep the input order.
    return if (metadataEntries.isEmpty()) null else Metadata(metadataEntries)
}

/**
 * Reads a vorbis comment header: the vendor string, the comment list and the header's byte length.
 */
@Throws(ParserException::class)
fun readVorbisCommentHeader(
    input: ParsableByteArray,
    isFirstPacket: Boolean,
    hasMetadataHeader: Boolean
): VorbisUtil.CommentHeader {
    // Every read below advances the buffer's position, so the fields must be read in this exact
    // order.
    input.run {
        if (isFirstPacket) {
            // The header type and signature are checked only on the first packet, but the 15-byte
            // base count below is added in both cases.
            checkVorbisHeader(3, input, false)
        }

        val vendor = readString(readLittleEndianUnsignedInt().toInt(), Charsets.UTF_8)
        // The 15 bytes are the 7-byte packet type and signature plus the two 4-byte length fields.
        // For example, vendor "abc" with comments "A=1" and "B=22" gives 18, then 25 and 33 after
        // the comments, and 34 after the framing byte.
        var bytesRead = 15 + vendor.length
        val commentListLen = readLittleEndianUnsignedInt()
        val comments = arrayOfNulls<String>(commentListLen.toInt())

        // Each comment adds its 4-byte length prefix and its string length to the running count.
        for (i in 0 until commentListLen.toInt()) {
            val strLen = readLittleEndianUnsignedInt().toInt()
            bytesRead += 4
            val str = readString(strLen, Charsets.UTF_8)
            comments[i] = str
            bytesRead += str.length
        }

        // The framing byte is read only when hasMetadataHeader is true, because the condition
        // short-circuits. A clear low bit fails the parse.
        if (hasMetadataHeader && (readUnsignedByte() and 1) == 0) {
            throw ParserException.createForMalformedContainer("framing bit expected to be set", null)
        } else {
            // When no exception is thrown, the count grows by one, whether or not a byte was read.
            ++bytesRead
        }

        return VorbisUtil.CommentHeader(vendor, comments, bytesRead)
    }
}



@Composable
fun NoFundraiserScreen(
    model: NoFundraiserViewModel = hiltViewModel(),
    subtitle: String,
    screen: String,
    navigateToCreateFlow: (String) -> Unit,
) {

    // When a fundraiser exists, the call-to-action button is disabled, and it updates as the flow
    // emits.
    val hasFundraiser by model.hasFundraiser.collectAsState()

    val cta = stringResource(id = R.string.no_fundraiser_cta)

    // Remembered per screen and label so the content gets a stable callback.
    val logCtaClicked = remember(screen, cta) {
        { trackNoFundraiserCtaClicked(screen, cta) }
    }

    // Only plain values and callbacks reach the content, so it can be previewed without a view
    // model.
    NoFundraiserContent(
        subtitle = subtitle,
        enabled = !hasFundraiser,
        ctaButtonLabel = cta,
        navigateToCreateFlow = navigateToCreateFlow,
        logCtaClicked = logCtaClicked
    )
}

@Composable
fun NoFundraiserContent(
    subtitle: String,
    enabled: Boolean,
    ctaButtonLabel: String,
    navigateToCreateFlow: (String) -> Unit,
    logCtaClicked: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.ui_margin)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight gives this box all spare height, which centers the text and pushes the button
        // card to the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.line_space))
                .weight(weight = 1f),
            contentAlignment = Alignment.Center
        ) {
            // The text column takes two thirds of the width, so long headers wrap instead of
            // reaching the edges.
            Column(
                modifier = Modifier.fillMaxWidth(0.66f)
            ) {

                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.feed_no_fundraiser_header),
                        color = FennoTroBlack,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = GFMFont,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    )
                }

                SubtitleText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = subtitle,
                    color = FennoTroBlack,
                    textAlign = TextAlign.Center
                )

            }
        }

        // Padding and corner radius come from dimension resources, and the card wraps its height
        // aligned to the bottom.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = 2131165545))
                .wrapContentHeight(Alignment.Bottom)
                .clip(RoundedCornerShape(dimensionResource(id = 2131166233))),
            colors = CardDefaults.cardColors(containerColor = FennoTroWhite)
        ) {
            // A click logs the event before navigating and passes the button label to the create
            // flow.
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    logCtaClicked()
                    navigateToCreateFlow(ctaButtonLabel)
                },
                enabled = enabled
            ) { Text(text = ctaButtonLabel) }
        }
    }
}

/**
 * Draws a fixed icon inside a filled circle of the given size.
 */
@Suppress("SpellCheckingInspection")
@Composable
fun SizedIcon(
    size: Dp,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .size(size = size)
        .clip(shape = CircleShape)
        .background(color = FennoTroNeutralWhiteF1, shape = CircleShape),
    contentAlignment = Alignment.Center
) {
    // The glyph keeps its own resource size whatever the circle size, and with no content
    // description it is skipped by accessibility services.
    Icon(
        painter = painterResource(id = 2131231044),
        contentDescription = null,
        modifier = Modifier.size(size = dimensionResource(id = R.dimen.glyph_xsmall))
    )
}


/**
 * Resumes [continuation] with this task's result. When [useDispatchedContinuation] is set, the
 * wrapped continuation is resumed directly inside its thread context.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> DispatchedTask<T>.resume(
    continuation: Continuation<T>,
    useDispatchedContinuation: Boolean,
) {
    // The state is taken once, and the same value feeds both the exception check and the success
    // value.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult<T>(state))
    // A Result is built first so that both branches resume with the same value.
    when {
        useDispatchedContinuation -> {
            // This branch casts without a check, so callers must pass a DispatchedContinuation
            // when the flag is set.
            val dispatched = continuation as DispatchedContinuation<T>
            val delegate = dispatched.continuation
            val context = delegate.context
            // The returned old value is needed to restore the thread's context after the resume.
            val oldValue = updateThreadContext(context, dispatched.countOrElement)
            // An undispatched completion is tracked only when thread context elements were
            // actually installed.
            val undispatchedCompletion =
                if (oldValue !== NO_THREAD_ELEMENTS) delegate.updateUndispatchedCompletion(context, oldValue) else null
            try {
                delegate.resumeWith(result)
            } finally {
                // The finally block restores the context even when resumeWith throws, unless the
                // undispatched completion reports that it will clear the context itself.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        }
        else -> continuation.resumeWith(result)
    }
}




/**
 * Whether this state takes precedence over [otherTrack] for the given [loadState].
 */
fun A1_2.shouldReplaceTrack(
    otherTrack: A1_2?,
    loadState: P_2,
) = otherTrack == null ||
    (otherTrack is z1_2 && this is y1_2) ||
        (this !is z1_2 || otherTrack !is y1_2) &&
        (c != otherTrack.c ||
            d != otherTrack.d ||
            otherTrack.a(loadState) > a(loadState))
