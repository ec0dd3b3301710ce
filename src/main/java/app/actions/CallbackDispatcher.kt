/*
 * Routes one-argument callbacks from several screens to an action picked by a numeric kind that is
 * fixed at construction, using up to three captured values whose meaning depends on that kind.
 * invoke casts its argument to suit the kind. It passes indexes to handleIndex, URIs to handleUri,
 * throwables to handleError and strings to the String overload, and handles booleans, broadcast
 * intents, share network names, receiver registration, file sharing and HTTP connections inline.
 * Kind and captures never change after construction, so one instance serves one kind. A capture
 * that does not match its kind fails at the cast when the callback runs.
 */
package app.actions

import analytics.VisibilityEvent
import analytics.trackEvent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.fennotro.common.util.file.FileUtil
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import com.fennotro.model.ShareNetworkName
import com.fennotro.network.model.profiles.ProfileVisibility
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import com.yalantis.ucrop.UCropActivity
import compat.registerReceiverCompat
import createstory.CreateStoryStep
import effects.UnregisterReceiverResult
import fundraiserselect.FundraiserSelectJob
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import photos.SavePhotoJob
import receivers.StateBroadcastReceiver
import share.ShareCompletionCallback
import share.ShareNetworkJob
import sharemodel.MediaType
import sharemodel.ShareCallbacks
import sharemodel.ShareSource
import sharemodel.ShareTarget
import sharemodel.ShareUiState
import sharing.shareMediaFile

