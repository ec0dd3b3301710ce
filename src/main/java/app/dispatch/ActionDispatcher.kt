/*
 * Bundles many unrelated callbacks into one class: every override casts the constructor's target
 * and argument to the types that callback needs, so each instance serves only the interface it was
 * built for, and a mismatched cast throws ClassCastException. Where one interface has several
 * behaviours, kind chooses the branch with a when, and any kind not named explicitly falls to the
 * else branch. Results flow back through the callers' own objects (a download task, a pending
 * format, a database, a task chain), not through shared state in this class.
 */
package app.dispatch

import analytics.DroppedEventRecorder
import analytics.EventCollector
import analytics.PlaybackEventListener
import analytics.PlaybackEventTime
import analytics.PlaybackMetricsListener
import android.animation.Animator
import android.content.Intent
import android.graphics.Point
import android.util.Log
import android.util.SparseArray
import appsettings.FetchedSettings
import codeless.CodelessTracker
import collect.ItemList
import collect.ItemSequence
import com.fennotro.common.util.LocationUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.g_2
import com.google.firebase.messaging.t_2
import com.mparticle.internal.KitManager
import com.mparticle.internal.KitsLoadedCallback
import com.mparticle.internal.d_2
import com.mparticle.j0_2
import crashshield.CrashShield
import download.DownloadSource
import download.DownloadTask
import droppedevents.DropReason
import eventstore.SqliteEventStore
import files.FileCallback
import guard.CriticalSection
import holders.TripleHolder
import media.EventFlags
import media.FrameSize
import media.PlaybackSource
import media.StreamFormat
import media.StreamGroup
import mediautil.IterationFinishedListener
import mediautil.ListenerEvent
import mediautil.MathUtil
import registry.Registrar
import registry.RegistryTarget
import review.ReviewToken
import reviewflow.ReviewCompletionListener
import sdk.SdkCore
import sdk.UserSettings
import services.ServiceHolder
import signal.CancelListener
import tasks.SdkTask
import trackselection.TextTrackInfo
import trackselection.TrackInfoFactory
import trackselection.TrackParameters
import trackselection.TrackSelectorDefaults
import trackselection.VideoTrackInfo
import uploader.EventUploader
import java.io.File

