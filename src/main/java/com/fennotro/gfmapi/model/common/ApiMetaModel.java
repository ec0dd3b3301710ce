/*
 * Holds a response's meta object as a map of all its properties, plus two typed fields and a
 * lookup into a nested features map. Because the class extends HashMap, Jackson may store incoming
 * properties as map entries instead of in the annotated fields. For that reason each getter falls
 * back to the map entry of the same name when its field is null.
 */
package com.FennoTro.gfmapi.model.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import timber.log.Timber;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiMetaModel extends HashMap<String, Object> {

    public static class FeatureKeys {
        public static final String DONOR_INTENT = "donor_intent";
        public static final String VIDEO_SLIDESHOW = "video_slide_show";
        public static final String FORCE_CAMPAIGN_TO_BROWSER = "force_campaign_page_to_browser";
    }
    @JsonProperty("last_updated_at")
    String  lastUpdatedAt;
    @JsonProperty("has_next")
    String  hasNext;

    public String getLastUpdatedAt() {
        // Example: with "last_updated_at" stored as the Integer 1500, the field is null and this
        // returns "1500".
        if (lastUpdatedAt == null && get("last_updated_at") != null) return String.valueOf(get("last_updated_at"));
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(String lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public String getHasNext() {
        if (hasNext == null && get("has_next") != null) return String.valueOf(get("has_next"));
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Returns true only when "features" holds a Boolean true under the key. A missing bag or key
     * gives false, and a value of the wrong type throws a ClassCastException that is logged and
     * also gives false.
     */
    public boolean isFeatureEnabled(String featureConstant){
        try{
            HashMap<String,Object> featureBag = (HashMap<String,Object>)get("features");
            if(featureBag!=null&&featureBag.get(featureConstant)!=null) return (Boolean)featureBag.get(featureConstant);
        } catch (Exception ex){
            Timber.e(ex, "Unable to get features bag from meta");
        }
        return false;
    }

}
