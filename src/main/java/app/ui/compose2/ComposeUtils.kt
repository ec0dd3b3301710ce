/*
 * Gathers unrelated static helpers in the companion of an abstract class, next to the Compose UI
 * of an intro screen. On the intro screen, IntroScreen collects view model state flows and passes
 * them, with navigation lambdas, into IntroScreenContent; that picks a loading, redirect or intro
 * layout, and IntroActionsSection turns clicks into tracking and navigation calls. Images go from
 * ModelImage to RequestImage to ImageContent: a request gets a size resolver, a painter is
 * remembered for it, and the painter is drawn on a childless layout. The other helpers stand
 * alone: theme attribute and easing parsing, icon tinting, ASCII case and hex conversion, cookie
 * and seek-table parsing, database dispatch, executors, and future and flow bridges. The
 * companion's shared mutable state is its nullable @JvmField fields; the class-loader and
 * device-feature helpers fill theirs on first use and then reuse them.
 */
package app.ui.compose2

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import attributes.ThemeAttributes
import buttons.OutlinedActionButton
import buttons.PrimaryActionButton
import coil.compose.ContentPainterElement
import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.newrelic.agent.android.NewRelic
import completions.CompletionAction
import database.DatabaseHandle
import database.TransactionElement
import drawables.DrawableTint
import effects.ScreenEnterEffect
import flowsteps.LatestFlows
import flowsteps.LatestTransform
import flowsteps.ReduceOperation
import flowsteps.RunningReduceBlock
import flowsteps.StartAction
import futures.CompleterFuture
import futures.FutureCompleter
import futures.SettableResult
import imagestate.ConstraintsSizeTracker
import imagestate.ImageModelState
import imagestate.ImagePainter
import imagestate.ImagePainters
import imagestate.MinimumConstraintsPolicy
import imagestate.ModelEqualityDelegate
import imagestate.SizeResolvers
import interpolators.PathInterpolators
import intro.LoadingState
import intro.LoggedInState
import intro.LoggedState
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.HttpCookie
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import listenable.DeferredResolver
import loading.ImageLoaderService
import monitoring.isNewRelicEnabled
import navigation.DeepLink
import navigation.DeepLinkDslBuilder
import navigation.NavigationController
import parsing.ByteReader
import pathdata.PathDataParser
import paths.PathTarget
import producers.ProducerFlow
import queries.QueryCallable
import requests.ImageRequestSpec
import requests.ImageRequestSpecBuilder
import scopes.CachingScope
import seeking.SeekTable
import shapes.topRoundedShape
import sharing.FlowSharing
import shutdown.ExecutorShutdownTask
import sizing.SizeResolver
import tasks.TaskKey
import tasks.TaskSpec
import texts.BodyText
import texts.MessageBanner
import theme.ColorButton
import theme.ColorPrimary
import theme.ColorSurface
import threads.NamedThreadFactory
import viewcompat.ViewCompatState
import widgets.InfoText
import widgets.LoadingIndicator
import widgets.OrDivider
import wrapping.FlowWrapper

/**
 * Declares six abstract members that are not implemented here. None of the companion's helpers
 * call them, so the static helpers work without any subclass instance.
 */
abstract class ComposeUtils {

    abstract fun buildPath(x: Float, y: Float, target: PathTarget)

    abstract fun componentNames(type: Class<*>): Array<String>?

    abstract fun isSupported(type: Class<*>): Boolean

    abstract fun withInstance(value: Any?): ComposeUtils?

    abstract fun accessorFor(type: Class<*>, field: Field): Method?

    abstract fun constructorFor(type: Class<*>): Constructor<*>?

