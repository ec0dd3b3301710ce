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

    private boolean securedValueExists(String s) {
        try {
            return SecuredPreferenceStore.getSharedInstance().contains(s);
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
    public void clearSecuredValue(String s) {
        try {
            SecuredPreferenceStore.getSharedInstance().edit().remove(s).commit();
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    @Override
    public void storeSecuredValue(String s, byte[] bytes) {
        try {
            SecuredPreferenceStore.getSharedInstance().edit().putBytes(s, bytes).commit();
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    @Override
    public void storeSecuredValue(String s, String s1) {
        try {
            SecuredPreferenceStore.getSharedInstance().edit().putString(s, s1).commit();
        } catch (Exception e) {
            Timber.e(e.toString());
        }

    }

    @Override
    public byte[] getSecuredValue(String s) {
        try {
            return SecuredPreferenceStore.getSharedInstance().getBytes(s);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public String getSecuredValueAsString(String s) {

        try {
            return SecuredPreferenceStore.getSharedInstance().getString(s, null);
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
    public String getString(String s, String s1) {
        return preferences.getString(s, s1);
    }

    @Override
    public Set<String> getStringSet(String s, Set<String> set) {
        return preferences.getStringSet(s, set);
    }

    @Override
    public int getInt(String s, int i) {
        return preferences.getInt(s, i);
    }

    @Override
    public long getLong(String s, long l) {
        return preferences.getLong(s, l);
    }

    @Override
    public float getFloat(String s, float v) {
        return preferences.getFloat(s, v);
    }

    @Override
    public boolean getBoolean(String s, boolean b) {
        return preferences.getBoolean(s, b);
    }

    @Override
    public boolean contains(String s) {
        return preferences.contains(s);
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
