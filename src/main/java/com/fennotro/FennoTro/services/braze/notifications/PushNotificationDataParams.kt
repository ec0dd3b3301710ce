/*
 * Reads typed push fields from a Braze extras Bundle. Most getters read one string key on every
 * access, and numeric ids are parsed with toInt. The URL getters first evaluate action, which
 * parses the JSON in the "action" extra into the map field, and then read their own key from that
 * map. As a result, map is filled as a side effect and keeps its entries across calls. Because map
 * is declared in the class body, it is not part of the data class's equals, hashCode or toString.
 */
package com.FennoTro.FennoTro.services.braze.notifications

import android.os.Bundle
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

data class PushNotificationDataParams(
    val bundle: Bundle
    ) {

    val pushType: String?
        get() = bundle.getString(PushNotificationKeyConstants.PUSH_TYPE)
    val messageId: Int?
        get() = bundle.getString(PushNotificationKeyConstants.MESSAGE_ID)?.toInt()
    val senderPersonId: Int?
        get() = bundle.getString(PushNotificationKeyConstants.SENDER_PERSON_ID)?.toInt()

    val title : String?
        get() = bundle.getString(PushNotificationKeyConstants.TITLE)
    val body : String?
        get() = bundle.getString(PushNotificationKeyConstants.BODY)

    // Parses the "action" extra and fills the url map from it
    val action: Map<String, String>
        get() {
            // Only the "action" entry of the bundle is copied into this object; all other keys are
            // ignored.
            val jsonObject = JSONObject()

            val keyValue = bundle
            for (key in keyValue.keySet()) {
                if (key == PushNotificationKeyConstants.ACTION) {
                    try {
                        jsonObject.put(key, keyValue[key])
                    } catch (e: JSONException) {
                        Timber.e(e)
                    }
                }
            }

            val tempMap = HashMap<String, String>()

            try {
                val actionObject = jsonObject
                val keys = actionObject.keys()
                // Only the first key is read, and that is enough because the object holds at most
                // the single action entry.
                if (keys.hasNext()) {
                    val key = keys.next()
                    val value = actionObject.getString(key)
                    tempMap[key] = value
                }
                getUrlMap(tempMap[PushNotificationKeyConstants.ACTION])
            } catch (e: JSONException) {
                Timber.e(e)
            }

            // Returns the whole accumulated map, which may include entries left by earlier calls,
            // not only those from this parse.
            return map
        }

    val appUrl: String?
        get() {
            // Evaluated only for its side effect of filling map before the lookup.
            this.action
            return this.map[PushNotificationKeyConstants.APP_URL]
        }

    val webUrl: String?
        get() {
            this.action
            return this.map[PushNotificationKeyConstants.WEB_URL]
        }

    val externalUrl: String?
        get() {
            this.action
            return this.map[PushNotificationKeyConstants.EXTERNAL_URL]
        }

    /**
     * Property initialisers run during construction, so map exists before any getter can be
     * called, even though it is declared below them.
     */
    val map = HashMap<String, String>()


    val rcid: String?
        get() {
            // Returns null both when the key is absent and when getString gives null for it; the
            // same pattern is repeated for the next four fields.
            if (bundle.containsKey(PushNotificationKeyConstants.RCID) &&
                bundle.getString(PushNotificationKeyConstants.RCID) != null
            ) {
                return bundle.getString(PushNotificationKeyConstants.RCID)
            }
            return null
        }

    val fundId: String?
        get() {
            if (bundle.containsKey(PushNotificationKeyConstants.FUND_ID) &&
                bundle.getString(PushNotificationKeyConstants.FUND_ID) != null
            ) {
                return bundle.getString(PushNotificationKeyConstants.FUND_ID)
            }
            return null
        }

    val experiment: String?
        get() {
            if (bundle.containsKey(PushNotificationKeyConstants.EXPERIMENT) &&
                bundle.getString(PushNotificationKeyConstants.EXPERIMENT) != null
            ) {
                return bundle.getString(PushNotificationKeyConstants.EXPERIMENT)
            }
            return null
        }

    val treatment: String?
        get() {
            if (bundle.containsKey(PushNotificationKeyConstants.TREATMENT) &&
                bundle.getString(PushNotificationKeyConstants.TREATMENT) != null
            ) {
                return bundle.getString(PushNotificationKeyConstants.TREATMENT)
            }
            return null
        }

    val pcCode: String?
        get() {
            if (bundle.containsKey(PushNotificationKeyConstants.PC_CODE) &&
                bundle.getString(PushNotificationKeyConstants.PC_CODE) != null
            ) {
                return bundle.getString(PushNotificationKeyConstants.PC_CODE)
            }
            return null
        }

    val fundUrl: String?
        get() = bundle.getString(PushNotificationKeyConstants.FUND_URL)

    val commentId: Int?
        get() = bundle.getString(PushNotificationKeyConstants.COMMENT_ID)?.toInt()
    val contentId: Int?
        get() = bundle.getString(PushNotificationKeyConstants.CONTENT_ID)?.toInt()
    val donationId: Int?
        get() = bundle.getString(PushNotificationKeyConstants.DONATION_ID)?.toInt()

    val eventType: String?
        get() = bundle.getString(PushNotificationKeyConstants.EVENT_TYPE)
    val eventUrl: String?
        get() = bundle.getString(PushNotificationKeyConstants.EVENT_URL)

    /**
     * A blank or missing string stores the default app URL. Otherwise every top-level key of the
     * JSON is copied into map as a string. Entries are only ever added or overwritten, never
     * removed, and invalid JSON leaves map unchanged.
     */
    private fun getUrlMap(jsonString: String?) {
        if (jsonString.isNullOrBlank()) {
            map[PushNotificationKeyConstants.APP_URL] = PushNotificationKeyConstants.DEFAULT_APP_URL_PATH
        }else {
            try {
                val keys = JSONObject(jsonString).keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // The string is parsed again for each key, which produces the same values as
                    // the parse on the line above.
                    val value = JSONObject(jsonString).getString(key)
                    map[key] = value
                }
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
    }
}