    companion object {

        // Route passed to navigateTo when the sign-in or sign-up action is tapped while hasError
        // is true.
        private const val ROUTE_WELCOME = "welcome"

        // Cache for getDynamiteClassLoader. It stays null until a loader has been found, so a
        // lookup that fails is tried again on the next call.
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        // Loader thread that getDynamiteClassLoader found or started. Once it is non-null, later
        // calls skip enumerating thread groups.
        @JvmField
        var dynamiteThread: Thread? = null

        // Cached answer to the watch hardware feature query; null means it has not been asked yet.
        @JvmField
        var isWatchDevice: Boolean? = null

        // Cached answer to the "cn.google" system feature query used by isChinaGoogleDevice; null
        // means it has not been asked yet.
        @JvmField
        var hasCnGoogleFeature: Boolean? = null

        @JvmField
        var extraFeatureFlag: Boolean? = null

        @JvmField
        var otherFeatureFlag: Boolean? = null

        // Returns a single-color list for a ColorDrawable and the drawable's own list for a
        // ColorStateListDrawable on API 29 and above. Anything else gives null, including a null
        // drawable, because neither type check matches.
        @JvmStatic
        fun colorStateListOf(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        // Parses one easing control point from the split cubic-bezier arguments. A non-numeric
        // entry throws NumberFormatException from toFloat, and a value outside [0, 1] throws
        // IllegalArgumentException; for example "1.2" fails while "1" passes.
        @JvmStatic
        fun parseControlPoint(index: Int, values: Array<String>): Float {
            val value = values[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $value"
                )
            }
            return value
        }

        // XORs the high 32 bits into the low 32 bits and keeps the low half, so both halves affect
        // the hash. For example, 0x1_0000_0001 gives 1 xor 1 = 0.
        @JvmStatic
        fun hashLong(value: Long): Int {
            return (value xor (value ushr 32)).toInt()
        }

        // Returns true when value has the shape name(...), for example isFunctionCall("path(M0
        // 0)", "path"). Only the prefix and the final ')' are checked, not what lies between them.
        @JvmStatic
        fun isFunctionCall(value: String, name: String): Boolean {
            return value.startsWith("$name(") && value.endsWith(")")
        }

        // Both feature lookups are stored in companion fields, so later calls reuse the first
        // answer instead of asking the package manager again. The result is true only when the
        // "cn.google" feature is present and the SDK level is 30 or higher.
        @JvmStatic
        fun isChinaGoogleDevice(context: Context): Boolean {
            val packageManager = context.packageManager
            if (isWatchDevice == null) {
                isWatchDevice = packageManager.hasSystemFeature("android.hardware.type.watch")
            }
            isWatchDevice!!
            if (hasCnGoogleFeature == null) {
                hasCnGoogleFeature = context.packageManager.hasSystemFeature("cn.google")
            }
            return hasCnGoogleFeature!! && Build.VERSION.SDK_INT >= 30
        }

        // Runs the DSL block on a fresh builder and then validates it. If there is neither a uri
        // pattern nor an action it throws IllegalStateException, and an empty action throws
        // IllegalArgumentException. The returned link carries the uri pattern and action, with
        // null as its third argument.
        @JvmStatic
        fun deepLink(deepLinkBuilder: DeepLinkDslBuilder.() -> Unit): DeepLink {
            val dslBuilder = DeepLinkDslBuilder()
            deepLinkBuilder.invoke(dslBuilder)
            val uriPattern = dslBuilder.uriPattern
            if (uriPattern == null && dslBuilder.action == null) {
                throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
            }
            val builder = dslBuilder.builder
            if (uriPattern != null) {
                builder.uriPattern = uriPattern
            }
            val action = dslBuilder.action
            if (action != null) {
                if (action.length <= 0) {
                    throw IllegalArgumentException("The NavDeepLink cannot have an empty action.")
                }
                builder.action = action
            }
            return DeepLink(builder.uriPattern, builder.action, null)
        }

        // Reads a block that starts with one skipped byte and then a 3-byte length. Each point is
        // an 8-byte sample number, an 8-byte offset and 2 skipped bytes. A length of 54 gives 3
        // slots; if the second sample number read is -1, both arrays are trimmed to 1 entry.
        @JvmStatic
        fun parseSeekTable(data: ByteReader): SeekTable {
            data.skipBytes(1)
            val length = data.readUnsignedInt24()
            val endPosition = data.position.toLong() + length
            // Every seek point takes 18 bytes.
            val pointCount = length / 18
            var sampleNumbers = LongArray(pointCount)
            var offsets = LongArray(pointCount)
            for (i in 0 until pointCount) {
                val sampleNumber = data.readLong()
                if (sampleNumber == -1L) {
                    // A placeholder point ends the table.
                    sampleNumbers = sampleNumbers.copyOf(i)
                    offsets = offsets.copyOf(i)
                    break
                }
                sampleNumbers[i] = sampleNumber
                offsets[i] = data.readLong()
                data.skipBytes(2)
            }
            // Skips whatever remains up to the end of the block. This covers the unread bytes
            // after a placeholder point and any leftover when the length is not a multiple of 18;
            // for example, a length of 20 gives 1 point plus 2 skipped bytes.
            data.skipBytes((endPosition - data.position).toInt())
            return SeekTable(sampleNumbers, offsets)
        }

        // Recomputes the icon tint for the current state. When the list is stateful, one color is
        // looked up for the layout's drawable state followed by the button's, and the drawable is
        // tinted with only that color. Nothing happens when the drawable or the list is null, or
        // when the list is not stateful.
        @JvmStatic
        fun refreshIconDrawableState(
            layout: TextInputLayout,
            button: CheckableImageButton,
            list: ColorStateList?
        ) {
            val drawable = button.drawable
            if (button.drawable != null && list != null && list.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = button.drawableState
                val length = layoutState.size
                // copyOf pads the layout's states with zeros up to the combined size, and the
                // button's states are then copied in after them. For example, sizes 3 and 2 give a
                // 5-element array with the button's entries at indexes 3 and 4.
                val mergedState = layoutState.copyOf(layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                val color = list.getColorForState(mergedState, list.defaultColor)
                // mutate() is called before tinting so that the tint does not spread to other
                // drawables sharing the same constant state.
                val mutated = drawable.mutate()
                DrawableTint.setTintList(mutated, ColorStateList.valueOf(color))
                button.setImageDrawable(mutated)
            }
        }

        // Returns the resolved value's data only when its type is 16. A null result, or a value of
        // any other type, gives defaultValue.
        @JvmStatic
        fun resolveInteger(context: Context, attribute: Int, defaultValue: Int): Int {
            val value = ThemeAttributes.resolve(context, attribute)
            return if (value != null && value.type == 16) value.data else defaultValue
        }

        // Turns a motion easing theme attribute into an interpolator. An attribute that does not
        // resolve returns fallback, and a value of any type other than 3 throws. A
        // cubic-bezier(...) or path(...) string is parsed, and any other string is loaded as an
        // interpolator resource through its resourceId.
        @JvmStatic
        fun resolveThemeInterpolator(context: Context, attribute: Int, fallback: Interpolator): TimeInterpolator {
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attribute, value, true)) {
                return fallback
            }
            if (value.type != 3) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val text: CharSequence? = value.string
            val easing = text.toString()
            if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            val interpolator: Interpolator
            if (isFunctionCall(easing, "cubic-bezier")) {
                // Drops the 13-character "cubic-bezier(" prefix and the closing ')', so
                // "cubic-bezier(0.4,0,0.2,1)" splits into the four strings 0.4, 0, 0.2 and 1.
                val points = Pattern.compile(",").split(easing.substring(13, easing.length - 1))
                if (points.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                                + points.size
                    )
                }
                interpolator = PathInterpolators.cubic(
                    parseControlPoint(0, points),
                    parseControlPoint(1, points),
                    parseControlPoint(2, points),
                    parseControlPoint(3, points)
                )
            } else {
                if (!isFunctionCall(easing, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
                // Drops the 5-character "path(" prefix and the closing ')', and passes the rest to
                // the path data parser.
                interpolator = PathInterpolators.fromPath(
                    PathDataParser.createPath(easing.substring(5, easing.length - 1))
                )
            }
            return interpolator
        }

        // Sets the icon's interaction flags from its listeners. With a click listener it is
        // focusable, clickable and pressable. With only a long-click listener it is focusable and
        // long-clickable but not clickable. With neither, every flag is off and the icon is also
        // hidden from accessibility.
        @JvmStatic
        fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            val trackedViews = ViewCompatState.trackedViews
            val hasOnClickListeners = button.hasOnClickListeners()
            val hasLongClickListener = listener != null
            val focusable = hasOnClickListeners || hasLongClickListener
            button.setFocusable(focusable)
            button.setClickable(hasOnClickListeners)
            button.setPressable(hasOnClickListeners)
            button.setLongClickable(hasLongClickListener)
            button.importantForAccessibility =
                if (!focusable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        // Lowercases only the ASCII letters A–Z and leaves every other character as it is. A
        // string with no uppercase ASCII letter is returned as the same instance.
        @JvmStatic
        fun toLowerCaseAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val ch = value[i]
                if (ch >= 'A' && ch <= 'Z') {
                    // The char array is created only at the first uppercase letter, and the scan
                    // continues from that index over the copy.
                    val chars = value.toCharArray()
                    while (i < length) {
                        val current = chars[i]
                        if (current >= 'A' && current <= 'Z') {
                            // Flipping bit 0x20 turns an ASCII capital into its lowercase letter;
                            // for example 'A' (65) becomes 'a' (97).
                            chars[i] = (current.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }

        // Mirrors toLowerCaseAscii: only a–z change, through the same 0x20 bit flip (for example
        // 'q', 113, becomes 'Q', 81). A string with no lowercase ASCII letter is returned
        // unchanged.
        @JvmStatic
        fun toUpperCaseAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val ch = value[i]
                if (ch >= 'a' && ch <= 'z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val current = chars[i]
                        if (current >= 'a' && current <= 'z') {
                            chars[i] = (current.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }

        // Finds the context class loader of a loader thread and caches it. All the work runs under
        // the class lock; thread group enumeration also takes the Void class lock, and reading the
        // loader takes the thread's own lock, always in that order. A null result is not cached,
        // so the next call tries again.
        @JvmStatic
        fun getDynamiteClassLoader(): ClassLoader? {
            return synchronized(ComposeUtils::class.java) {
                if (dynamiteClassLoader == null) {
                    var thread = dynamiteThread
                    var loader: ClassLoader? = null
                    if (thread == null) {
                        val mainThreadGroup = Looper.getMainLooper().thread.threadGroup
                        if (mainThreadGroup != null) {
                            synchronized(Void::class.java) {
                                try {
                                    val groupCount = mainThreadGroup.activeGroupCount()
                                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                                    mainThreadGroup.enumerate(groups)
                                    var loaderGroup: ThreadGroup? = null
                                    // Only the first group named "dynamiteLoader" is used. If none
                                    // exists, a new one is created as a child of the main thread's
                                    // group.
                                    for (i in 0 until groupCount) {
                                        val group = groups[i]!!
                                        if ("dynamiteLoader" == group.name) {
                                            loaderGroup = group
                                            break
                                        }
                                    }
                                    if (loaderGroup == null) {
                                        loaderGroup = ThreadGroup(mainThreadGroup, "dynamiteLoader")
                                    }
                                    val threadCount = loaderGroup.activeCount()
                                    val threads = arrayOfNulls<Thread>(threadCount)
                                    loaderGroup.enumerate(threads)
                                    for (i in 0 until threadCount) {
                                        val candidate = threads[i]!!
                                        if ("GmsDynamite" == candidate.name) {
                                            thread = candidate
                                            break
                                        }
                                    }
                                    // When no thread named "GmsDynamite" is found in the group, a
                                    // DynamiteLoaderThread is created there, and its context class
                                    // loader is set to null before it starts.
                                    if (thread == null) {
                                        val loaderThread = DynamiteLoaderThread(loaderGroup)
                                        thread = loaderThread
                                        loaderThread.contextClassLoader = null
                                        loaderThread.start()
                                    }
                                } catch (e: SecurityException) {
                                    // A SecurityException during enumeration is logged and leaves
                                    // thread null. dynamiteThread then stays null, so a later call
                                    // enumerates again.
                                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                                }
                            }
                        }
                        dynamiteThread = thread
                    }
                    val lockedThread = thread
                    if (lockedThread != null) {
                        // The context class loader is read while holding the thread's monitor.
                        synchronized(lockedThread) {
                            try {
                                loader = lockedThread.contextClassLoader
                            } catch (e: SecurityException) {
                                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                            }
                        }
                    }
                    dynamiteClassLoader = loader
                }
                dynamiteClassLoader
            }
        }

        // LaunchedEffect keyed on Unit calls shown once when the banner enters composition, not on
        // every recomposition. The banner's text and icon come from resource ids.
        @JvmStatic
        @Composable
        fun AccountDeletedDialog(shown: () -> Unit) {
            LaunchedEffect(Unit) {
                shown()
            }
            MessageBanner(stringResource(2131951646), 2131231079, ColorPrimary)
        }

        // Builds the image request, remembers a painter for it and draws it through ImageContent.
        // A model that is already a request spec with a defined size resolver is used unchanged.
        // Any other model is wrapped in, or rebuilt as, a request whose size resolver is chosen
        // from contentScale.
        @JvmStatic
        @Composable
        fun RequestImage(
            state: ImageModelState,
            contentDescription: String?,
            modifier: Modifier,
            transform: (Any?) -> Any?,
            onState: ((Any?) -> Unit)?,
            alignment: Alignment,
            contentScale: ContentScale,
            alpha: Float,
            colorFilter: ColorFilter?,
            filterQuality: Int,
            clipToBounds: Boolean
        ) {
            val model = state.model
            val request: ImageRequestSpec
            if (model is ImageRequestSpec && model.defined.sizeResolver != null) {
                request = model
            } else {
                // ContentScale.None uses SizeResolvers.ORIGINAL. Every other scale uses a
                // ConstraintsSizeTracker that is remembered across recompositions.
                val sizeResolver: SizeResolver =
                    if (contentScale == ContentScale.None) SizeResolvers.ORIGINAL else remember { ConstraintsSizeTracker() }
                request = if (model is ImageRequestSpec) {
                    // Keyed on model and sizeResolver, so the request is rebuilt only when one of
                    // them changes.
                    remember(model, sizeResolver) {
                        // Setting a size resolver clears the values resolved from the previous one.
                        val builder = model.newBuilder()
                        builder.sizeResolver = sizeResolver
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                        builder.build()
                    }
                } else {
                    val context = LocalContext.current
                    // A model that is not a request becomes the data of a new request. The context
                    // is part of the key because the builder is created from it.
                    remember(context, model, sizeResolver) {
                        val builder = ImageRequestSpecBuilder(context)
                        builder.data = model
                        builder.sizeResolver = sizeResolver
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                        builder.build()
                    }
                }
            }
            val painter = ImagePainters.rememberPainter(
                request,
                state.imageLoader,
                transform,
                onState,
                contentScale,
                filterQuality,
                state.equalityDelegate
            )
            // Only a ConstraintsSizeTracker is chained into the modifier. ORIGINAL, or a resolver
            // already set on the incoming request, leaves the modifier unchanged.
            val requestSizeResolver = request.sizeResolver
            ImageContent(
                if (requestSizeResolver is ConstraintsSizeTracker) modifier.then(requestSizeResolver) else modifier,
                painter,
                contentDescription,
                alignment,
                contentScale,
                alpha,
                colorFilter,
                clipToBounds
            )
        }

        // Wraps the model, equality delegate and loader in an ImageModelState and forwards every
        // other argument to RequestImage. As a non-restartable composable, it has no restart scope
        // of its own.
        @JvmStatic
        @Composable
        @NonRestartableComposable
        fun ModelImage(
            model: Any?,
            contentDescription: String?,
            imageLoader: ImageLoaderService,
            modifier: Modifier,
            transform: (Any?) -> Any?,
            onState: ((Any?) -> Unit)?,
            alignment: Alignment,
            contentScale: ContentScale,
            alpha: Float,
            colorFilter: ColorFilter?,
            filterQuality: Int,
            clipToBounds: Boolean = true,
            modelEqualityDelegate: ModelEqualityDelegate = ImagePainters.defaultEquality
        ) {
            RequestImage(
                ImageModelState(model, modelEqualityDelegate, imageLoader),
                contentDescription,
                modifier,
                transform,
                onState,
                alignment,
                contentScale,
                alpha,
                colorFilter,
                filterQuality,
                clipToBounds
            )
        }

        // Adds a content description to semantics only when one is given, and clips to bounds only
        // when asked. The painter is drawn through a ContentPainterElement on a Layout with no
        // children, measured by MinimumConstraintsPolicy.
        @JvmStatic
        @Composable
        fun ImageContent(
            modifier: Modifier,
            painter: ImagePainter,
            contentDescription: String?,
            alignment: Alignment,
            contentScale: ContentScale,
            alpha: Float,
            colorFilter: ColorFilter?,
            clipToBounds: Boolean
        ) {
            var semanticsModifier = modifier
            if (contentDescription != null) {
                semanticsModifier = modifier.semantics { this.contentDescription = contentDescription }
            }
            Layout(
                modifier = (if (clipToBounds) semanticsModifier.clipToBounds() else semanticsModifier)
                    .then(ContentPainterElement(painter, alignment, contentScale, alpha, colorFilter)),
                measurePolicy = MinimumConstraintsPolicy
            )
        }

        // Chooses one of three branches from loggedState: a loading indicator, a redirect with
        // nothing drawn for a logged-in user, or the intro layout for any other state.
        @JvmStatic
        @Composable
        fun IntroScreenContent(
            accountFetched: Boolean,
            loggedState: LoggedState,
            hasError: Boolean,
            createFlowSupported: Boolean,
            accountDeletedDialogShown: () -> Unit,
            navigateToCreateFlow: () -> Unit,
            navigateToManageScreen: () -> Unit,
            navigateTo: (String) -> Unit,
            navigateToZallenixSignInFlow: () -> Unit,
            navigateToZallenixSignUpFlow: () -> Unit,
            trackZallenixSignInInitiated: () -> Unit,
            trackZallenixSignUpInitiated: () -> Unit,
            trackSignInSkipped: () -> Unit,
            navigateToWebView: (String) -> Unit
        ) {
            if (loggedState is LoadingState) {
                LoadingIndicator()
            } else if (loggedState is LoggedInState) {
                // Keyed on Unit, so while the logged-in branch stays composed the skip is tracked
                // once and the navigation runs once, with tracking first.
                LaunchedEffect(Unit) {
                    trackSignInSkipped()
                    navigateToManageScreen()
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = ColorPrimary, shape = RectangleShape)
                ) {
                    // The top 35% shows a cropped image, and the sheet below fills 73% of the
                    // height aligned to the bottom. The two overlap by 8%, and the sheet, drawn
                    // later, covers the lower edge of the image.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .fillMaxHeight(0.35f)
                            .paint(painterResource(2131231253), contentScale = ContentScale.Crop)
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .fillMaxHeight(0.73f)
                            .align(Alignment.BottomCenter)
                            .background(color = ColorSurface, shape = topRoundedShape(10, 10))
                    ) {
                        IntroActionsSection(
                            hasError = hasError,
                            createFlowSupported = createFlowSupported,
                            navigateToCreateFlow = navigateToCreateFlow,
                            navigateToZallenixSignInFlow = navigateToZallenixSignInFlow,
                            navigateToZallenixSignUpFlow = navigateToZallenixSignUpFlow,
                            navigateTo = { route -> navigateTo(route) },
                            trackZallenixSignInInitiated = trackZallenixSignInInitiated,
                            trackZallenixSignUpInitiated = trackZallenixSignUpInitiated,
                            navigateToWebView = navigateToWebView
                        )
                    }
                    // The banner is composed only while accountFetched is true; its shown callback
                    // reports back through accountDeletedDialogShown.
                    if (accountFetched) {
                        AccountDeletedDialog(
                            shown = {
                                accountDeletedDialogShown()
                            }
                        )
                    }
                }
            }
        }

        // Lays out the logo, the heading text, the account actions and the info text from top to
        // bottom, with space between them. Every action checks hasError first. With an error,
        // create does nothing and both sign-in and sign-up go to the welcome route. Without one,
        // sign-in and sign-up record tracking before starting their flow.
        @JvmStatic
        @Composable
        fun IntroActionsSection(
            hasError: Boolean,
            createFlowSupported: Boolean,
            navigateToCreateFlow: () -> Unit,
            navigateToZallenixSignInFlow: () -> Unit,
            navigateToZallenixSignUpFlow: () -> Unit,
            navigateTo: (String) -> Unit,
            trackZallenixSignInInitiated: () -> Unit,
            trackZallenixSignUpInitiated: () -> Unit,
            navigateToWebView: (String) -> Unit,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 32.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Fixed 120 dp width, with top padding taken from a dimension resource.
                Image(
                    modifier = Modifier
                        .width(120.dp)
                        .padding(top = dimensionResource(2131165546)),
                    painter = painterResource(2131231121),
                    contentDescription = "Examplefund Banner"
                )

                BodyText(
                    modifier = Modifier.padding(horizontal = dimensionResource(2131165543)),
                    text = stringResource(2131952617),
                    maxLines = 2,
                    textAlign = TextAlign.Center,
                    bold = true
                )

                Column(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val createAccountText = stringResource(2131952530)
                    PrimaryActionButton(
                        modifier = Modifier.padding(horizontal = dimensionResource(2131165542)),
                        containerColor = ColorButton,
                        onClick = {
                            if (!hasError) {
                                navigateToCreateFlow()
                            }
                        },
                        text = createAccountText
                    )

                    OutlinedActionButton(
                        onClick = {
                            if (!hasError) {
                                trackZallenixSignInInitiated()
                                navigateToZallenixSignInFlow()
                            } else {
                                navigateTo(ROUTE_WELCOME)
                            }
                        },
                        modifier = Modifier.padding(start = 24.dp, top = 14.dp, end = 24.dp),
                        text = stringResource(2131952518)
                    )

                    OrDivider()

                    Text(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .clickable(
                                onClick = {
                                    if (!hasError) {
                                        trackZallenixSignUpInitiated()
                                        navigateToZallenixSignUpFlow()
                                    } else {
                                        navigateTo(ROUTE_WELCOME)
                                    }
                                }
                            ),
                        style = MaterialTheme.typography.headlineMedium,
                        color = ColorPrimary,
                        fontSize = 16.sp,
                        text = stringResource(2131951847)
                    )
                }
                // Links in the info text are routed through navigateToWebView.
                InfoText(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    navigateTo = navigateToWebView
                )
            }
        }

        // Connects the view model to IntroScreenContent. Four state flows are collected into
        // Compose state, so each new value recomposes the screen. Every callback is bound to a
        // view model method or to the navigation controller.
        @JvmStatic
        @Composable
        fun IntroScreen(
            navController: NavigationController,
            model: IntroScreenViewModel = hiltViewModel(),
            navigateToManageScreen: () -> Unit,
            navigateToCreateFlow: (Boolean) -> Unit
        ) {

            // When monitoring is enabled, this runs on every composition of this function and sets
            // the current interaction name for NewRelic.
            if (isNewRelicEnabled) {
                NewRelic.setInteractionName("IntroScreen")
            }

            val context = LocalContext.current
            val loggedState by model.loggedState.collectAsState()
            val accountFetched by model.accountFetched.collectAsState()
            val hasError by model.hasError.collectAsState()
            val createFlowSupported by model.createFlowSupported.collectAsState()
            // loadCreateFlow is passed to ScreenEnterEffect instead of being called directly
            // during composition.
            ScreenEnterEffect {
                model.loadCreateFlow()
            }

            IntroScreenContent(
                accountFetched = accountFetched,
                loggedState = loggedState,
                hasError = hasError,
                createFlowSupported = createFlowSupported,
                accountDeletedDialogShown = { model.onAccountDeletedDialogShown() },
                navigateToCreateFlow = { navigateToCreateFlow(createFlowSupported) },
                navigateToManageScreen = navigateToManageScreen,
                navigateTo = { route -> navController.navigate(route) },
                navigateToZallenixSignInFlow = { model.startZallenixSignIn(context) },
                navigateToZallenixSignUpFlow = { model.startZallenixSignUp(context) },
                trackZallenixSignInInitiated = { model.trackZallenixSignInInitiated() },
                trackZallenixSignUpInitiated = { model.trackZallenixSignUpInitiated() },
                trackSignInSkipped = { model.trackSignInSkipped() },
                navigateToWebView = { url -> navController.navigate(url) }
            )
        }

        // Finds the first header key equal to "set-cookie", ignoring case, and parses each of its
        // values; one value may yield several cookies, and a value that fails to parse is skipped.
        // Keys must be Strings, and the values a List of Strings, or the casts throw. With no
        // matching key, the result is empty.
        @JvmStatic
        fun parseSetCookies(headers: Map<*, *>): List<HttpCookie> {
            val cookies = ArrayList<HttpCookie>()
            var cookieHeader: String? = null
            for (key in headers.keys) {
                val name = (key as String).lowercase(Locale.ROOT)
                if (name == "set-cookie") {
                    cookieHeader = key
                    break
                }
            }
            if (cookieHeader != null) {
                val values = headers[cookieHeader] as List<*>?
                if (values != null) {
                    for (value in values) {
                        val header = value as String
                        try {
                            cookies.addAll(HttpCookie.parse(header))
                        } catch (e: Exception) {
                            // Malformed cookie headers are skipped.
                        }
                    }
                }
            }
            // Returns a read-only copy of the collected cookies.
            return cookies.toList()
        }

        // Mutates the icon drawable and applies the tint. A stateful list is reduced to the single
        // color for the merged layout and button state, while a null or stateless list is set as
        // it is. The tint mode changes only when mode is non-null.
        @JvmStatic
        fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            list: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            var drawable: Drawable? = button.drawable
            if (drawable != null) {
                drawable = drawable.mutate()
                if (list != null && list.isStateful) {
                    val layoutState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = layoutState.size
                    val mergedState = layoutState.copyOf(layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                    DrawableTint.setTintList(
                        drawable,
                        ColorStateList.valueOf(list.getColorForState(mergedState, list.defaultColor))
                    )
                } else {
                    DrawableTint.setTintList(drawable, list)
                }
                if (mode != null) {
                    DrawableTint.setTintMode(drawable, mode)
                }
            }
            // mutate() may return a different instance; only in that case is the button given the
            // new drawable.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        // Bridges a Deferred to a CompleterFuture. On completion, a null cause sets the completed
        // value, a CancellationException cancels the future, and any other cause fails it. If
        // registering the handler throws, the future fails with that exception.
        @JvmStatic
        @OptIn(ExperimentalCoroutinesApi::class)
        fun asListenableFuture(deferred: Deferred<*>): CompleterFuture {
            val completer = FutureCompleter()
            completer.cancellationFuture = SettableResult()
            val future = CompleterFuture(completer)
            // The completer and the future refer to each other, so they are linked before the
            // completion handler can run.
            completer.future = future
            completer.tag = DeferredResolver::class.java
            try {
                deferred.invokeOnCompletion { cause ->
                    if (cause == null) {
                        completer.set(deferred.getCompleted())
                    } else if (cause is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(cause)
                    }
                }
                // The tag changes from the class to a descriptive string only after the handler
                // has been registered.
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                future.delegate.setException(e)
            }
            return future
        }

        // Builds a single-thread executor with an unbounded queue; its threads come from
        // NamedThreadFactory with a counter starting at 1. The unconfigurable wrapper stops
        // callers from casting back to ThreadPoolExecutor to change its settings. A JVM shutdown
        // hook named after the executor runs ExecutorShutdownTask for it, with seconds as the time
        // unit.
        @JvmStatic
        fun newSingleThreadExecutor(name: String): ExecutorService {
            val threadCount = AtomicLong(1L)
            val threadFactory = NamedThreadFactory(name, threadCount)
            // With an unbounded queue, tasks are rejected only after the executor has been shut
            // down, and DiscardPolicy then drops them without throwing.
            val policy = ThreadPoolExecutor.DiscardPolicy()
            val service = Executors.unconfigurableExecutorService(
                ThreadPoolExecutor(
                    1, 1, 0L,
                    TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(), threadFactory, policy
                )
            )
            val unit = TimeUnit.SECONDS
            Runtime.getRuntime()
                .addShutdownHook(Thread(ExecutorShutdownTask(name, service, unit), "Crashlytics Shutdown Hook for $name"))
            return service
        }

        // Builds a pipeline on the source flow in this order: mapLatest, a running reduce, a
        // producer flow and a wrapper, then start and completion actions. The result is shared in
        // scope with SharingStarted.Lazily, which starts the upstream at the first subscriber and
        // keeps it running while scope is active.
        @JvmStatic
        fun shareCached(flow: Flow<*>, scope: CachingScope): SharedFlow<*> {
            val latest = LatestFlows.mapLatest(flow, LatestTransform(null, scope, 0))
            val reduceOperation = ReduceOperation(0, null)
            val reduceBlock = RunningReduceBlock(latest, reduceOperation, null)
            val producerFlow = ProducerFlow(reduceBlock)
            val wrappedFlow = FlowWrapper(producerFlow, 2)
            val startAction = StartAction(2, null)
            val startedFlow = wrappedFlow.onStart(startAction)
            val completionAction = CompletionAction(1, null, null)
            return FlowSharing.share(startedFlow.onCompletion(completionAction), scope, SharingStarted.Lazily, 1)
        }

        // Maps an integer to an ImageView scale type. A value of 4, or any value outside 0–3 and
        // 5–6, falls back to CENTER.
        @JvmStatic
        fun scaleTypeOf(value: Int): ImageView.ScaleType {
            return when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        // Decodes two hex digits per byte, in upper or lower case; for example "0aFF" gives 0x0A
        // and 0xFF. An odd length or any non-hex character throws IllegalArgumentException, and an
        // empty string gives an empty array.
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (i in 0 until size) {
                val index = i * 2
                val high = Character.digit(hex[index], 16)
                val low = Character.digit(hex[index + 1], 16)
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // high * 16 + low lies in 0–255, and toByte wraps values above 127, so 255 is
                // stored as -1.
                bytes[i] = (high * 16 + low).toByte()
            }
            return bytes
        }

        // Encodes each byte as two lowercase hex digits. Masking with 0xff turns a negative byte
        // such as -1 into 255, which is written as "ff".
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                val value = b.toInt() and 0xff
                builder.append("0123456789abcdef"[value / 16])
                builder.append("0123456789abcdef"[value % 16])
            }
            return builder.toString()
        }

        // Plain int equality, the same as isSameType and isSameMode below.
        @JvmStatic
        fun isSameId(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun isSameType(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun isSameMode(first: Int, second: Int): Boolean {
            return first == second
        }

        // Compares two strings, ignoring case for ASCII letters only. The same instance returns
        // true at once, and different lengths return false. Characters that differ must both be
        // ASCII letters that fold to the same letter.
        @JvmStatic
        fun equalsIgnoreCaseAscii(first: String, second: String): Boolean {
            val length = first.length
            if (first === second) {
                return true
            }
            if (length != second.length) {
                return false
            }
            for (i in 0 until length) {
                val firstChar = first[i]
                val secondChar = second[i]
                if (firstChar != secondChar) {
                    // Folds both characters to lower case and checks that they are ASCII letters.
                    val folded = ((firstChar.code or 0x20) - 97).toChar()
                    // For a letter, (code or 0x20) - 97 lies in 0–25; 'A' and 'a' both give 0. Any
                    // other character gives 26 or more, or wraps to a large char, as '@' does by
                    // giving -1, so the comparison returns false.
                    if (folded >= '\u001a' || folded != ((secondChar.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        // Runs a query callable. Inside an open transaction on the writable database, it runs at
        // once on the caller's thread. Otherwise it runs on the transaction dispatcher from the
        // coroutine context or, when there is none, on a dispatcher built from the database's
        // query executor and cached in backingFieldMap under "QueryDispatcher".
        @JvmStatic
        @OptIn(DelicateCoroutinesApi::class)
        suspend fun runQuery(
            database: DatabaseHandle,
            cancellationSignal: CancellationSignal?,
            callable: QueryCallable
        ): Any? {
            if (database.isOpen() && database.openHelper().writableDatabase().inTransaction()) {
                return callable.call()
            }
            val transactionElement = coroutineContext[TransactionElement.Key]
            val dispatcher: CoroutineContext = transactionElement?.transactionDispatcher ?: run {
                val backingFieldMap = database.backingFieldMap
                var queryDispatcher = backingFieldMap["QueryDispatcher"]
                if (queryDispatcher == null) {
                    queryDispatcher = database.internalQueryExecutor.asCoroutineDispatcher()
                    backingFieldMap["QueryDispatcher"] = queryDispatcher
                }
                queryDispatcher as CoroutineDispatcher
            }
            // The work is launched in GlobalScope, so it is not a child of the caller's job.
            // Cancelling the caller instead cancels the signal, if there is one, and the launched
            // job through invokeOnCancellation.
            return suspendCancellableCoroutine<Any?> { continuation ->
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        // The callable's result, or the error it throws, resumes the suspended
                        // caller.
                        continuation.resume(callable.call())
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                }
                continuation.invokeOnCancellation {
                    cancellationSignal?.cancel()
                    job.cancel()
                }
            }
        }

        // Uses the same dispatch rules as runQuery, but with the database's transaction executor
        // cached under "TransactionDispatcher". It also uses withContext, so the call stays a
        // child of the caller's coroutine and follows its cancellation.
        @JvmStatic
        suspend fun runTransaction(database: DatabaseHandle, callable: Callable<*>): Any? {
            if (database.isOpen() && database.openHelper().writableDatabase().inTransaction()) {
                return callable.call()
            }
            val transactionElement = coroutineContext[TransactionElement.Key]
            val dispatcher: CoroutineContext = transactionElement?.transactionDispatcher ?: run {
                val backingFieldMap = database.backingFieldMap
                var transactionDispatcher = backingFieldMap["TransactionDispatcher"]
                if (transactionDispatcher == null) {
                    transactionDispatcher = database.internalTransactionExecutor.asCoroutineDispatcher()
                    backingFieldMap["TransactionDispatcher"] = transactionDispatcher
                }
                transactionDispatcher as CoroutineDispatcher
            }
            return withContext(dispatcher) {
                callable.call()
            }
        }

        // Grows a capacity by about half, plus one; for example 10 becomes 16. If that is still
        // below minCapacity, the smallest power of two at or above minCapacity is used instead. A
        // negative minCapacity throws AssertionError.
        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                // For example, minCapacity 40 gives highestOneBit(39) = 32, shifted left to 64.
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // Overflow is capped at the largest int.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        // Builds the key only from spec.id and spec.version.
        @JvmStatic
        fun keyOf(spec: TaskSpec): TaskKey {
            return TaskKey(spec.id, spec.version)
        }
    }
}