/** Shared callback whose behaviour is selected by [kind] and the two captured values. */
class ActionDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : CancelListener, IterationFinishedListener, ListenerEvent, TrackInfoFactory, FileCallback,
    OnFailureListener, CriticalSection, Registrar, Continuation<Any?, Any?>, j0_2, OnCompleteListener<Any?> {

    /**
     * Kind 23 hands the argument, as a KitManager, to d_2.b; every other kind hands it, as a
     * KitsLoadedCallback, to d_2.a, each together with the target.
     */
    override fun a() {
        val configuration = target as d_2
        when (kind) {
            23 -> d_2.b(configuration, argument as KitManager)
            else -> d_2.a(configuration, argument as KitsLoadedCallback)
        }
    }

    override fun onFileReady(file: File) {
        val downloadWrapper = target as DownloadTask
        val reader = argument as DownloadSource?
        downloadWrapper.source = reader
        downloadWrapper.file = file
        // Source and file are both assigned before onReady is read and run, so the callback sees
        // the finished task; when onReady is null the task is still updated but nobody is
        // notified.
        val onReady = downloadWrapper.onReady
        onReady?.run()
    }

    override fun register(registryTarget: RegistryTarget) {
        val firstRegistrar = target as Registrar
        val secondRegistrar = argument as Registrar
        // The same registry target goes to the target registrar first and the argument registrar
        // second; if the first throws, the second is never reached.
        firstRegistrar.register(registryTarget)
        secondRegistrar.register(registryTarget)
    }

    /** Starts codeless tracking once when both the fetched settings and the user settings allow it. */
    fun initializeTracking() {
        val options = target as FetchedSettings?
        val applicationId = argument as String?
        val tracker = CodelessTracker
        // Each stage is guarded the same way: it is skipped while CrashShield flags the class or
        // object, and any throwable is passed to handleThrowable rather than escaping to the
        // caller.
        if (!CrashShield.isCrashing(CodelessTracker::class.java)) {
            try {
                var userEnabled = false
                val settingsEnabled = options != null && options.trackingEnabled
                val sdk = SdkCore
                val userSettings = UserSettings
                if (!CrashShield.isCrashing(UserSettings::class.java)) {
                    try {
                        UserSettings.initialize()
                        // userEnabled keeps its false default when UserSettings is flagged or
                        // throws, which in turn prevents tracking from starting.
                        userEnabled = UserSettings.codelessSetting.isEnabled()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(UserSettings::class.java, e)
                    }
                }
                // Both checks must pass; a null FetchedSettings counts as disabled.
                if (settingsEnabled && userEnabled) {
                    val instance = CodelessTracker
                    if (!CrashShield.isCrashing(instance)) {
                        try {
                            // started is set before the task is submitted and is never reset here,
                            // so later calls that reach this point skip the submit.
                            if (!CodelessTracker.started) {
                                CodelessTracker.started = true
                                SdkCore.getExecutor().execute(SdkTask(applicationId, 4))
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(instance, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(CodelessTracker::class.java, e)
            }
        }
    }

    override fun createTrackInfos(rendererIndex: Int, group: StreamGroup, support: IntArray): ItemSequence {
        when (kind) {
            12 -> {
                val parameters = target as TrackParameters
                val mixedSupport = argument as IntArray
                val ordering = TrackSelectorDefaults.formatOrdering
                // Per-renderer support value taken from the combined array at this renderer's
                // index and shared by every track built below.
                val rendererSupport = mixedSupport[rendererIndex]
                val viewportWidth = parameters.viewportWidth
                // Smallest pixel count among formats that still fill at least 98% of the viewport.
                var maxVideoPixels = Int.MAX_VALUE
                // Both viewport sides must be bounded; otherwise maxVideoPixels stays
                // Int.MAX_VALUE and every format is marked as within the viewport.
                if (viewportWidth != Int.MAX_VALUE) {
                    val viewportHeight = parameters.viewportHeight
                    if (viewportHeight != Int.MAX_VALUE) {
                        for (index in 0 until group.length) {
                            val format = group.formats[index]
                            val width = format.width
                            // Formats with a non-positive width or height cannot be fitted and are
                            // left out of the search.
                            if (width > 0) {
                                val height = format.height
                                if (height > 0) {
                                    val maxHeight: Int
                                    val maxWidth: Int
                                    // When orientation may change and the format's orientation
                                    // differs from the viewport's, the viewport sides are swapped,
                                    // so a portrait 1080x1920 viewport is treated as 1920x1080 for
                                    // a landscape format.
                                    if (parameters.viewportOrientationMayChange &&
                                        (width > height) != (viewportWidth > viewportHeight)
                                    ) {
                                        maxHeight = viewportWidth
                                        maxWidth = viewportHeight
                                    } else {
                                        maxWidth = viewportWidth
                                        maxHeight = viewportHeight
                                    }
                                    val scaledByHeight = width * maxHeight
                                    val scaledByWidth = height * maxWidth
                                    // Largest size with the format's aspect ratio that fits the
                                    // viewport, with the scaled side rounded up: for a 1920x1080
                                    // viewport and a 1280x720 format, 1280*1080 equals 720*1920,
                                    // so the point is (1920, ceil(1382400/1280)) = (1920, 1080).
                                    val point = if (scaledByHeight >= scaledByWidth) {
                                        Point(maxWidth, MathUtil.ceilDivide(scaledByWidth, width))
                                    } else {
                                        Point(MathUtil.ceilDivide(scaledByHeight, height), maxHeight)
                                    }
                                    val formatWidth = format.width
                                    val pixels = formatWidth * height
                                    // Thresholds are 98% of the fitted size truncated to Int: for
                                    // (1920, 1080) they are 1881 and 1058, so 1280x720 fails while
                                    // 1920x1080 passes and sets maxVideoPixels to 2073600.
                                    if (formatWidth >= (point.x * 0.98f).toInt() &&
                                        height >= (point.y * 0.98f).toInt() &&
                                        pixels < maxVideoPixels
                                    ) {
                                        maxVideoPixels = pixels
                                    }
                                }
                            }
                        }
                    }
                }
                val builder = ItemList.builder()
                for (index in 0 until group.length) {
                    val pixelCount = group.formats[index].getPixelCount()
                    // A pixel count of -1 counts as outside the viewport unless no bound was
                    // found; otherwise formats at or below the smallest qualifying size are
                    // inside.
                    val withinViewport = maxVideoPixels == Int.MAX_VALUE ||
                        pixelCount != -1 && pixelCount <= maxVideoPixels
                    builder.add(
                        VideoTrackInfo(
                            rendererIndex, group, index, parameters, support[index], rendererSupport, withinViewport
                        )
                    )
                }
                return builder.build()
            }
            else -> {
                val parameters = target as TrackParameters
                val language = argument as String?
                val ordering = TrackSelectorDefaults.formatOrdering
                val builder = ItemList.builder()
                for (index in 0 until group.length) {
                    // Builds one text track entry per format in the group, each carrying the same
                    // preferred language, which may be null.
                    builder.add(TextTrackInfo(rendererIndex, group, index, parameters, support[index], language))
                }
                return builder.build()
            }
        }
    }

    override fun onIterationFinished(listener: Any?, flags: EventFlags) {
        val collector = target as EventCollector
        val player = argument as PlaybackSource
        val eventListener = listener as PlaybackEventListener
        val eventTimes = collector.eventTimes
        val events = ServiceHolder()
        events.first = flags
        val flagArray = flags.flags
        val size = flagArray.size()
        // The SparseArray is sized to the number of flags; each flag's event type is mapped to the
        // event time the collector holds for it.
        val eventTimeArray = SparseArray<PlaybackEventTime>(size)
        for (index in 0 until flagArray.size()) {
            val eventType = flags.get(index)
            val eventTime = eventTimes.get(eventType) as PlaybackEventTime
            eventTimeArray.append(eventType, eventTime)
        }
        // The listener gets the flags as first and the type-to-time map as second, paired with the
        // playback source from the argument.
        events.second = eventTimeArray
        (eventListener as PlaybackMetricsListener).onEvents(player, events)
    }

    override fun execute(): Any? {
        val uploader = target as EventUploader
        when (kind) {
            19 -> {
                val eventIds = argument as Iterable<*>
                val store = uploader.eventStore as SqliteEventStore
                // With no ids the delete is skipped and nothing is compiled; otherwise all ids go
                // into a single IN list and one DELETE.
                if (eventIds.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(eventIds)
                    store.getDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val droppedCounts = argument as Map<*, *>
                // Each map entry is recorded in its own transaction with the same drop reason; the
                // Int count is widened to Long, and a null key is passed on as is.
                for (entry in droppedCounts.entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String?
                    val metricsStore = uploader.metricsCounter as SqliteEventStore
                    metricsStore.inTransaction(DroppedEventRecorder(key, count, reason))
                }
                return null
            }
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // These kinds only check that the listener is a PlaybackEventListener, throwing
            // ClassCastException if it is not, and do nothing else.
            1, 2, 3, 4, 5, 6, 8, 9, 10 -> {
                listener as PlaybackEventListener
                return
            }
            else -> {
                val videoSize = argument as FrameSize
                val metricsListener = listener as PlaybackMetricsListener
                val pending = metricsListener.pendingVideoFormat
                if (pending != null) {
                    val format = pending.value as StreamFormat
                    // Fill in the missing dimensions of the pending format from the reported video size.
                    if (format.height == -1) {
                        val builder = format.buildUpon()
                        builder.width = videoSize.width
                        builder.height = videoSize.height
                        val updatedFormat = StreamFormat(builder)
                        // The replacement keeps the pending code and tag; a pending format whose
                        // height is already set, or no pending format at all, is left untouched.
                        metricsListener.pendingVideoFormat =
                            TripleHolder(updatedFormat, pending.code, pending.tag as String?)
                    }
                }
                val width = videoSize.width
                return
            }
        }
    }

    override fun onCancel() {
        val animator = target as Animator
        val operation = argument as FragmentOperation
        // end(), unlike cancel(), moves the animator straight to its final values before
        // returning.
        animator.end()
        // The message is only built and written when verbose logging is enabled for the
        // FragmentManager tag.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val launchReviewFlow = target as (ReviewToken) -> Any?
                val owner = argument as ServiceHolder
                // On success the result is asserted non-null, passed to the launcher function, and
                // a ReviewCompletionListener bound to the owner is attached to the task it
                // returns.
                if (task.isSuccessful) {
                    val reviewInfo = task.result as ReviewToken?
                    (launchReviewFlow(reviewInfo!!) as Task<Any?>)
                        .addOnCompleteListener(ReviewCompletionListener(owner, 1))
                } else {
                    // On failure only the exception is logged; the launcher is never called.
                    Log.e("App Review", task.exception.toString())
                }
                return
            }
            else -> {
                val fcmMessenger = target as g_2
                val dataIntent = argument as Intent
                val flag = g_2.a
                // Every kind other than 0 forwards the intent from the argument to a on the
                // target, whatever the task's outcome.
                fcmMessenger.a(dataIntent)
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        // Forwards the target, the callback and the exception unchanged to
        // LocationUtils.onLocationRequestFailed.
        LocationUtils.onLocationRequestFailed(target as LocationUtils, argument as (Any?) -> Any?, e)
    }

    override fun then(task: Task<Any?>): Any? {
        val requestDeduplicator = target as t_2
        val key = argument as String
        // Removal happens under the target's monitor; the incoming task is returned as is, so the
        // next step in the chain sees the original result.
        synchronized(requestDeduplicator) {
            requestDeduplicator.b.remove(key)
            return task
        }
    }
}
