/*
 * Packs many unrelated roles into one object with three untyped slots: first, second and third.
 * The constructor used decides what the slots hold and records it in kind. Each method casts the
 * slots to the types its role expects, so it works only on an instance built by the matching
 * constructor. On another kind the casts fail with ClassCastException or a null error. The roles
 * include an AES-CMAC computer, a sample reader that needs prepareTrack before advance, a
 * three-slot load tracker filled by copyFrom or setForLoadType and read by snapshot, a DRM
 * provisioning queue driven by enqueue and failAll, and a builder for BackendContext.
 */
package app.data

import A.Guards
import Ab.Encoder
import Ab.EncodingException
import Ab.ObjectEncoder
import C4.SegmentPath
import D2.RequestIds
import Db.ProtobufWriter
import H4.FieldEntry
import Ia.ContextBoundService
import Ia.ContextProvider
import Ia.ServiceBackend
import Ia.ServiceComponent
import Ja.Provider
import K0.MissingBranchException
import K1.StateHolder
import K2.TrackOutput
import K2.TrackProvider
import N9.ByteOps
import Qa.ImmutableList
import T0.ValueState
import W.ValueHolder
import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.a0_2
import androidx.lifecycle.n_2
import androidx.lifecycle.w_2
import androidx.lifecycle.y_2
import bb.KeyedFunction
import app.session2.InsertionAdapter
import app.session2.SharedStatement
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.database.AppDatabase
import com.google.gson.internal.ObjectConstructor
import db.AesKeys
import db.CryptoEngines
import app.events.model.Checks
import i6.BlockMath
import j.ServiceHandle
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import m2.FormatBuilder
import m2.MediaFormat
import m2.MimeTypes
import app.event.Priority
import o3.PayloadReader
import o3.TrackIdGenerator
import p2.ParsableBytes
import p2.Platform
import p2.TimestampAdjuster
import q9.BackendContext
import qb.InputSource
import qb.ReadTarget
import core.DataSource
import app.paging.LoadState
import app.paging.LoadStateDefaults
import app.paging.LoadStates
import app.paging.LoadType
import w2.DrmSession
import w2.DrmSessionManager
import w2.RequestTask