/**
 * Each instance stores its kind and three untyped captures, and every branch reads them back with
 * casts. The secondary constructors only reorder their arguments into the kind, captureH,
 * captureI, captureJ slots.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher private constructor(
    val kind: Int,
    val captureH: Any?,
    val captureI: Any?,
    val captureJ: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The callback becomes captureI and captureJ stays in the third slot, so call sites can pass
     * the function last.
     */
    constructor(kind: Int, captureH: Any?, captureJ: Any?, callback: Function1<*, *>) :
        this(kind, captureH, callback, captureJ)

    /**
     * Always kind 4, stored as position in captureH, model in captureI and uri in captureJ, which
     * is the layout handleUri reads for kind 4.
     */
    constructor(model: FundraiserCreateStoryViewModel, uri: Uri, photoPosition: MutableIntState) :
        this(4, photoPosition, model, uri)

    /**
     * The callback goes to captureI and the other function to captureJ, with the kind passed last.
     */
    constructor(captureH: Any?, function: Function<*>, callback: Function1<*, *>, kind: Int) :
        this(kind, captureH, callback, function)

    /**
     * Keeps the capture order unchanged and only moves the kind to the end of the list.
     */
    constructor(captureH: Any?, captureI: Any?, captureJ: Any?, kind: Int) :
        this(kind, captureH, captureI, captureJ)

    /**
     * Returns Unit for every kind except 12 and 14, which return the object they build.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            // Casting through Number lets a boxed Int or any other numeric type arrive as the
            // index.
            0, 1, 3, 6 -> handleIndex((p as Number).toInt())
            2, 4, 5 -> handleUri(p as Uri?)
            7 -> {
                // With true, the current boolean held in the captured State is passed to captureI.
                // With false, a FundraiserSelectJob is launched in the view model's scope.
                if (p as Boolean) {
                    val block = captureI as Function1<Any?, Any?>
                    val value = (captureJ as State<*>).value as Boolean
                    block.invoke(value)
                } else {
                    val model = captureH as FundraiserSelectViewModel
                    model.viewModelScope.launch(block = FundraiserSelectJob(model, null))
                }
            }
            // Kinds 8 and 11 both go to the String overload, which only tells kind 8 apart from
            // every other kind.
            8 -> invoke(p as String)
            9 -> {
                val intent = p as Intent?
                val action = if (intent != null) intent.action else null
                // Kind 9 acts only on download-complete broadcasts. A null intent or any other
                // action does nothing.
                if (action == "android.intent.action.DOWNLOAD_COMPLETE") {
                    val videoFile = ((captureJ as State<*>).value as ShareUiState).videoFile
                    // File.length is 0 when the file is empty or missing. That case is reported
                    // as a failed download.
                    if (videoFile != null && videoFile.length() == 0L) {
                        trackEvent("VideoDownloadFailed")
                        val model = captureH as ShareViewModel
                        val context = captureI as Context
                        val uiStateFlow = model.mutableUiState
                        // Publishes an unchanged copy of the current state
                        var value: ShareUiState
                        do {
                            value = uiStateFlow.value
                        } while (!uiStateFlow.compareAndSet(value, value.copy()))
                        // After a failed download with direct sharing enabled, the share is
                        // retried on the selected network, and nothing happens if no network is
                        // selected. With direct sharing disabled, the download is simply marked
                        // finished.
                        if (model.uiState.value.shareConfig.directShareEnabled) {
                            val network = uiStateFlow.value.selectedNetwork
                            if (network != null) {
                                model.shareToNetwork(context, network, ShareCompletionCallback(model, 5))
                            }
                        } else {
                            model.updateUiState(downloadFinished = true)
                        }
                    } else {
                        // Reached when no video file is set or the file has content. Both cases
                        // count as a finished download.
                        val model = captureH as ShareViewModel
                        model.updateUiState(downloadFinished = true)
                    }
                }
            }
            // Kind 10 launches one ShareNetworkJob on the captured scope for each network name it
            // receives.
            10 -> {
                val name = p as ShareNetworkName
                (captureH as CoroutineScope).launch(
                    block = ShareNetworkJob(captureI as ShareViewModel, name, captureJ as Context, null)
                )
            }
            11 -> invoke(p as String)
            // Kind 12 ignores its argument. It registers a receiver for the action string in
            // captureH that writes into the captured State, then returns an
            // UnregisterReceiverResult built from the same context and receiver in place of Unit.
            12 -> {
                val filter = IntentFilter(captureH as String)
                val receiver = StateBroadcastReceiver(captureJ as State<*>, 7)
                val context = captureI as Context
                registerReceiverCompat(context, receiver, filter)
                return UnregisterReceiverResult(13, context, receiver)
            }
            // Kind 13 shares the received file as an image, using the captured source, target and
            // callbacks.
            13 -> {
                val file = p as File
                val source = captureH as ShareSource
                val callbacks = captureI as ShareCallbacks
                val target = captureJ as ShareTarget
                shareMediaFile(MediaType.Image, source, target, callbacks, file)
            }
            14 -> {
                // Builds the response from the connection's status, body and headers
                val connection = p as HttpURLConnection
                // Reading responseCode makes HttpURLConnection connect and read the status if that
                // has not happened yet. When the server sends no reason phrase, the status is
                // looked up by code, and a code missing from that table gets the text "Unknown
                // Status Code".
                val responseCode = connection.responseCode
                val responseMessage = connection.responseMessage
                val statusLine: Cd.v_2
                if (responseMessage != null) {
                    statusLine = Cd.v_2(responseCode, responseMessage)
                } else {
                    val knownStatus = Cd.v_2.i.get(responseCode) as Cd.v_2?
                    statusLine = if (knownStatus == null) Cd.v_2(responseCode, "Unknown Status Code") else knownStatus
                }
                val callContext = captureH as CoroutineContext
                val request = captureI as zd.d_2
                // HttpURLConnection throws IOException from inputStream for error statuses, and
                // then the body is read from errorStream. Either stream is wrapped in an 8192-byte
                // BufferedInputStream unless it is already buffered, and it is null when neither
                // stream exists.
                val jvmInput: BufferedInputStream? = try {
                    val javaInput = connection.inputStream
                    if (javaInput != null) {
                        if (javaInput is BufferedInputStream) {
                            javaInput
                        } else {
                            BufferedInputStream(javaInput, 8192)
                        }
                    } else {
                        null
                    }
                } catch (e: IOException) {
                    val javaErr = connection.errorStream
                    if (javaErr != null) {
                        if (javaErr is BufferedInputStream) {
                            javaErr
                        } else {
                            BufferedInputStream(javaErr, 8192)
                        }
                    } else {
                        null
                    }
                }
                val responseBody: io.ktor.utils.io.w_2
                // With no stream, or when the first stage yields no channel, the body falls back
                // to the same fixed value in both branches.
                if (jvmInput != null) {
                    val pool = Hd.a_2.a
                    val byteReadChannel = Ia.b_2.D0(
                        GlobalScope, callContext, true,
                        io.ktor.utils.io.jvm.javaio.k_2(pool, jvmInput, null)
                    ).b
                    if (byteReadChannel != null) {
                        // The copying stage runs in a scope built from the call context, so it
                        // lives and is cancelled with the call. RequestExceptionMapper gets the
                        // request so that failures can be tied to it.
                        val scope = CoroutineScope(callContext)
                        val onConnClose = RequestExceptionMapper(request, 19)
                        val channel = io.ktor.utils.io.t_2(onConnClose, false)
                        val job = ud.c_2(byteReadChannel, channel, null)
                        Ia.b_2.M(scope, EmptyCoroutineContext, channel, false, job)
                        responseBody = channel
                    } else {
                        responseBody = io.ktor.utils.io.v_2.b.value as io.ktor.utils.io.w_2
                    }
                } else {
                    responseBody = io.ktor.utils.io.v_2.b.value as io.ktor.utils.io.w_2
                }
                val rawHeaders = connection.headerFields
                // HttpURLConnection keys the status line under a null header name. That key
                // becomes "" here and is dropped by the blank filter. For example, {null: [status
                // line], "Content-Type": [x]} becomes {"content-type": [x]}. If two names differ
                // only in case, mapKeys keeps the value of the later one.
                val normalizedHeaders = rawHeaders.mapKeys { header ->
                    val key = header.key
                    if (key != null) {
                        key.lowercase(Locale.getDefault())
                    } else {
                        ""
                    }
                }
                val filteredHeaders = LinkedHashMap<String, List<String>>()
                for (header in normalizedHeaders.entries) {
                    if (!header.key.isBlank()) {
                        filteredHeaders.put(header.key, header.value)
                    }
                }
                val headers = Cd.o_2(filteredHeaders, 0)
                // The response carries the call context, and captureJ is passed straight through
                // as the third capture.
                return zd.f_2(statusLine, captureJ as Jd.b_2, headers, Cd.u_2.d, responseBody, callContext)
            }
            // Kind 15 and any unlisted kind both go to handleError, which again branches on kind
            // 15.
            15 -> handleError(p as Throwable)
            else -> handleError(p as Throwable)
        }
        return Unit
    }

    /**
     * Kind 8 first runs captureJ when the captured State holds true, then always passes the string
     * to captureI. Every other kind treats the string as the share URL and hands a tweet intent
     * URL to captureI.
     */
    @Throws(UnsupportedEncodingException::class)
    fun invoke(value: String) {
        when (kind) {
            8 -> {
                if ((captureH as State<*>).value as Boolean) {
                    (captureJ as Function0<*>).invoke()
                }
                (captureI as Function1<Any?, Any?>).invoke(value)
            }
            else -> {
                val onUrl = captureI as Function1<Any?, Any?>
                val model = captureH as ShareViewModel
                val shareText = captureJ as String
                val uiStateFlow = model.mutableUiState
                val suggestedTexts = uiStateFlow.value.suggestedShareTexts
                val network = ShareNetworkName.X
                val suggestedText = suggestedTexts.get(network.value)
                val url: String
                // The suggested text for network X is used only when the feature is enabled and
                // the body is not empty. Otherwise the captured shareText is used, together with a
                // fixed hashtag.
                if (uiStateFlow.value.shareConfig.suggestedTextEnabled && suggestedText != null &&
                    suggestedText.body.length > 0
                ) {
                    // This step reads the state flow again rather than reusing suggestedText, and
                    // a missing body is encoded as an empty string.
                    val currentText = uiStateFlow.value.suggestedShareTexts.get(network.value)
                    val body = if (currentText != null) currentText.body else null
                    val title = URLEncoder.encode(body ?: "", StandardCharsets.UTF_8.toString())
                    url = "https://twitter.com/intent/tweet?text=TITLE&url=SHARE_URL"
                        .replace("TITLE", title)
                        .replace("SHARE_URL", value)
                } else {
                    val charset = StandardCharsets.UTF_8
                    // URLEncoder turns spaces into plus signs, so "Help now" becomes "Help+now".
                    // The share URL itself is inserted without encoding.
                    val title = URLEncoder.encode(shareText, charset.toString())
                    val withText = "https://twitter.com/intent/tweet?text=TITLE&hashtags=HASHTAG&url=SHARE_URL"
                        .replace("TITLE", title)
                        .replace("SHARE_URL", value)
                    val hashtag = URLEncoder.encode("SampleCause", charset.toString())
                    url = withText.replace("HASHTAG", hashtag)
                }
                onUrl.invoke(url)
            }
        }
    }

    /**
     * Kind 0 maps a tab index to a visibility, kind 3 runs an action when the lookup finds a
     * match, and any other kind reacts to a clicked terms or privacy link.
     */
    fun handleIndex(index: Int) {
        when (kind) {
            // Index 1 means Public and every other index means Private, so 0 or 2 both give
            // Private. The index is stored first, then the matching analytics event is sent
            // through captureI, then the visibility is written to the state.
            0 -> {
                (captureH as MutableIntState).intValue = index
                val selected =
                    if (index == 1) ProfileVisibility.Public else ProfileVisibility.Private
                if (selected == ProfileVisibility.Public) {
                    (captureI as Function1<Any?, Any?>).invoke(VisibilityEvent.SELECT_PUBLIC)
                } else {
                    (captureI as Function1<Any?, Any?>).invoke(VisibilityEvent.SELECT_PRIVATE)
                }
                (captureJ as MutableState<Any?>).value = selected
            }
            1 -> {
                val text = captureH as O0.e_2
                val firstMatch = text.c(index, index, captureI as String).firstOrNull() as O0.d_2?
                val secondMatch = text.c(index, index, captureJ as String).firstOrNull() as O0.d_2?
            }
            3 -> {
                // captureJ runs only when the lookup at this single offset with the tag in
                // captureI returns a non-empty result.
                if (!((captureH as O0.e_2).c(index, index, captureI as String) as Collection<*>).isEmpty()) {
                    (captureJ as Function0<*>).invoke()
                }
            }
            else -> {
                // String annotations whose range contains the clicked offset
                val src = (captureH as O0.e_2).d
                val hits: List<*>
                if (src != null) {
                    val matches = ArrayList<Any?>(src.size)
                    hits = matches
                    for (i in 0 until src.size) {
                        val item = src.get(i)
                        val entry = item as O0.d_2
                        if (entry.a is String && O0.f_2.d(index, index, entry.b, entry.c)) {
                            matches.add(item)
                        }
                    }
                } else {
                    hits = emptyList<Any?>()
                }
                // Only the first hit counts. The tags "terms" and "privacyPolicy" log an event and
                // open their string resource through onUrl, and any other tag or no hit does
                // nothing.
                val first = hits.firstOrNull() as O0.d_2?
                if (first != null) {
                    val onUrl = captureI as Function1<Any?, Any?>
                    val context = captureJ as Context
                    val tag = first.d
                    if (tag == "terms") {
                        trackEvent("TermsClicked")
                        val url = context.getString(2131952070)
                        onUrl.invoke(url)
                    } else if (tag == "privacyPolicy") {
                        trackEvent("PrivacyPolicyClicked")
                        val url = context.getString(2131952069)
                        onUrl.invoke(url)
                    }
                }
            }
        }
    }

    fun handleUri(uri: Uri?) {
        when (kind) {
            // When both the captured URI and the received URI are present, they go to captureJ as
            // a pair, and nothing happens if captureJ is null. Otherwise captureI receives the
            // URI, even when it is null.
            2 -> {
                val local = captureH as Uri?
                if (local != null && uri != null) {
                    val onUris = captureJ as Function2<Any?, Any?, Any?>?
                    onUris?.invoke(uri, local)
                } else {
                    (captureI as Function1<Any?, Any?>).invoke(uri)
                }
            }
            // Kind 4 ignores the received URI. It uses the captured URI and the current position,
            // then emits PhotoPicked after the photo is set.
            4 -> {
                val model = captureI as FundraiserCreateStoryViewModel
                model.setStoryPhoto(captureJ as Uri, (captureH as MutableIntState).intValue)
                model.events.l(CreateStoryStep.PhotoPicked)
            }
            else -> {
                // The received URI is stored first. If no output image file can be created, the
                // photo is saved directly by SavePhotoJob without cropping.
                val model = captureH as FundraiserPhotoViewModel
                model.photoUri.value = uri
                val context = captureI as Context
                val photoFile = FileUtil.createImageFile(context)
                var outUri: Uri? = null
                if (photoFile != null) {
                    outUri = Uri.fromFile(photoFile)
                }
                if (outUri == null) {
                    model.viewModelScope.launch(app.compose.support.T_2.c, block = SavePhotoJob(model, uri, null))
                } else {
                    val launcher = captureJ as ActivityResultLauncher<Intent>
                    val options = Bundle()
                    options.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", -16777216)
                    options.putInt("com.yalantis.ucrop.CompressionQuality", 100)
                    options.putInt("com.yalantis.ucrop.MaxSizeX", 8000)
                    options.putInt("com.yalantis.ucrop.MaxSizeY", 8000)
                    // The crop input is the model's sourceUri, not the received URI. uCrop writes
                    // to the new file with a 16:9 aspect ratio, quality 100 and a limit of 8000 by
                    // 8000.
                    val source = model.sourceUri.value as Uri?
                    val cropIntent = Intent()
                    val args = Bundle()
                    args.putParcelable("com.yalantis.ucrop.InputUri", source)
                    args.putParcelable("com.yalantis.ucrop.OutputUri", outUri)
                    args.putFloat("com.yalantis.ucrop.AspectRatioX", 16.0f)
                    args.putFloat("com.yalantis.ucrop.AspectRatioY", 9.0f)
                    args.putAll(options)
                    cropIntent.setClass(context, UCropActivity::class.java)
                    cropIntent.putExtras(args)
                    launcher.launch(cropIntent)
                }
            }
        }
    }

    /**
     * Both branches pass captureH and the captured callback to m_2.d, and forward any exception it
     * returns to handleCoroutineException in the captured context.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun handleError(error: Throwable) {
        when (kind) {
            15 -> {
                // Kind 15 does nothing when captureH is the same object as se.i_2.l. Otherwise it
                // takes its callback and context from the fields of captureI and captureJ.
                if (captureH !== se.i_2.l) {
                    val onUndeliveredElement = (captureI as se.g_2).b
                    val selectContext = (captureJ as xe.h_2).a
                    val exception = kotlin.jvm.internal.m_2.d(onUndeliveredElement, captureH, null)
                    if (exception != null) {
                        handleCoroutineException(selectContext, exception)
                    }
                }
            }
            else -> {
                val onUndeliveredElement = captureI as Function1<*, *>
                val context = captureJ as CoroutineContext
                val exception = kotlin.jvm.internal.m_2.d(onUndeliveredElement, captureH, null)
                if (exception != null) {
                    handleCoroutineException(context, exception)
                }
            }
        }
    }
}
