/*
 * Holds one untyped payload and one integer, and what both mean depends on which constructor ran.
 * Each interface method reads them as the type it expects. The kind-based constructors choose the
 * payload through initFirst and initSecond. It can be a scratch buffer for readVarInt, a growable
 * long array for add and getLongAt, a snapshot mode for toSnapshot, a lazily built codec array for
 * the codec queries, or a latch or continuation for onComplete. Calling a method that does not
 * match the payload fails with a ClassCastException, so each instance serves a single role.
 */
package app.codec

import accessibility.ViewCommand
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecList
import android.view.View
import app.events.model.TextFieldScopeUpdate
import app.util.UninitializedMarker
import app.compose.support.ComposeHelpers
import async.TaskContinuation
import bytes.ScratchBuffer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import extractor.ExtractorInput
import extractor.Navigator
import http.BodyLike
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import logging.MessageLogger
import network.HttpLogging
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import snapshot.Snapshot
import snapshot.SnapshotMode
import text.ComposerUtils

class MediaCodecHelper : UninitializedMarker, Navigator, ViewCommand, OnCompleteListener<Any>, MessageLogger {
    /**
     * The runtime type of this value decides which methods can be used on this instance.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Depending on the payload, this is used as an element count, a MediaCodecList kind, a logger
     * selector, bytes consumed, the sheet argument or a continuation selector.
     */
    @JvmField
    var count: Int = 0

    constructor(first: Int, second: Int, third: Int)

    constructor(count: Int, kind: Int) {
        this.initSecond(count, kind)
    }

    constructor(count: Int, payload: Array<Any>) {
        this.count = count
        this.payload = payload
    }

    constructor(payload: Any, count: Int) {
        this.count = count
        this.payload = payload
    }

    constructor(payload: BodyLike) {
        this.count = 0
        this.payload = payload
    }

    constructor(kind: Int) {
        this.initFirst(kind)
    }

    constructor() {
        this.count = 1
        this.payload = LoggerFactory.getLogger(HttpLogging::class.java)
    }

    /**
     * Kinds 3, 5 and 8 each pick a fixed payload. Any other kind gets an empty long array with
     * room for 32 values.
     */
    private fun initFirst(kind: Int) {
        if (kind != 3) {
            if (kind != 5) {
                if (kind != 8) {
                    this.initSecond(32, 1)
                } else {
                    this.payload = SnapshotMode.DEFAULT
                }
            } else {
                this.payload = TextFieldScopeUpdate.SUCCESS
            }
        } else {
            this.payload = ScratchBuffer(8)
        }
    }

    /**
     * Only kind 7 stores count, alongside an empty list. Otherwise count is only the array
     * capacity, and the element count stays 0 when called from a constructor. For example,
     * MediaCodecHelper(4, 1) holds four slots with no elements, and the fifth add doubles them to
     * eight.
     */
    private fun initSecond(count: Int, kind: Int) {
        if (kind == 7) {
            this.payload = ArrayList<Any>()
            this.count = count
        } else {
            this.payload = LongArray(count)
        }
    }

    override fun isSupported(): Boolean = true

    override fun requiresFeature(value: String, info: CodecCapabilities): Boolean =
        info.isFeatureRequired(value)

    override fun supportsFeature(
        value: String,
        unused: String,
        info: CodecCapabilities,
    ): Boolean = info.isFeatureSupported(value)

    /**
     * Builds the codec list lazily, passing count as the MediaCodecList kind, and caches the array
     * in payload so later calls and getCodecInfo reuse it.
     */
    override fun getCodecCount(): Int {
        var arr = payload as Array<MediaCodecInfo>?
        if (arr == null) {
            arr = MediaCodecList(count).codecInfos
            payload = arr
        }
        return arr!!.size
    }

    override fun getCodecInfo(index: Int): MediaCodecInfo {
        @Suppress("UNCHECKED_CAST")
        var arr = payload as Array<MediaCodecInfo>?
        if (arr == null) {
            arr = MediaCodecList(count).codecInfos
            payload = arr
        }
        return arr!![index]
    }

    /**
     * Count 0 prints to standard output with an HttpClient prefix and uses the payload only as a
     * type check. Any other count sends the message to the slf4j logger.
     */
    fun log(message: String) {
        when (count) {
            0 -> {
                (payload as BodyLike)
                    .let { val tag = message; println("HttpClient: $tag") }
            }

            else -> {
                (payload as Logger).info(message)
            }
        }
    }

    /**
     * count is passed to the behavior as its argument. The view is ignored and the call always
     * reports that it was handled.
     */
    override fun collapseSheet(view: View): Boolean {
        val behavior = payload as BottomSheetBehavior<*>
        behavior.B(count)
        return true
    }

    /**
     * Reads a length-prefixed big-endian integer: a header byte, then as many extra bytes as the
     * header has leading zeros. For example, header 0x41 has one leading zero, so one extra byte
     * follows. Masking off the marker bit leaves 0x01, an extra byte of 0x23 gives 0x123, and
     * count grows by 2.
     */
    fun readVarInt(input: ExtractorInput): Long {
        val buffer = (payload as ScratchBuffer).data
        var bytesRead = 0
        input.readFully(buffer, 0, 1)

        var header = buffer[0].toInt() and 255
        // A zero header has no marker bit, so the method returns Long.MIN_VALUE without reading
        // further or changing count.
        if (header == 0) return Long.MIN_VALUE
        // The number of leading zero bits in the first byte gives the count of extra bytes.
        val extraBytes = run {
            var mask = 128
            var n = 0
            while (header and mask == 0) { mask = mask shr 1; n++ }
            n
        }
        var value = (header and (128 shr extraBytes).inv()).toLong()
        input.readFully((payload as ScratchBuffer).data, 1, extraBytes)

        for (i in 0 until extraBytes) {
            value = (value shl 8) or ((payload as ScratchBuffer).data[1 + i].toInt() and 255).toLong()
        }
        bytesRead += 1 + extraBytes
        count += bytesRead
        return value.toLong()
    }

    /**
     * When the array is full, doubles its size before appending at index count.
     */
    fun add(value: Long) {
        if (count == (payload as LongArray).size) {
            val previous = payload as LongArray
            payload = java.util.Arrays.copyOf(previous, previous.size * 2)
        }
        (payload as LongArray)[count++] = value
    }

    fun toSnapshot(): Snapshot {
        return Snapshot(count, payload as SnapshotMode)
    }

    /**
     * Only indices below count are readable, even when the array has spare capacity.
     */
    fun getLongAt(index: Int): Long {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException(ComposerUtils.stringBuilderOf("Invalid index ", index, ", size is ").append(count).toString())
        }
        return (payload as LongArray)[index]
    }

    /**
     * Count 0 only releases a waiting thread. Otherwise the continuation is resumed: an exception
     * takes precedence over cancellation, and cancellation over the result.
     */
    override fun onComplete(task: Task<Any>) {
        val count = count
        val cont = payload

        when (count) {
            0 -> {
                (cont as CountDownLatch).countDown()
            }

            else -> {
                val exception = task.exception
                if (exception != null) {
                    (cont as TaskContinuation).resumeWith(ComposeHelpers.wrapFailure(exception))
                } else if (task.isCanceled) {
                    (cont as TaskContinuation).cancel(null)
                } else {
                    (cont as TaskContinuation).resumeWith(task.result)
                }
            }
        }
    }

    companion object {
        /**
         * Kind 8 gives a SnapshotMode.DEFAULT payload, ready for toSnapshot.
         */
        fun createDefault(): MediaCodecHelper {
            return MediaCodecHelper(8)
        }
    }
}