// What the three slots hold depends on kind.
class MultiStateHolder : StateHolder, PayloadReader, Provider, KeyedFunction, ReadTarget, ObjectConstructor<Any>,
    Cloneable {
    /**
     * Fixed at construction; the only method that reads it is clone, which deep-copies only when
     * it is 10.
     */
    val kind: Int
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Sets kind 13; the parameters arrive as third, first, second, not in slot order.
     */
    constructor(third: Any?, first: Any?, second: Any?) {
        kind = 13
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Kind 9 leaves every slot null, and kind 10 starts with two fresh c_2 values and an empty
     * list. Any other kind fills all three slots with the same LoadStateDefaults.incomplete
     * instance, ready for getStateForLoadType and snapshot.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                first = null
                second = null
                third = null
            }
            10 -> {
                first = com.google.android.gms.internal.measurement.c_2("", 0L, null)
                second = com.google.android.gms.internal.measurement.c_2("", 0L, null)
                third = ArrayList<com.google.android.gms.internal.measurement.c_2>()
            }
            else -> {
                val initial = LoadStateDefaults.incomplete
                first = initial
                second = initial
                third = initial
            }
        }
    }

    /**
     * Kind 3: Handler() with no arguments binds to the calling thread's Looper, so this must run
     * on a thread that has one; third holds the pending task used by postLatest.
     */
    constructor(provider: w_2) {
        kind = 3
        first = y_2(provider)
        second = Handler()
        third = null
    }

    /**
     * Kind 0: the adapters receive this while it is still being built, when second and third are
     * still null.
     */
    constructor(database: AppDatabase) {
        kind = 0
        first = database
        second = InsertionAdapter(this, database, 9)
        third = SharedStatement(this, database, 3)
    }

    /**
     * Kind 5: the normalized MIME type builds the format kept in first; second and third stay null
     * until prepareTrack sets the adjuster and output.
     */
    constructor(s: String?) {
        kind = 5
        val builder = FormatBuilder()
        builder.mimeType = MimeTypes.normalize(s)
        first = MediaFormat(builder)
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Kind 12: encrypts an all-zero block with the key and passes the result through
     * BlockMath.doubleBlock. Second gets it after one pass and is used for full final blocks in
     * computeCmac; third gets it after two passes and is used for padded final blocks.
     */
    constructor(bs: ByteArray) : this(null, null, null, 12) {
        AesKeys.validateSize(bs.size)
        first = SecretKeySpec(bs, "AES")
        val cipher = CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, first as SecretKey)
        var subKey = cipher.doFinal(ByteArray(16))
        subKey = BlockMath.doubleBlock(subKey)
        second = subKey
        third = BlockMath.doubleBlock(subKey)
    }

    /**
     * Kind 2: third caches the state's value as it is now, so isReady can tell whether the value
     * has changed since.
     */
    constructor(b: ValueState, c: MultiStateHolder?) : this(null, null, null, 2) {
        first = b
        second = c
        third = b.value
    }

    /**
     * Kind 4: first holds the sessions waiting on provisioning, and second the one currently
     * provisioning, null when idle.
     */
    constructor(d: DrmSessionManager?) : this(null, null, null, 4) {
        third = d
        first = HashSet<DrmSession>()
    }

    constructor(b: FennoTroPersonRepository, c: DataSource?, d: ServiceHandle?) : this(null, null, null, 8) {
        first = b
        second = c
        third = d
    }

    /**
     * Kind 10: second starts as a clone of the given value, so later edits to first do not show in
     * second; third collects further values.
     */
    constructor(b: com.google.android.gms.internal.measurement.c_2) : this(null, null, null, 10) {
        first = b
        second = b.clone() as com.google.android.gms.internal.measurement.c_2
        third = ArrayList<com.google.android.gms.internal.measurement.c_2>()
    }

    /**
     * Kind 7: builds two lists parallel to d, so index i of first (path) and of second (operation
     * value) both come from d[i]; every element must be a FieldEntry or the cast throws.
     */
    constructor(d: List<*>) : this(null, null, null, 7) {
        third = d
        first = ArrayList<Any?>(d.size)
        second = ArrayList<Any?>(d.size)
        for (i in 0 until d.size) {
            val currentEntry = d[i] as FieldEntry
            val path = currentEntry.path
            (first as MutableList<Any?>).add(SegmentPath(path.segments as List<*>))
            val operation = currentEntry.operation
            (second as MutableList<Any?>).add(operation.toValue())
        }
    }

    @Throws(IOException::class)
    override fun readInto(source: InputSource, i: Int) {
        try {
            source.read(first as ByteArray, (second as IntArray).get(0), i)
            (second as IntArray)[0] += i
        } finally {
            source.close()
        }
    }

    /**
     * Must run before advance, which casts second to the adjuster and third to the output set
     * here; the new output is given the current format at once.
     */
    override fun prepareTrack(adjuster: TimestampAdjuster, trackProvider: TrackProvider, idGenerator: TrackIdGenerator) {
        second = adjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val output = trackProvider.track(idGenerator.trackId, 5).also { third = it }
        output.format(first as MediaFormat)
    }

    /**
     * Writes everything left in data as one sample with flag 1. Its time is lastUnadjustedUs plus
     * offsetUs when lastUnadjustedUs differs from the compared special value, otherwise
     * firstSampleUs. Nothing is written while either the time or the offset equals that value.
     */
    override fun advance(data: ParsableBytes) {
        Checks.checkStateNotNull(second as TimestampAdjuster)
        val sdkInt = Platform.sdkInt
        val adjuster = second as TimestampAdjuster
        val q: Long
        synchronized(adjuster) {
            val lastUnadjusted = adjuster.lastUnadjustedUs
            q = if (lastUnadjusted != -9223372036854775807L) lastUnadjusted + adjuster.offsetUs else adjuster.firstSampleUs()
        }
        val currentAdjuster = second as TimestampAdjuster
        val offsetUs: Long
        synchronized(currentAdjuster) {
            offsetUs = currentAdjuster.offsetUs
        }
        if (q != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = (first as MediaFormat)
            // When the adjuster's offset differs from the one in the current format, a rebuilt
            // format replaces first and is pushed to the output before the sample.
            if (offsetUs != format.offsetUs) {
                val builder = format.toBuilder()
                builder.offsetUs = offsetUs
                MediaFormat(builder).also { first = it; (third as TrackOutput).format(it) }
            }
            val size = data.bytesLeft()
            (third as TrackOutput).sampleData(size, 0, data)
            (third as TrackOutput).sampleMetadata(q, 1, size, 0, null)
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        if (kind == 10) {
            val copy = MultiStateHolder((first as com.google.android.gms.internal.measurement.c_2).clone() as com.google.android.gms.internal.measurement.c_2)
            for (item in third as List<com.google.android.gms.internal.measurement.c_2>) {
                (copy.third as MutableList<com.google.android.gms.internal.measurement.c_2>).add(item.clone() as com.google.android.gms.internal.measurement.c_2)
            }
            return copy
        }
        return super.clone()
    }

    override fun construct(): Any {
        Guards.verify(first)
        throw NullPointerException()
    }

    // AES-CMAC over data, truncated to outputLength bytes.
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Example: 20 bytes gives max 2, a 4-byte final block padded with 0x80 and zeros then XORed
     * with third, and one chaining step over bytes 0 to 15. 32 bytes gives max 2 and a full final
     * block XORed with second.
     */
    override fun computeCmac(data: ByteArray, outputLength: Int): ByteArray {
        // Requests above the 16-byte block size are rejected; smaller ones keep the leading bytes
        // of the tag.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        var state: ByteArray
        val cipher = CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(1, first as SecretKey)
        // At least one block is processed, so empty input becomes a single block of 0x80 followed
        // by zeros.
        val max = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        var lastBlock: ByteArray
        if (max * 16 == data.size) {
            lastBlock = ByteOps.xorRange((max - 1) * 16, 0, 16, data, second as ByteArray)

        } else {
            lastBlock = Arrays.copyOfRange(data, (max - 1) * 16, data.size)
            if (lastBlock.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            val padded = Arrays.copyOf(lastBlock, 16)
            padded[lastBlock.size] = 0x80.toByte()
            lastBlock = ByteOps.xor(padded, third as ByteArray)
        }
        state = ByteArray(16)
        // Chains every block but the last: each is XORed into the state and encrypted.
        for (blockIndex in 0 until max - 1) {
            state = cipher.doFinal(ByteOps.xorRange(0, blockIndex * 16, 16, state, data))
        }

        state = ByteOps.xor(lastBlock, state)
        state = cipher.doFinal(state)
        return Arrays.copyOf(state, outputLength)
    }

    fun build(): BackendContext {
        // Gathers every missing required name before throwing, so with both unset the message is
        // "Missing required properties: backendName priority"; second is optional and may be null.
        var str = ""
        if (first as String? == null) {
            str = "$str backendName"
        }
        if (third as Priority? == null) {
            str = "$str priority"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return BackendContext(
            first as String,
            second as ByteArray?,
            third as Priority
        )
    }

    @Throws(IOException::class)
    fun encode(stream: ByteArrayOutputStream, o: Any?) {
        val encoders = first as Map<*, *>
        val writer = ProtobufWriter(
            stream,
            encoders, second as Map<*, *>?, third as ObjectEncoder?
        )
        if (o == null) {
            return
        } else {
            val encoder: Encoder? = encoders[o.javaClass] as ObjectEncoder?
            if (encoder != null) {
                encoder.encode(o, writer)
            } else {
                throw EncodingException("No encoder for " + o.javaClass.toString())
            }
        }
    }

    /**
     * Compares the secondary key, then the primary key, and only then the sets in third, reading
     * this one's set under its lock.
     */
    open fun equals(m: MultiStateHolder): Boolean? {
        var z = false
        if (getSecondaryKey()!! != m.getSecondaryKey())
            return false
        if (getPrimaryKey()!! != m.getPrimaryKey())
            return false
        synchronized(this) { val d = third as Set<*>;
            if (d == m.third as Set<*>?) { z = true; } }
        return z
    }

    /**
     * Indexes by ordinal: 0 reads first, 1 second, 2 third, the same slots setForLoadType writes.
     */
    fun getStateForLoadType(loadType: LoadType): LoadState {
        when (loadType.ordinal) {
            0 -> {
                return first as LoadState
            }
            1 -> {
                return second as LoadState
            }
            2 -> {
                return third as LoadState
            }
            else -> throw MissingBranchException(0, 0)
        }
    }

    @Synchronized
    fun getSecondaryKey(): String? {
        return second as String?
    }

    @Synchronized
    fun getPrimaryKey(): String? {
        return first as String?
    }


    /**
     * True only when first and second are both non-null, non-empty strings.
     */
    @Synchronized
    fun isComplete() : Boolean {
        if (first as String? != null && (first as String).isNotEmpty()) {
            return second as String? != null && (second as String).isNotEmpty()
        }
        return false
    }

    /**
     * Ready unless the holder's value is still the same instance cached at construction. In that
     * case readiness is delegated up the parent chain, and a missing parent means not ready.
     */
    fun isReady(): Boolean {
        if (((first as ValueHolder).getValue()) === third) {
            val parent = second as MultiStateHolder?
            if (parent == null || !parent.isReady()) { return false }
        }
        return true
    }

    /**
     * Clears the in-progress session and copies the set before clearing it, so onError callbacks
     * can change the set without breaking the loop. Each session gets code 1 when the DRM threw
     * and 3 otherwise.
     */
    fun failAll(e: Exception?, thrownByDrm: Boolean) {
        second = null
        val sessions = ImmutableList.copyOf(first as Set<*>)
        (first as MutableSet<*>).clear()
        val iterator = sessions.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as DrmSession
            session.javaClass
            session.onError(if (thrownByDrm) 1 else 3, e)
        }
    }

    /**
     * Runs any task built by the previous call, then builds a new one for n and posts it at the
     * front of the handler's queue. It keeps that task in third for the next call.
     */
    fun postLatest(n: n_2) {
        (third as a0_2?)?.run()
        third = a0_2(first as y_2, n)
        (second as Handler).postAtFrontOfQueue(third as a0_2)
    }

    /**
     * Every session joins the set, but provisioning starts only when none is in progress. That
     * session sends its provision request to its handler as message 1, with a fresh id from the
     * shared counter and the current elapsed time.
     */
    open fun enqueue(session: DrmSession) {
        (first as MutableSet<DrmSession>).add(session)
        val current = second as DrmSession?
        if (current != null) {
            return
        } else {
            second = session
            val request = session.mediaDrm.getProvisionRequest()
            session.provisionRequest = request
            val handler = session.requestHandler
            val sdkInt = Platform.sdkInt
            request.javaClass
            handler.javaClass
            handler.obtainMessage(1, RequestTask(RequestIds.counter.getAndIncrement(), true, SystemClock.elapsedRealtime(), request)).sendToTarget()
        }
    }

    /**
     * Stores refresh, prepend and append in first, second and third, the order snapshot reads them
     * back.
     */
    fun copyFrom(states: LoadStates) {
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    /**
     * Accepts null, but snapshot casts each slot to a non-null LoadState and throws if one is
     * null.
     */
    fun setForLoadType(type: LoadType, d: LoadState?) {
        when (type.ordinal) {
            0 -> {
                first = d
            }
            1 -> {
                second = d
            }
            2 -> {
                third = d
            }
            else -> throw MissingBranchException(0, 0)
        }
    }

    /**
     * Paired with build: null is rejected at once with NullPointerException rather than later in
     * build.
     */
    open fun setBackendName(b: String?) {
        if (b == null) {
            throw NullPointerException("Null backendName")
        }
        first = b
    }

    open fun setPriority(d: Priority?) {
        if (d == null) {
            throw NullPointerException("Null priority")
        }
        third = d
    }

    fun snapshot(): LoadStates {
        return LoadStates(first as LoadState, second as LoadState, third as LoadState)
    }

    /**
     * Both inner providers are asked for values. A null context from the third slot's module
     * raises NullPointerException instead of building the service.
     */
    override fun provide(): Any {
        val backend = (first as Provider).provide()
        val component: ServiceComponent = (second as Provider).provide() as ServiceComponent
        val context = (third as ContextProvider).module.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return ContextBoundService(backend as ServiceBackend, context)
    }
}
