// Stand-in for SecuredPreferenceStore: keeps the values in a private SharedPreferences file (bytes as Base64), without the Android Keystore encryption that this host lacks.
package devliving.online.securedpreferencestore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyStore;
import java.util.List;

public final class SecuredPreferenceStore {
    public interface KeyStoreRecoveryNotifier {
        boolean onRecoveryRequired(Exception e, KeyStore keyStore, List<String> keyAliases);
    }

    private static SecuredPreferenceStore instance;

    private final SharedPreferences prefs;

    private SecuredPreferenceStore(Context context) {
        prefs = context.getSharedPreferences("SPS_file", Context.MODE_PRIVATE);
    }

    /**
     * The recovery handler goes unused in this stub, which holds no keys that could need
     * recovering.
     */
    public static synchronized void init(Context context, RecoveryHandler recoveryHandler) {
        if (instance == null) {
            instance = new SecuredPreferenceStore(context.getApplicationContext());
        }
    }

    public static synchronized SecuredPreferenceStore getSharedInstance() {
        if (instance == null) {
            throw new IllegalStateException("SecuredPreferenceStore.init() was not called");
        }
        return instance;
    }

    /**
     * Keys are read and written under their plain names in this stub, unlike the library, which
     * stores hashed key names beside encrypted values.
     */
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public byte[] getBytes(String key) {
        String value = prefs.getString(key, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    public Editor edit() {
        return new Editor(prefs.edit());
    }

    public static final class Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public Editor putBytes(String key, byte[] value) {
            editor.putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
            return this;
        }

        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        public boolean commit() {
            return editor.commit();
        }
    }
}
