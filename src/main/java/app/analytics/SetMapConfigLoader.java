/*
 * Rebuilds the static setsByKey map from the JSON array q of the settings object returned by
 * D_2.h. For each element with both "key" and "value", it stores the HashSet that U_2.f makes from
 * the value array. Unlike the default-set loader, no key is reserved here, so every non-null set
 * goes into the map.
 */
package app.analytics;

import f6.y_2;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import u6.B_2;
import u6.D_2;
import u6.U_2;

public final class SetMapConfigLoader {
    public static final SetMapConfigLoader instance = new SetMapConfigLoader();
    public static boolean loaded;
    public static HashMap setsByKey = new HashMap();

    public final void loadSetConfig() {
        // When z6.a_2.b(this) is true nothing is read, and any Throwable from the body goes to
        // z6.a_2.a instead of propagating.
        if (z6.a_2.b(this)) {
            return;
        }
        try {
            D_2 settingsManager = D_2.a;
            B_2 appSettings = D_2.h(y_2.b(), false);
            if (appSettings == null) {
                return;
            }
            try {
                // The map is replaced before parsing, so an exception from any element stops the
                // loop and leaves only the entries read before it. A null settings object leaves
                // the previous map untouched.
                setsByKey = new HashMap();
                JSONArray jSONArray = appSettings.q;
                if (jSONArray != null && jSONArray.length() != 0) {
                    int length = jSONArray.length();
                    int i = 0;
                    if (length > 0) {
                        do {
                            i++;
                            JSONObject jSONObject = jSONArray.getJSONObject(i - 1);
                            boolean has = jSONObject.has("key");
                            boolean has2 = jSONObject.has("value");
                            if (has && has2) {
                                String string = jSONObject.getString("key");
                                JSONArray jSONArray2 = jSONObject.getJSONArray("value");
                                if (string != null) {
                                    HashSet values = U_2.f(jSONArray2);
                                    if (values != null) {
                                        // A repeated key overwrites the earlier set, so the last
                                        // occurrence in the array wins.
                                        setsByKey.put(string, values);
                                    }
                                }
                            }
                        } while (i < length);
                    }
                }
            } catch (Exception unused) {
            }
        } catch (Throwable th) {
            z6.a_2.a(this, th);
        }
    }
}
