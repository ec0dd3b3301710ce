/*
 * Rebuilds the static defaultSet and setsByKey from the JSON array r of the settings object
 * returned by D_2.h. Each array element needs both "key" and "value". Its value array goes through
 * U_2.f, and the resulting HashSet replaces defaultSet when the key is "_MTSDK_Default_" and is
 * stored under its key otherwise.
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

public final class DefaultSetConfigLoader {
    public static final DefaultSetConfigLoader instance = new DefaultSetConfigLoader();
    public static boolean loaded;
    public static HashSet defaultSet = new HashSet();
    public static HashMap setsByKey = new HashMap();

    public final void loadDefaultSetConfig() {
        // When z6.a_2.b(this) is true nothing is read, and any Throwable from the body goes to
        // z6.a_2.a instead of reaching the caller.
        if (z6.a_2.b(this)) {
            return;
        }
        try {
            D_2 settingsManager = D_2.a;
            B_2 appSettings = D_2.h(y_2.b(), false);
            // Without a settings object the reset below is skipped, so both fields keep their
            // earlier contents.
            if (appSettings == null) {
                return;
            }
            try {
                // Resetting before parsing drops entries that are absent from the new array. If an
                // element throws, parsing stops and only the entries read before it remain.
                defaultSet = new HashSet();
                setsByKey = new HashMap();
                JSONArray jSONArray = appSettings.r;
                if (jSONArray != null && jSONArray.length() != 0) {
                    int length = jSONArray.length();
                    int i = 0;
                    if (length > 0) {
                        do {
                            i++;
                            // i is incremented first, so index i - 1 is read: a 3-element array is
                            // read at 0, 1 and 2, and the loop ends when i reaches 3.
                            JSONObject jSONObject = jSONArray.getJSONObject(i - 1);
                            boolean has = jSONObject.has("key");
                            boolean has2 = jSONObject.has("value");
                            if (has && has2) {
                                String string = jSONObject.getString("key");
                                JSONArray jSONArray2 = jSONObject.getJSONArray("value");
                                if (string != null && jSONArray2 != null) {
                                    HashSet values = U_2.f(jSONArray2);
                                    if (values != null) {
                                        // When a key repeats, its last entry wins, whether it is
                                        // the reserved default key or an ordinary map key.
                                        if (string.equals("_MTSDK_Default_")) {
                                            defaultSet = values;
                                        } else {
                                            setsByKey.put(string, values);
                                        }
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
