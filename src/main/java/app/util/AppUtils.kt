/*
 * Stateless singleton of helpers grouped by area. It builds paging refresh tokens and navigation
 * back-stack entries, creates and starts MediaCodec instances with trace sections, and parses JSON
 * into auth tokens and sessions. It also writes escaped JSON strings, marshals bundles into bytes,
 * logs profile-installer results and migrates WorkSpec rows. The only shared state it reads is the
 * AuthTokenManager singleton's current token. The cursor and position-mapper overrides describe an
 * empty sequence with an identity mapping.
 */
package app.util

import account.UserProfile
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import android.util.Log
import androidx.lifecycle.o_2
import app.auth3.AuthSession
import app.paging.LoadKind
import app.paging.LoadStateSet
import app.paging.Token
import app.util2.TaggedHolder
import chunk.ChunkCursor
import collect.FrozenList
import escape.JsonEscapes
import extractor.PositionMapper
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.NoSuchElementException
import java.util.UUID
import json.JsonExtensions
import jsonutil.JsonUtility
import lookup.SequenceQueries
import mapping.BundleMapper
import migration.PostMigrationHook
import navigation.BackStackEntry
import navigation.Destination
import navigation.DestinationGraph
import navigation.EntryStoreProvider
import navigation.NavSteps
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import profile.ProfileInstallCallback
import sequence.SequenceFactory
import sqlite.WrappedDatabase
import stream.ByteSink
import token.AuthToken
import token.AuthTokenException
import token.AuthTokenManager
import token.AuthTokenSource

object AppUtils : CodecAdapterFactory, ChunkCursor, PositionMapper, ProfileInstallCallback, PostMigrationHook {

    /**
     * Tags the page list as a REFRESH load and passes both offsets and load-state sets through
     * unchanged.
     */
    fun createRefreshResult(list: List<Any?>, prependOffset: Int, appendOffset: Int, sourceLoadStates: LoadStateSet, mediatorLoadStates: LoadStateSet?): Token {
        return Token(LoadKind.REFRESH, list, prependOffset, appendOffset, sourceLoadStates, mediatorLoadStates)
    }

