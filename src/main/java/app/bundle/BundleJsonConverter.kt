/*
 * Converts a media bundle's key/value pairs into a JSON object, choosing each value's encoding
 * from a table keyed by its exact runtime class. Strings are copied as they are, string arrays
 * become JSON arrays, and null values are skipped.
 */
package app.bundle

import android.os.BaseBundle
import media.MediaBundle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object BundleJsonConverter {

    @JvmStatic
    @Throws(JSONException::class)
    fun bundleToJson(mediaBundle: MediaBundle?): JSONObject? {
        // A null media bundle gives null, while a media bundle with no inner bundle gives an empty
        // object.
        if (mediaBundle == null)
            return null

        return JSONObject().apply {
            val bundle: BaseBundle? = mediaBundle.bundle
            (bundle?.keySet() ?: emptySet<String>()).forEach { key ->
                val value = bundle?.get(key)
                if (value != null)
                    // The setter's kind selects how the value is written.
                    when (((handlersByType[value.javaClass]
                        ?: throw IllegalArgumentException("Unsupported type: ${value.javaClass}"))
                            as TypedValueSetter)
                        .kind) {
                        0 -> put(key, value)
                        1 -> put(key, JSONArray().apply {
                            (value as Array<String>).forEach {
                                put(it)
                            }
                        })
                        else -> throw IllegalArgumentException("JSONArray's are not supported in bundles.")
                    }
            }
        }
    }

    /**
     * Lookup uses the exact class, so a value such as an Integer has no entry and throws
     * IllegalArgumentException; a JSONArray value is found, but its kind 2 also throws.
     */
    val handlersByType = hashMapOf<Class<*>, ValueSetter>(
        String::class.java to TypedValueSetter(0),
        Array<String>::class.java to TypedValueSetter(1),
        JSONArray::class.java to TypedValueSetter(2)
    )
}
