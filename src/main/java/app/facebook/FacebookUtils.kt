/*
 * Gathers static helpers for share dialogs, login tokens, permissions, crash-report upload, card
 * shadows and currency lookup, inside a class that also implements media-DRM, session, paging and
 * size-formatting interfaces whose members do nothing, return fixed values or throw. Token
 * builders read Android Bundle extras, split comma-separated scope strings and pass the results to
 * AccessToken or AuthenticationToken. isShareable calls getShareDialogMode, getCurrencyCode calls
 * parseCountry, and setCardElevation calls getCardBackground. The only shared mutable state
 * written here is AccessTokenCache.replacements, and that write happens under a lock on the
 * instance.
 */
package app.facebook

import app.state.MutableUiStateHolder
import app.sorting.ReportComparator
import app.bundle.CameraEffectMode
import app.bundle.ShareMode
import app.bundle.StoryMode
import app.media.CameraEffectContent
import app.media.ComposerImpl
import app.media.LinkContent
import app.media.MultimediaContent
import app.media.PhotoContent
import app.media.StoryContent
import app.paging.PagingConfig
import app.paging.SessionEvent
import app.paging.SessionEventListener
import app.session2.NotificationsApi
import app.billing.CountryCode
import app.billing.Currency
import app.card.RoundRectDrawableWithShadow
import app.card.RoundRectHelper
import app.json.ListTypeToken
import app.json.StringListTypeToken
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import core.StateHolder
import app.auth.AccessToken
import app.auth.AccessTokenSource
import app.auth.AppSettings
import app.auth.AuthenticationToken
import app.auth.FacebookAuthException
import app.auth.LoggingBehavior
import app.reports.ContentRenderer
import app.crash.CrashReportStore
import app.cache.KeyRequest
import app.cache.KeyResponse
import app.cache.MediaDrmHost
import app.crypto.DrmProvision
import app.events.DrmEventHandler
import app.internal.AccessTokenCache
import app.internal.CrashFileFilter
import app.internal.DeprecatedParamParser
import app.internal.ShareFeatures
import app.internal.ShareModeKey
import app.drm.MediaDrmInterface
import app.drm.MediaDrmRequest
import app.drm.MissingClaimException
import app.format.SizeFormatter as SizeFormatterCommon
import app.instrument.CrashReport
import app.callbacks.ReportCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.graphics.Bitmap
import android.media.MediaDrmException
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.cardview.widget.CardView
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

