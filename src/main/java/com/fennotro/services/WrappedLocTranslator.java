package com.FennoTro.services;

import android.content.Context;

import com.FennoTro.logging.BaseLogger;

import java.util.HashMap;

/**
 * Translates keys into localized strings using the services server keys.
 */
public class WrappedLocTranslator {

    private ServicesServerKeys servicesServerKeys;
    private Context context;
    private BaseLogger logger;

    /**
     * The key source is created at construction time, and the logger is used only when a lookup
     * fails.
     */
    public WrappedLocTranslator(Context context, BaseLogger _baseLogger) {
        this.context = context;
        this.logger = _baseLogger;
        this.servicesServerKeys = new ServicesServerKeys(context);
    }

    /**
     * Looks up the localized string for the given key.
     * @param key the key to localize
     * @return the localized string, the key itself if it is unknown, or an empty string on failure
     */
    public String localizeString(String key) {
        // The key map is fetched again on every call; nothing is cached here.
        try {
            // Retrieve full list of services server keys
            HashMap<String, String> servicesServerKeyMap = servicesServerKeys.getListOfServicesServerKeys();
            // An unknown key is returned unchanged, so callers see the raw key rather than an
            // empty string.
            if (!servicesServerKeyMap.containsKey(key)) {
                return key;
            }
            // Return the translated string
            for (String servicesName : servicesServerKeyMap.keySet()) {
                if (servicesName.equals(key)) {
                    return servicesServerKeyMap.get(servicesName);
                }
            }
        } catch (Exception e) {
            logger.error("could not localize string", e);
            // Do nothing and return empty string
        }
        // Reached only when fetching or reading the map threw an exception.
        return "";
    }
}
