/*
 * Renders a share-and-education flow in Compose and holds two helpers: one that queues a
 * network-bound background job and one that runs a suspend block inside a coroutine scope.
 * EducationScreen gathers state from EducationViewModel, keeps local flags for copied, shared and
 * exit-confirmed, and hands them with callbacks to ShareNetworkContent. ShareNetworkContent only
 * reads those flags and sets them from button clicks, then calls the matching callback. The
 * suppression at the top lets the file reach internal kotlinx.coroutines members such as
 * makeCompletingOnce and unboxState, which runUndispatchedOrReturn needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fundraiser.ui

import analytics.trackEvent
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.EducationViewModel
import components.CenteredProgress
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.unboxState
import theme.BadgeBackground
import theme.BadgeText
import theme.ScreenBackground
import com.fennotro.dsm.theme.GFMFont


object AlertComposables {
    /**
     * Highest count shown as a number; anything above it is drawn as the fixed text "9+".
     */
    private const val BADGE_OVERFLOW_DEFAULT = 9

    // Icon with a small round counter badge in its top end corner while the count is positive.
    @JvmStatic
    @Composable
    fun CountBadgeButton(
        count: Int,
        onClick: () -> Unit,
    ) {
        // The label is joined with the count into one description on the merged parent, so a
        // screen reader reads label and number together.
        val label = stringResource(2131952315)
        Box(
            modifier = Modifier
                .semantics(mergeDescendants = true) { contentDescription = "$label $count" }
                .wrapContentSize()
                .clickable { onClick() },
        ) {
            Image(
                painter = painterResource(2131231173),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(2131166290)),
            )
            // A count of zero or below draws the icon alone, with no badge and no badge text.
            if (count > 0) {
                // Padding comes before size, so this node is 40dp wide while the circle background
                // fills only the inner 20dp; aligned TopEnd, the circle sits on the icon's top end
                // edge.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 20.dp)
                        .size(20.dp)
                        .background(BadgeBackground, CircleShape)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // For example, count 7 shows "7" and count 12 shows "9+". Its own semantics
                    // are cleared so the badge text is not read twice next to the parent
                    // description.
                    Text(
                        text = if (count > BADGE_OVERFLOW_DEFAULT) "9+" else count.toString(),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 1.dp)
                            .clearAndSetSemantics {},
                        color = BadgeText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = GFMFont,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    /**
     * Builds one WorkManager request for the given worker class, tagged with name and gated on a
     * connected network, then enqueues it at once.
     */
    @JvmStatic
    fun enqueueWithBackoff(
        context: Context,
        name: String,
        worker: Class<out ListenableWorker>,
        inputData: Data,
        delayMillis: Long?,
    ) {
        val request =
            OneTimeWorkRequest.Builder(worker)
                .setInputData(inputData)
                .addTag(name)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .apply {
                    // The delay is force-unwrapped, so a null value throws NullPointerException
                    // and nothing is enqueued. Zero or negative keeps WorkManager's default
                    // backoff; a positive value sets linear backoff, so 15000 gives retry waits of
                    // about 15s, 30s, 45s, and WorkManager raises values below its 10s minimum to
                    // 10s.
                    if (delayMillis!! > 0L) {
                        setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            delayMillis,
                            TimeUnit.MILLISECONDS,
                        )
                    }
                }.build()

        // A plain enqueue, not unique work: calling twice with the same name queues two requests
        // that share one tag.
        WorkManager.getInstance(context).enqueue(listOf(request))
    }

    /**
     * Stateless share layout: every flag is owned by the caller and is only read here or set to
     * true on a click before the matching callback runs.
     */
    @JvmStatic
    @Composable
    fun ShareNetworkContent(
        name: ShareNetworkName,
        exitConfirmed: MutableState<Boolean>,
        url: String?,
        message: String?,
        shareOpened: MutableState<Boolean>,
        linkCopied: MutableState<Boolean>,
        messageCopied: MutableState<Boolean>,
        onCopyLink: () -> Unit,
        onStartOver: () -> Unit,
        onConfirmExit: () -> Unit,
        onClose: () -> Unit,
        onShareToFacebook: () -> Unit,
        onOpenShareNetwork: () -> Unit,
        visible: Boolean,
        enabled: Boolean,
        showExitDialog: Boolean,
        onShowExitDialogChange: (Boolean) -> Unit,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(ScreenBackground),
        ) {
            val (closeButton, content) = createRefs()

            // Closing goes straight to onClose only after exit was confirmed; otherwise the first
            // tap just asks the caller to show the exit row.
            IconButton(
                onClick = {
                    if (exitConfirmed.value) onClose() else onShowExitDialogChange(true)
                },
                modifier = Modifier.constrainAs(closeButton) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }

            // The content column starts below the close button and is centred between the parent's
            // edges.
            Column(
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(closeButton.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(name.toString())
                message?.let { Text(it) }

                // With a null url the copy-link button is left out; its label is the url itself.
                url?.let {
                    Button(
                        onClick = {
                            linkCopied.value = true
                            onCopyLink()
                        },
                    ) {
                        Text(it)
                    }
                }

                // Marks the message as copied before sharing to Facebook; the button stays
                // disabled while enabled is false.
                Button(
                    onClick = {
                        messageCopied.value = true
                        onShareToFacebook()
                    },
                    enabled = enabled,
                ) {
                    Icon(Icons.Filled.Share, contentDescription = null)
                }

                if (visible) {
                    Button(
                        onClick = {
                            shareOpened.value = true
                            onOpenShareNetwork()
                        },
                    ) {
                        Text(name.toString())
                    }
                }

                // The refresh button appears once any one of the three share actions has been
                // taken and calls onStartOver, which is expected to clear them.
                if (linkCopied.value || messageCopied.value || shareOpened.value) {
                    IconButton(onClick = onStartOver) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                }

                // The exit prompt is drawn inline as a row: the check confirms through
                // onConfirmExit, the cross hides the row again.
                if (showExitDialog) {
                    Row {
                        IconButton(onClick = onConfirmExit) {
                            Icon(Icons.Filled.Check, contentDescription = null)
                        }
                        IconButton(onClick = { onShowExitDialogChange(false) }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                }
            }
        }
    }

    // Runs [block] on [receiver] in this coroutine without dispatching. Returns its result,
    // or COROUTINE_SUSPENDED when it suspended or is still waiting for children.
    @JvmStatic
    fun <T> ScopeCoroutine<T>.runUndispatchedOrReturn(
        receiver: ScopeCoroutine<T>,
        block: suspend ScopeCoroutine<T>.() -> T,
    ): Any? {
        // A throw from the block is turned into CompletedExceptionally, so failure takes the same
        // completion path as a normal result.
        val result =
            try {
                // Starts the block with receiver as its receiver and this coroutine as its
                // continuation, in the calling thread with no dispatcher.
                block.startCoroutineUninterceptedOrReturn(receiver, this)
            } catch (e: Throwable) {
                CompletedExceptionally(e)
            }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // Completes this coroutine with the result; if children are still running, completion
        // waits for them and the caller sees COROUTINE_SUSPENDED.
        val state = makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        // A failed completion rethrows the stored cause; otherwise the boxed completion state is
        // unwrapped into the plain value.
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }

    /**
     * Screen entry point: collects the view model's share state, keeps the local UI flags and
     * wires them to ShareNetworkContent.
     */
    @JvmStatic
    @Composable
    fun EducationScreen(
        fundName: String? = null,
        shareUrl: String? = null,
        copyLinkUrl: String? = null,
        facebookAppId: String,
        model: EducationViewModel = hiltViewModel(),
        onClose: () -> Unit,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()

        // Each new emission of the view model's state recomposes the screen and refreshes the
        // values passed below.
        val state by model.readOnlyShareState.collectAsState()

        val linkCopied = remember { mutableStateOf(false) }
        val messageCopied = remember { mutableStateOf(false) }
        val shareOpened = remember { mutableStateOf(false) }
        // Seeded from the state only at first composition; later state changes do not reopen the
        // dialog, and dismissing it only clears this local copy.
        var showErrorDialog by remember { mutableStateOf(state.showErrorDialog) }
        val showExitDialog = remember { mutableStateOf(false) }
        val exitConfirmed = remember { mutableStateOf(false) }

        val onCopyLink: () -> Unit = { model.copyLink(context) }
        val onShareToFacebook: () -> Unit = {
            model.shareToFacebook(context, facebookAppId, state.shareMessage)
        }
        // openShareNetwork is called inside a coroutine launched in the screen's remembered scope,
        // which is cancelled when the screen leaves composition.
        val onOpenShareNetwork: () -> Unit = {
            scope.launch { model.openShareNetwork(context) }
        }
        // The local flags are cleared before the view model is told, so the refresh button
        // disappears on the next recomposition.
        val onStartOver: () -> Unit = {
            linkCopied.value = false
            messageCopied.value = false
            shareOpened.value = false
            model.onStartOver(context)
        }

        // Keyed on Unit, these effects run once when the screen enters composition and are not
        // restarted by recomposition.
        LaunchedEffect(Unit) { model.observeEvents(context) }
        LaunchedEffect(Unit) { model.load(fundName, shareUrl, copyLinkUrl) }

        // The progress indicator is drawn in addition to the content below, not in place of it.
        state.isLoading.takeIf { it }?.let { CenteredProgress() }

        showErrorDialog.takeIf { it }?.let {
            GenericErrorDialog(
                onDismissRequest = {
                    showErrorDialog = false
                },
            )
        }

        LaunchedEffect(Unit) { trackEvent("OneStepEducationFirstPageShown") }

        // The shown url is shareUrl; copyLinkUrl goes only to model.load, and the Facebook button
        // stays disabled until the state reports isShareComplete.
        ShareNetworkContent(
            name = state.selectedShareOption,
            exitConfirmed = exitConfirmed,
            url = shareUrl,
            message = state.shareMessage,
            shareOpened = shareOpened,
            linkCopied = linkCopied,
            messageCopied = messageCopied,
            onCopyLink = onCopyLink,
            onStartOver = onStartOver,
            onConfirmExit = {
                exitConfirmed.value = true
                showExitDialog.value = false
                onClose()
            },
            onClose = onClose,
            onShareToFacebook = onShareToFacebook,
            onOpenShareNetwork = onOpenShareNetwork,
            visible = state.shouldOpenShareNetwork,
            enabled = state.isShareComplete,
            showExitDialog = showExitDialog.value,
            onShowExitDialogChange = { showExitDialog.value = it },
        )
    }

}
