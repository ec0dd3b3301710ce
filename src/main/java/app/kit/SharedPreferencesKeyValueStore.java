/*
 * Key-value store over SharedPreferences: put writes values as Gson JSON strings, and get parses
 * them back into the requested class. The string methods bypass JSON, so a value written with
 * putString can be read by get only if it is valid JSON for that type. All writes use apply, so
 * they take effect in memory at once and reach disk later.
 */
package app.kit;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.s_2;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.belrorix.corekit.security.KeyValueStore;

public final class SharedPreferencesKeyValueStore implements KeyValueStore {
    public final SharedPreferences prefs;
    public final Gson gson;

    public SharedPreferencesKeyValueStore(SharedPreferences prefs, Gson gson) {
        this.prefs = prefs;
        this.gson = gson;
    }

    @Override
    public final void clearEntry(String name) {
        prefs.edit().remove(name).apply();
    }

    @Override
    public final <T> T get(String name, Class<T> type) {
        // A missing key yields null without calling Gson.
        String jsonString = this.prefs.getString(name, null);
        if (jsonString == null) {
            return null;
        }
        try {
            return !(gson instanceof Gson) ?
                    gson.fromJson(jsonString, type) :
                    GsonInstrumentation.fromJson(gson, jsonString, type);
        } catch (s_2 e) {
            // Unreadable entries are dropped
            this.clearEntry(name);
            return null;
        }
    }

    @Override
    public final String getString(String name, String defaultValue) {
        return this.prefs.getString(name, defaultValue);
    }

    @Override
    public final void put(String name, Object value) {
        String json = !(gson instanceof Gson) ?
                gson.toJson(value) :
                GsonInstrumentation.toJson(gson, value);
        this.putString(name, json);
    }

    @Override
    public final void putString(String name, String value) {
        this.prefs.edit().putString(name, value).apply();
    }
}
