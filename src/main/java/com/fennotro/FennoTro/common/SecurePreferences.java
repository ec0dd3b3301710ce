package com.FennoTro.FennoTro.common;

/**
 * In GFMSharedPreferences, getters return null when a value is missing or cannot be read.
 */
public interface SecurePreferences {

    // may store sensitive information
    void storeSecuredValue(String key, byte[] value);
    void storeSecuredValue(String key, String value);

    // secure stored preferences
    byte[] getSecuredValue(String key);
    String getSecuredValueAsString(String key);

    // removes secured preference
    void clearSecuredValue(String key);
}