    fun createNavEntry(context: Context?, destination: Destination, arguments: Bundle?, hostLifecycleState: o_2, viewModelStoreProvider: EntryStoreProvider?): BackStackEntry {
        // Every call gets a fresh random UUID as the entry id, so two entries for the same
        // destination stay distinct.
        val uuid: String = UUID.randomUUID().toString()

        val entry: BackStackEntry = BackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, uuid, null)
        return entry
    }

    @Throws(IOException::class)
    fun createCodec(config: ButtonSpec): MediaCodec {
        val codecName: String = config.codecInfo.name

        // The section label includes the codec name so traces show which codec was being created.
        Trace.beginSection("createCodec:" + codecName)

        val codec: MediaCodec = MediaCodec.createByCodecName(codecName)
        Trace.endSection()

        return codec
    }

    @Throws(JSONException::class)
    fun parseInternal(jsonObject: JSONObject): AuthToken {
        // Accepts serialization versions 1 and below and rejects anything newer. Every key read
        // with get* is required, and a missing one throws JSONException.
        if (jsonObject.getInt("version") > 1) {
            throw AuthTokenException("Unknown AccessToken serialization format.")
        }
        val token: String = jsonObject.getString("token")
        val expiresMs: Long = jsonObject.getLong("expires_at")
        val expiresAt: Date = Date(expiresMs)
        val permissions: JSONArray = jsonObject.getJSONArray("permissions")
        val declined: JSONArray = jsonObject.getJSONArray("declined_permissions")
        val expired: JSONArray? = jsonObject.optJSONArray("expired_permissions")
        val lastRefresh: Date = Date(jsonObject.getLong("last_refresh"))
        // The stored text must match an AuthTokenSource constant name exactly, or valueOf throws
        // IllegalArgumentException.
        val source: AuthTokenSource = AuthTokenSource.valueOf(jsonObject.getString("source"))
        val applicationId: String = jsonObject.getString("application_id")
        val userId: String = jsonObject.getString("user_id")
        // When absent, this defaults to 0, which becomes a Date at the epoch.
        val dataAccessExpirationMilliseconds: Long = jsonObject.optLong("data_access_expiration_time", 0L)
        val dataAccessExpirationTime: Date =
            Date(dataAccessExpirationMilliseconds)
        val graphDomain: String? = jsonObject.optString("graph_domain", null)

        val accessToken: AuthToken = AuthToken(
            token,
            applicationId,
            userId,
            JsonUtility.jsonArrayToList(permissions),
            JsonUtility.jsonArrayToList(declined),
            if (expired == null) ArrayList<String>() else JsonUtility.jsonArrayToList(expired),

            source,
            expiresAt,
            lastRefresh,
            dataAccessExpirationTime,
            graphDomain,
        )
        return accessToken
    }

    fun getTopDestination(graph: DestinationGraph): Destination {
        // Starts at the graph's start node and follows NavSteps.nextStartNode, returning the last
        // node reached.
        val start: Destination? = graph.findNode(graph.startDestinationId, true)
        return SequenceQueries.last(SequenceFactory.generate(NavSteps.nextStartNode, start)) as Destination
    }

    @Throws(IOException::class)
    override fun openCodec(config: ButtonSpec): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(config)

            Trace.beginSection("configureCodec")
            codec.configure(config.mediaFormat, config.surface, config.crypto, 0 /* flags */)
            Trace.endSection()

            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()

            return SyncCodecAdapter(codec)
        } catch (e: IOException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        } catch (e: RuntimeException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }

    @Throws(JSONException::class)
    fun parseSession(body: String): AuthSession {
        // sessionJwt, refreshJwt, user, userId, loginIds and createdAt are required. Optional
        // strings come back null when missing, and the verification flags default to false.
        val json: JSONObject = JSONObject(body)
        val sessionJwt: String = json.getString("sessionJwt")
        val refreshJwt: String = json.getString("refreshJwt")
        val userObject: JSONObject = json.getJSONObject("user")
        val userId: String = userObject.getString("userId")
        val loginIds: List<String> = JsonExtensions.toStringList(userObject.getJSONArray("loginIds"))
        val createdAt: Long = userObject.getLong("createdAt")
        val name: String? = JsonExtensions.optStringOrNull("name", userObject)
        val picture: String? = JsonExtensions.optStringOrNull("picture", userObject)
        val pictureUri: Uri? =
            if (picture != null) Uri.parse(picture) else null

        val email: String? = JsonExtensions.optStringOrNull("email", userObject)
        val isVerifiedEmail: Boolean = userObject.optBoolean("isVerifiedEmail")
        val phone: String? = JsonExtensions.optStringOrNull("phone", userObject)
        val isVerifiedPhone: Boolean = userObject.optBoolean("isVerifiedPhone")
        val customClaims: Map<String, Any?> = JsonExtensions.readCustomClaims(userObject)
        val givenName: String? = JsonExtensions.optStringOrNull("givenName", userObject)
        val middleName: String? = JsonExtensions.optStringOrNull("middleName", userObject)
        val familyName: String? = JsonExtensions.optStringOrNull("familyName", userObject)

        val userInfo: UserProfile = UserProfile(
            userId,
            loginIds,
            createdAt,
            name,
            pictureUri,
            email,
            isVerifiedEmail,
            phone,
            isVerifiedPhone,
            customClaims,
            givenName,
            middleName,
            familyName,
        )

        val session: AuthSession = AuthSession(sessionJwt, refreshJwt, userInfo)
        return session
    }

    fun marshallBundles(records: FrozenList<*>, timestampMs: Long): ByteArray {
        // Each record must map to a Bundle, or the cast throws. The outer bundle stores the list
        // under "c" and the timestamp under "d", and readers must use the same keys.
        val mapper = BundleMapper(9)
        val mapped: ArrayList<Bundle> = ArrayList(records.size)
        val iterator = records.iterator()
        while (iterator.hasNext()) {
            mapped.add(mapper.apply(iterator.next()) as Bundle)
        }

        val outer: Bundle = Bundle()
        outer.putParcelableArrayList("c", mapped)
        outer.putLong("d", timestampMs)

        val parcel: Parcel = Parcel.obtain()
        parcel.writeBundle(outer)
        val out: ByteArray = parcel.marshall()
        // The parcel is recycled only after marshall has produced the byte array.
        parcel.recycle()
        return out
    }

    fun getCurrentAccessToken(): AuthToken? {
        // Returns null when no token is held.
        return AuthTokenManager.Companion.getInstance().currentToken
    }

    fun createPath(leftVx: Float, leftVy: Float, rightVx: Float, rightVy: Float): Path {
        val line: Path = Path()
        line.moveTo(leftVx, leftVy)
        line.lineTo(rightVx, rightVy)
        return line
    }

    fun triggerTableName(tableName: String, triggerType: String): String {
        // Backticks let the name be used directly in SQL. For example, ("users", "INSERT") gives
        // `room_table_modification_trigger_users_INSERT`.
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
    }

    fun getDbHelper(refHolder: TaggedHolder, sqLiteDatabase: SQLiteDatabase): WrappedDatabase {
        // Reuses the cached wrapper only while it wraps a database equal to the one given.
        // Otherwise a new wrapper replaces it in the holder.
        var helper = refHolder.payload as WrappedDatabase?
        if (helper == null || helper.delegate != sqLiteDatabase) {
            helper = WrappedDatabase(sqLiteDatabase)
            refHolder.payload = helper
        }
        return helper
    }

    fun hasValidAccessToken(): Boolean {
        val c = AuthTokenManager.Companion.getInstance().currentToken
        // A token whose expiry equals the current time still counts as valid, because only a later
        // time fails.
        return c != null && !Date().after(c.expires)
    }

    fun writeJsonString(sink: ByteSink, value: String) {
        val escapes: Array<String?> = JsonEscapes.REPLACEMENT_CHARS
        sink.writeByte('"'.code)
        var i: Int = 0
        var start: Int = 0
        var length: Int = value.length
        while (i < length) {
            val c: Char = value.get(i)
            var escaped: String?
            if (c < 0x80.toChar()) {
                // The table must have an entry slot for every code below 0x80, because the
                // character is used directly as the index.
                escaped = escapes[c.toInt()]
                if (escaped == null) {
                    i++
                    continue
                }
            } else if (c == '\u2028') {
                escaped = "\\u2028"
            } else if (c == '\u2029') {
                escaped = "\\u2029"
            } else {
                i++
                continue
            }
            if (start < i) {
                sink.writeUtf8Range(start, i, value)
            }
            sink.writeUtf8(escaped)
            // Moves start past the replaced character so it is not copied again.
            start = i + 1
            i++
        }
        // Flushes the trailing run after the last escape, or the whole string if nothing was
        // escaped.
        if (start < i) {
            sink.writeUtf8Range(start, i, value)
        }
        sink.writeByte('"'.code)
    }

    override fun peekLong(): Long {
        // The cursor is always empty: next returns false and both reads throw.
        throw NoSuchElementException()
    }

    override fun identity(x: Long): Long = x

    override fun next(): Boolean = false

    override fun getLastLong(): Long {
        throw NoSuchElementException()
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with the throwable, which must then be a Throwable or
     * null. Other codes are logged at debug level, and unlisted codes such as 9 log an empty
     * message.
     */
    override fun logResult(resultCode: Int, throwable: Any?) {
        val prefix: String
        when (resultCode) {
            1 -> prefix = "RESULT_INSTALL_SUCCESS"
            2 -> prefix = "RESULT_ALREADY_INSTALLED"
            3 -> prefix = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> prefix = "RESULT_NOT_WRITABLE"
            5 -> prefix =
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 -> prefix =
                "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 -> prefix = "RESULT_IO_EXCEPTION"
            8 -> prefix = "RESULT_PARSE_EXCEPTION"
            10 -> prefix = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> prefix = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> prefix = ""
        }
        if (
            resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", prefix, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", prefix)
        }
    }

    override fun logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun resetWorkSpec(db: WrappedDatabase) {
        // Must run before the update below. Otherwise rows just given an enqueue time would also
        // match here and have their period count reset.
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val v: ContentValues = ContentValues(1)
        v.put("last_enqueue_time", System.currentTimeMillis())
        // Periodic rows that were never enqueued get the current time as their enqueue time.
        db.update("WorkSpec", 3, v, "last_enqueue_time = 0 AND interval_duration <> 0 ", arrayOfNulls<Any>(0))
    }
}
