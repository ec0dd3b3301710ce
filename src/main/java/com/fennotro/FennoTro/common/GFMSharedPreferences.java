package com.FennoTro.FennoTro.common;

import android.content.Context;
import android.content.SharedPreferences;

import devliving.online.securedpreferencestore.EncryptionManager;
import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * SharedPreferences wrapper that also stores secured values through SecuredPreferenceStore.
 */
public class GFMSharedPreferences implements SharedPreferences, SecurePreferences {

    /**
     * Key for the Realm key in the secured store. The spelling is part of stored data, so
     * correcting it would lose existing keys.
     */
    public static final String x_store_key_realm_encrpytion = "x_store_key_realm_encrpytion";
    private SharedPreferences preferences;

    private Context context;
    private EncryptionManager encryptionManager;

    /**
     * Plain reads and edits go to prefs. Secured values use SecuredPreferenceStore's shared
     * instance, not encryptionManager.
     */
    public GFMSharedPreferences(Context ctx, SharedPreferences prefs) {

        context = ctx;
        preferences = prefs;

        // If setup throws, the error is only logged, encryptionManager stays null, and
        // construction still succeeds.
        try {
            encryptionManager = new EncryptionManager(ctx, ctx.getSharedPreferences("x_prefs", Context.MODE_PRIVATE), new SecuredPreferenceStore.KeyStoreRecoveryNotifier() {
                @Override
                public boolean onRecoveryRequired(Exception e, KeyStore keyStore, List<String> list) {
                    // Returning false declines keystore recovery when the library asks for it.
                    return false;
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Returns the stored key, or on first use creates, stores and re-reads a new one. A failed
     * store therefore yields null rather than an unsaved key.
     */
    public byte[] getRealmEncryptionKey() {
        byte[] realmEncryption = getSecuredValue(x_store_key_realm_encrpytion);
        if (realmEncryption == null && !securedValueExists(x_store_key_realm_encrpytion)) {

            // Realm requires a 64-byte encryption key.
            byte[] genRealmEncryptionKeyBytes = new byte[64];
            new SecureRandom().nextBytes(genRealmEncryptionKeyBytes);

            storeSecuredValue(x_store_key_realm_encrpytion, genRealmEncryptionKeyBytes);
            realmEncryption = getSecuredValue(x_store_key_realm_encrpytion);
        }
        return realmEncryption;

    }

    private boolean securedValueExists(String key) {
        try {
            return SecuredPreferenceStore.getSharedInstance().contains(key);
        } catch (Exception e) {
            Timber.e(e);
            return true;
        }
    }

    /**
     * Every secured call logs and swallows exceptions. Writers give no sign of failure, and
     * getters return null.
     */
    @Override
    public void clearSecuredValue(String key) {
        try {
            SecuredPreferenceStore.getSharedInstance().edit().remove(key).commit();
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    @Override
    public void storeSecuredValue(String key, byte[] value) {
        try {
            SecuredPreferenceStore.getSharedInstance().edit().putBytes(key, value).commit();
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    @Override
    public void storeSecuredValue(String key, String value) {
        try {
            SecuredPreferenceStore.getSharedInstance().edit().putString(key, value).commit();
        } catch (Exception e) {
            Timber.e(e.toString());
        }

    }

    @Override
    public byte[] getSecuredValue(String key) {
        try {
            return SecuredPreferenceStore.getSharedInstance().getBytes(key);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public String getSecuredValueAsString(String key) {

        try {
            return SecuredPreferenceStore.getSharedInstance().getString(key, null);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return preferences.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * Editors from here write only to prefs and never reach the secured store.
     */
    @Override
    public Editor edit() {
        return preferences.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }
}
