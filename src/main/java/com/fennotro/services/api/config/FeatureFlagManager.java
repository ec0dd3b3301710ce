package com.FennoTro.services.api.config;

import java.util.HashMap;
import java.util.Iterator;

/*
 * To add a feature, register it with addFeature in the constructor below.
 *
 * All feature flags are passed in one string separated by commas.
 * If a feature should be turned off, it gets a dash in front of it:
 *
 * - feature flag is 'tipping'
 * - if you want the feature off, then the flags would look like: '-tipping'
 * - if you want the feature on, then the flags would look like: 'tipping'
 *
 * FeatureFlagManager#getFeaturesSeperatedByComma builds that string.
 */

public class FeatureFlagManager {

    /**
     * The map is static, so each new instance replaces it and drops features added through an
     * earlier instance.
     */
    private static HashMap<String, Boolean> featureMap;

    public FeatureFlagManager(){
        featureMap = new HashMap<>();
        addFeature(Features.TIPPING, true);
    }

    private static HashMap<String, Boolean> getFeatureMap() {
        return featureMap;
    }

    /**
     * A repeated feature keeps a single entry holding the latest state.
     */
    public void addFeature(String feature, boolean isEnabled){
        if (featureMap.containsKey(feature)){
            if (featureMap.get(feature) != isEnabled){
                featureMap.put(feature, isEnabled);
            }
        } else {
            featureMap.put(feature, isEnabled);
        }
    }

    /**
     * Fails with a NullPointerException if no instance has been built yet, since featureMap is
     * still null. Order follows HashMap iteration and is not fixed. Example: tipping on gives
     * "tipping"; off gives "-tipping".
     */
    public static String getFeaturesSeperatedByComma(){
        StringBuilder stringBuilder = new StringBuilder();

        String feature;

        for (Iterator<String> iterator = getFeatureMap().keySet().iterator(); iterator.hasNext();){
            feature = iterator.next();
            if (getFeatureMap().get(feature) == true){
                stringBuilder.append(feature);
            } else if (getFeatureMap().get(feature) == false) {
                stringBuilder.append("-");
                stringBuilder.append(feature);
            }

            // Commas go only between entries, so there is no trailing comma; an empty map gives
            // "".
            if (iterator.hasNext()){
                stringBuilder.append(",");
            }
        }

        return stringBuilder.toString();
    }
}