class FacebookUtils() : MediaDrmHost, DrmEventHandler, SessionEventListener, PagingConfig, SizeFormatterCommon,
    MediaDrmInterface {

    constructor(view: View?, height: Int, content: String?) : this()

        public companion object {
            // Any failure falls back to CountryCode.US, so this never throws. A null value fails
            // at the !! and an unknown name makes valueOf throw. Either way the catch returns US;
            // for example "zz" gives US unless the enum has a ZZ entry.
            @JvmStatic
            fun parseCountry(value: String?): CountryCode {
                return try {
                    CountryCode.valueOf(value!!.uppercase(Locale.ROOT))
                } catch (_: Exception) {
                    CountryCode.US
                }
            }

            @JvmStatic
            fun getCardBackground(cardHolder: NotificationsApi): RoundRectDrawableWithShadow {
                return cardHolder.background as RoundRectDrawableWithShadow
            }

            // The checks use isAssignableFrom, so subclasses match too. The first matching branch
            // wins, so a class that is a subtype of several content types gets the earliest mode
            // in this order. A class matching none gives null.
            @JvmStatic
            fun getShareDialogMode(clazz: Class<*>): ShareModeKey? {
                return if (LinkContent::class.java.isAssignableFrom(clazz)) {
                    ShareMode.SHARE_DIALOG
                } else if (PhotoContent::class.java.isAssignableFrom(clazz)) {
                    ShareMode.PHOTOS
                } else if (ComposerImpl::class.java.isAssignableFrom(clazz)) {
                    ShareMode.VIDEO
                } else if (MultimediaContent::class.java.isAssignableFrom(clazz)) {
                    ShareMode.MULTIMEDIA
                } else if (CameraEffectContent::class.java.isAssignableFrom(clazz)) {
                    CameraEffectMode.SHARE_CAMERA_EFFECT
                } else if (StoryContent::class.java.isAssignableFrom(clazz)) {
                    StoryMode.SHARE_STORY_ASSET
                } else {
                    null
                }
            }

            // The "oauth" action uses the fixed path oauth/authorize with no API version. Any
            // other action builds the path as version + "/dialog/" + action. For example, action
            // "feed" gives "<version>/dialog/feed" on the web host.
            @JvmStatic
            public fun buildDialogUrl(parameters: Bundle?, action: String?): Uri {
                return if (action == "oauth") {
                    DeprecatedParamParser.buildUri(
                        DeprecatedParamParser.webHost(),
                        "oauth/authorize",
                        parameters
                    )
                } else {
                    DeprecatedParamParser.buildUri(
                        DeprecatedParamParser.webHost(),
                        AppSettings.getVersion() + "/dialog/" + action,
                        parameters
                    )
                }
            }

            // The input is parsed through parseCountry, so unknown or malformed codes resolve
            // through the US entry's ordinal. The returned value is the Currency enum name, not a
            // symbol.
            @JvmStatic
            fun getCurrencyCode(countryCode: String): String {
                val country = parseCountry(countryCode.uppercase(Locale.ROOT))
                // Mapped by the ordinal of the country code
                val currency: Currency = when (country.ordinal) {
                    // Each ordinal picks one currency: 2 and 3 share AUD, and 4 to 12 plus 18 to
                    // 20 share EUR. Ordinals above 21 take the else branch and give USD, as does
                    // ordinal 1.
                    0 -> Currency.CAD
                    1 -> Currency.USD
                    2, 3 -> Currency.AUD
                    4, 5, 6, 7, 8, 9, 10, 11, 12, 18, 19, 20 -> Currency.EUR
                    13 -> Currency.CHF
                    14 -> Currency.GBP
                    15 -> Currency.SEK
                    16 -> Currency.DKK
                    17 -> Currency.NOK
                    21 -> Currency.MXN
                    else -> Currency.USD
                }
                return currency.name
            }

            @JvmStatic
            fun logWithTag(loggingBehavior: LoggingBehavior, tag: String, string: String) {
                logWithBehavior(loggingBehavior, tag, string)
            }

            @JvmStatic
            public fun logWithBehavior(loggingBehavior: LoggingBehavior, tag: String, string: String) {
                AppSettings.logBehavior(loggingBehavior)
            }

            // Nothing happens when shouldSkip reports true. Otherwise the crash files are read,
            // filtered, sorted and capped, then handed to CrashReportStore.save.
            @JvmStatic
            public fun uploadCrashReports() {
                if (!DeprecatedParamParser.shouldSkip()) {
                    val crashDir = CrashReportStore.getCrashDir()
                    // A missing crash directory, or a null listing, becomes an empty array. The
                    // code then still saves an empty JSONArray.
                    val files = crashDir?.listFiles(CrashFileFilter(1)) ?: emptyArray()
                    val arrayList = ArrayList<CrashReport>(files.size)
                    val length = files.size
                    var i = 0
                    while (i < length) {
                        val crashFile = files[i]
                        val report = ContentRenderer.read(crashFile)
                        arrayList.add(report)
                        i++
                    }
                    val arrayList2 = ArrayList<CrashReport>()
                    val iterator = arrayList.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val candidate = next
                        // Only reports whose isValid is true move on. Invalid ones are dropped
                        // here, before sorting.
                        if (candidate.isValid()) {
                            arrayList2.add(next)
                        }
                    }
                    // The sorted order decides which reports fall inside the five-report cap
                    // below. With 8 valid reports, only sortedWith[0..4] are put into the array.
                    val sortedWith = arrayList2.sortedWith(ReportComparator(28))
                    val jArray = JSONArray()
                    // At most five reports are sent
                    val max = Math.min(sortedWith.size, 5)
                    val range = 0 until max
                    for (b in range) {
                        jArray.put(sortedWith[0 + b])
                    }
                    // The callback gets the full sorted list, not only the capped subset written
                    // to the array.
                    val crashFile2 = ReportCallback(1, sortedWith)
                    CrashReportStore.save("crash_reports", jArray, crashFile2)
                }
            }

            // Decodes a JSON string array through Gson with a list type token. Any failure returns
            // an empty mutable list, including malformed JSON and a JSON null whose cast fails.
            @JvmStatic
            fun parseStringList(value: String): List<String> = try {
                val typeToken: Type? = StringListTypeToken().type
                val gsonObject = Gson()
                val jsonElement = GsonInstrumentation.fromJson<Any>(gsonObject, value, typeToken)
                // A null result from Gson makes this non-null cast throw. The catch below turns
                // that into the empty-list fallback.
                jsonElement as MutableList<String>
            } catch (_: Exception) {
                mutableListOf<String>()
            }

            // Sorts permission names from permissions.data into three lists by status. A missing
            // permissions object or data array throws JSONException from getJSONObject or
            // getJSONArray. An empty data array gives three empty lists.
            @JvmStatic
            @Throws(JSONException::class)
            fun parsePermissions(jsonObject: JSONObject): StateHolder {
                val data: JSONArray = jsonObject.getJSONObject("permissions").getJSONArray("data")
                val arrayList: ArrayList<String> = ArrayList()
                val arrayList2: ArrayList<String> = ArrayList()
                val arrayList3: ArrayList<String> = ArrayList()
                val length = data.length()
                var i = 0
                if (length > 0) {
                    do {
                        val i2 = i + 1
                        val jSONObject2 = data.optJSONObject(i)
                        val optString = jSONObject2.optString("permission")
                        // Entries with an empty permission name are skipped, and so is the name
                        // "installed", whatever its status.
                        if (optString.isNotEmpty()) {
                            val isInstalled = "installed".equals(optString)
                            if (!isInstalled) {
                                val optString2: String? = jSONObject2.optString("status")
                                if (optString2 != null) {
                                    val statusHash = optString2.hashCode()
                                    // The switch on hashCode only narrows the branch. Each branch
                                    // also confirms the exact literal with equals, so a different
                                    // string with a colliding hash is not accepted. Statuses other
                                    // than the three literals add nothing.
                                    if (statusHash != -1309235419) {
                                      if (statusHash != 280295099) {
                                          if (statusHash == 568196142 && optString2.equals(
                                                  "declined"
                                              )
                                          ) {
                                              arrayList2.add(optString)
                                          }
                                      } else if (optString2.equals(
                                                  "granted"
                                              )
                                          ) {
                                              arrayList.add(optString)
                                          }
                                    } else {
                                        if (optString2.equals("expired")) {
                                            arrayList3.add(optString)
                                        }
                                    }
                                }
                            }
                        }
                        if (i2 >= length) {
                            break
                        }
                        i = i2
                    } while (true)
                }
                // The lists go to StateHolder in the order granted, declined, expired. Duplicate
                // names in the input stay duplicated.
                return StateHolder(arrayList, arrayList2, arrayList3)
            }

            // Only the logger id and the current time get real values. The result, method, error
            // code, error message and extras keys start as empty strings. Each key carries a
            // numeric prefix.
            @JvmStatic
            public fun createAuthLoggerBundle(authLoggerId: String?): Bundle {
                val b = Bundle()
                b.putLong("1_timestamp_ms", System.currentTimeMillis())
                b.putString("0_auth_logger_id", authLoggerId)
                b.putString("3_method", "")
                b.putString("2_result", "")
                b.putString("5_error_message", "")
                b.putString("4_error_code", "")
                b.putString("6_extras", "")
                return b
            }

            // A class is shareable only if it maps to a dialog mode and ShareFeatures reports that
            // mode as supported. Unmapped classes give false without consulting ShareFeatures.
            @JvmStatic
            fun isShareable(clazz: Class<*>): Boolean {
                val dialogMode: ShareModeKey? = getShareDialogMode(clazz)
                return dialogMode != null && ShareFeatures.isSupported(dialogMode)
            }

            // Builds a token from platform extras. It returns null when either the access token
            // string or the user id is null or empty. Both expiration reads pass Date(0) as their
            // default.
            @JvmStatic
            public fun createAccessTokenFromBundle(
                bundle: Bundle,
                applicationId: String
            ): AccessToken? {
                val applicationService = AccessTokenSource.FACEBOOK_APPLICATION_SERVICE
                val date = DeprecatedParamParser.getDate(
                    bundle,
                    "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH",
                    Date(0)
                )
                val stringArrayList: ArrayList<String>? =
                    bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
                val string = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
                val date2 = DeprecatedParamParser.getDate(
                    bundle,
                    "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
                    Date(0)
                )
                val accessToken: AccessToken? = null
                if (!string.isNullOrEmpty()) {
                    val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
                    if (userId.isNullOrEmpty()) {
                        return accessToken
                    }
                    // Declined and expired permissions are always null on this path, and the
                    // last-refresh time is the moment of the call.
                    return AccessToken(
                        string,
                        applicationId,
                        userId,
                        stringArrayList,
                        null as MutableCollection<String?>?,
                        null as MutableCollection<String?>?,
                        applicationService,
                        date,
                        Date(),
                        date2,
                        bundle.getString("graph_domain")
                    )
                }
                return accessToken
            }

            // Builds a token from a web login response. It returns null for a missing or invalid
            // token string, and throws FacebookAuthException when signed_request is absent or
            // gives no user_id.
            @JvmStatic
            public fun createAccessTokenFromWebBundle(
                requestedPermissions: Collection<String>?,
                bundle: Bundle,
                accessTokenSource: AccessTokenSource?,
                applicationId: String
            ): AccessToken? {
                // Unlike the data-access expiration below, the default here is the current time
                // rather than Date(0).
                val date = DeprecatedParamParser.getDate(bundle, "expires_in", Date())
                val accessToken: String? = bundle.getString("access_token")
                if (accessToken == null) {
                    return null
                }
                val date2 = DeprecatedParamParser.getDate(
                    bundle,
                    "data_access_expiration_time",
                    Date(0)
                )
                val string = bundle.getString("granted_scopes")
                // A non-empty granted_scopes string replaces the requested permissions. For
                // example, "a,b" becomes ["a", "b"]. When it is absent or empty, the caller's
                // requestedPermissions pass through unchanged, including null.
                val arrayList5: Collection<String>? = if (!string.isNullOrEmpty()) {
                    arrayListOf(*string.split(",").toTypedArray())
                } else {
                    requestedPermissions
                }
                val string2 = bundle.getString("denied_scopes")
                var arrayList3: ArrayList<String>? = null
                if (!string2.isNullOrEmpty()) {
                    arrayList3 =
                        arrayListOf(*string2.split(",").toTypedArray())
                }
                val string3 = bundle.getString("expired_scopes")
                var arrayList6: ArrayList<String>? = null
                if (!string3.isNullOrEmpty()) {
                    arrayList6 =
                        arrayListOf(*string3.split(",").toTypedArray())
                }
                // This validity check runs after the scopes are parsed but before signed_request
                // is read. An invalid token therefore returns null even when signed_request is
                // missing.
                if (DeprecatedParamParser.isInvalidToken(accessToken)) {
                    return null
                }
                val string4 = bundle.getString("graph_domain")
                val str: String? = bundle.getString("signed_request")
                // A missing signed_request throws here instead of returning null, which ends the
                // call for the caller.
                if (str.isNullOrEmpty()) {
                    throw FacebookAuthException("Authorization response does not contain the signed_request")
                }
                var string5: String? = null
                try {
                    // The user id is read from the Base64 payload, the second of two dot-separated parts
                    val parts = str.split(
                        "."
                    ).toTypedArray()
                    // Only a value with exactly two dot-separated parts is decoded. Three or more
                    // parts leave the user id null, which leads to the exception at the end.
                    if (parts.size == 2) {
                        // Flag 0 selects Base64 default decoding. Bad Base64 raises
                        // IllegalArgumentException, which these catch clauses do not handle, so it
                        // propagates to the caller.
                        val bytes = Base64.decode(
                            parts[1],
                            0
                        )
                        val charset = Charsets.UTF_8
                        val obj = String(bytes, charset)
                        string5 = JSONObject(obj).getString("user_id")
                    }
                } catch (_: UnsupportedEncodingException) {
                    // handled by the exception below
                } catch (_: JSONException) {
                    // handled by the exception below
                }
                if (string5 != null) {
                    return AccessToken(
                        accessToken,
                        applicationId,
                        string5,
                        arrayList5,
                        arrayList3,
                        arrayList6,
                        accessTokenSource,
                        date,
                        Date(),
                        date2,
                        string4
                    )
                }
                // Reached when the payload had the wrong part count, was not JSON, or lacked
                // user_id.
                throw FacebookAuthException("Failed to retrieve user_id from signed_request")
            }

            // Returns null when id_token is missing or empty, or when no expected nonce is given.
            // In those cases AuthenticationToken is never constructed.
            @JvmStatic
            fun createAuthenticationToken(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
                val authenticationToken: String? = bundle.getString("id_token")
                if (authenticationToken.isNullOrEmpty()) {
                    return null
                }
                if (expectedNonce.isNullOrEmpty()) {
                    return null
                }
                return try {
                    AuthenticationToken(
                        authenticationToken,
                        expectedNonce
                    )
                } catch (e: Exception) {
                    // Any failure inside the AuthenticationToken constructor is rethrown as
                    // FacebookAuthException, keeping its message and the original cause.
                    throw FacebookAuthException(e.message, e)
                }
            }

            // Unlike parseStringList, Gson parse errors here are not caught and reach the caller.
            @JvmStatic
            fun parseJsonList(json: String): List<String?> {
                val obj: Any? = GsonInstrumentation.fromJson<Any>(Gson(), json, ListTypeToken().type)
                    // A null Gson result, as for the JSON text null, yields an empty list.
                    return obj as ArrayList<String?>? ?: emptyList()
            }
        }

        /**
         * Copies the given value and the card's compat-padding and corner-overlap flags into the
         * shadow drawable's radius and flags. It then resets the card's content padding to fit the
         * shadow.
         */
        fun setCardElevation(cardHolder: NotificationsApi, elevation: Float) {
            val background = getCardBackground(cardHolder)
            val cardView = cardHolder.cardView as CardView
            val useCompatPadding = cardView.getUseCompatPadding()
            val cardView2 = cardHolder.cardView as CardView
            val preventCornerOverlap = cardView2.getPreventCornerOverlap()
            // The drawable is rewritten and redrawn only when at least one of the three values
            // differs. This avoids extra updateShadow and invalidateSelf work on repeated calls
            // with the same settings.
            if (elevation != background.radius || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
                background.radius = elevation
                background.useCompatPadding = useCompatPadding
                background.preventCornerOverlap = preventCornerOverlap
                background.updateShadow(null)
                background.invalidateSelf()
            }
            val cardView3 = cardHolder.cardView as CardView
            // Without compat padding, the content padding is zero on all sides.
            if (!cardView3.getUseCompatPadding()) {
                cardHolder.setContentPadding(0, 0, 0, 0)
            } else {
                val backgroundDrawable = getCardBackground(cardHolder)
                val radius = backgroundDrawable.radius
                val shadowSize = backgroundDrawable.shadowSize
                val cardView4 = cardHolder.cardView as CardView
                val preventCornerOverlap2 = cardView4.getPreventCornerOverlap()
                // Helper paddings are rounded up with ceil before the Int conversion. For example,
                // 3.2 becomes 4, so the content never overlaps the shadow by a fractional pixel.
                val horizontalCeil = ceil(RoundRectHelper.horizontalPadding(radius, shadowSize, preventCornerOverlap2).toDouble())
                val horizontal: Int = horizontalCeil.toInt()
                val cardView5 = cardHolder.cardView as CardView
                val preventCornerOverlap3 = cardView5.getPreventCornerOverlap()
                val verticalCeil = ceil(RoundRectHelper.verticalPadding(radius, shadowSize, preventCornerOverlap3).toDouble())
                val vertical = verticalCeil.toInt()
                cardHolder.setContentPadding(horizontal, vertical, horizontal, vertical)
            }
        }

        /**
         * Marks the token for replacement with the fixed text ACCESS_TOKEN_REMOVED in
         * AccessTokenCache.replacements. A later call with the same token overwrites the same
         * entry.
         */
        fun removeAccessToken(accessToken: String) {
            synchronized(this) {
                AppSettings.logBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
                // This inner block locks the same monitor already held by the outer block. JVM
                // monitors are reentrant, so it does not block.
                synchronized(this) {
                    AccessTokenCache.replacements[accessToken] = "ACCESS_TOKEN_REMOVED"
                }
            }
        }

    /**
     * Like onFrame, onEvent, onUiState, close and shutdown, this override has an empty body.
     */
    override fun release() {

    }

    /**
     * Always answers a key request with null rather than a KeyResponse.
     */
    override fun createRequest(request: KeyRequest?): KeyResponse? {
        return null
    }

    override fun setLevel(level: Int) {

    }

    override fun onFrame(eventId: KeyRequest?, bitmap: Bitmap?, extras: Map<*, *>, size: Int) {

    }

    /**
     * Like getRequest, getProvision, restore, decrypt, closeSession and verify, this throws
     * IllegalStateException on every call.
     */
    override fun queryStatus(request: ByteArray?): MutableMap<Any?, Any?>? {
        throw IllegalStateException()
    }

    /**
     * Always reports true, with no state behind it.
     */
    override val isSecure: Boolean get() = true

    override fun getRequest(): MediaDrmRequest {
        throw IllegalStateException()
    }

    override fun onEvent(event: SessionEvent?) {

    }

    override fun getProvision(drmProvision: ByteArray?): DrmProvision {
        throw IllegalStateException()
    }

    override fun onUiState(holder: MutableUiStateHolder?) {

    }

    /**
     * The only override here that throws the checked MediaDrmException, so callers of openSession
     * must handle it.
     */
    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun restore(sessionId: ByteArray?, bytes: ByteArray?) {
        throw IllegalStateException()
    }

    override fun close(sessionId: ByteArray?) {

    }

    override fun decrypt(sessionId: ByteArray?, bytes: ByteArray?): ByteArray {
        throw IllegalStateException()
    }

    override fun closeSession(s: ByteArray?) {
        throw IllegalStateException()
    }

    /**
     * Throws IllegalStateException before any argument is read, so no MissingClaimException is
     * ever returned.
     */
    override fun provision(s: ByteArray?, x: MutableList<Any?>, drm: Int, info: HashMap<Any?, Any?>): MissingClaimException {
        throw IllegalStateException()
    }

    /**
     * A constant 1, independent of any session or request.
     */
    override val version: Int get() = 1

    override fun verify(item: ByteArray?, context: ByteArray?): Boolean {
        throw IllegalStateException()
    }

    override fun shutdown() {

    }
}
