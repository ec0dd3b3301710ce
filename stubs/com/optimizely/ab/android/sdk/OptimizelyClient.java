// Stand-in for the Optimizely Android client: answers from the datafile the manager fetched (none: nobody is bucketed).
// A running experiment or rollout rule without audiences buckets a user (the "$opt_bucketing_id" attribute, else the user id)
// into the variation whose traffic range holds the user's bucket (0-9999); rules with audiences are not evaluated. Events are dropped.
package com.optimizely.ab.android.sdk;

import com.optimizely.ab.config.Variation;
import com.optimizely.ab.optimizelyjson.OptimizelyJSON;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OptimizelyClient {
    private final JSONObject datafile;

    OptimizelyClient(JSONObject datafile) {
        this.datafile = datafile;
    }

    public Variation activate(String experimentKey, String userId) {
        return activate(experimentKey, userId, null);
    }

    public Variation activate(String experimentKey, String userId, Map<String, ?> attributes) {
        JSONObject experiment = find("experiments", "key", experimentKey);
        JSONObject variation = experiment == null ? null : bucket(experiment, bucketingId(userId, attributes));
        return variation == null ? null : new Variation(variation.optString("key"));
    }

    public Boolean isFeatureEnabled(String featureKey, String userId, Map<String, ?> attributes) {
        JSONObject variation = decide(find("featureFlags", "key", featureKey), bucketingId(userId, attributes));
        return variation != null && variation.optBoolean("featureEnabled");
    }

    /** The flag's variables: their defaults, or the values of the user's variation while it has the feature on. */
    public OptimizelyJSON getAllFeatureVariables(String featureKey, String userId, Map<String, ?> attributes) {
        JSONObject flag = find("featureFlags", "key", featureKey);
        if (flag == null) return null;
        JSONObject variation = decide(flag, bucketingId(userId, attributes));
        JSONArray overrides = variation != null && variation.optBoolean("featureEnabled") ? variation.optJSONArray("variables") : null;
        Map<String, Object> values = new LinkedHashMap<>();
        JSONArray variables = array(flag, "variables");
        for (int i = 0; i < variables.length(); i++) {
            JSONObject variable = variables.optJSONObject(i);
            JSONObject override = overrides == null ? null : find(overrides, "id", variable.optString("id"));
            String value = override != null ? override.optString("value") : variable.optString("defaultValue");
            switch (variable.optString("type")) {
                case "boolean": values.put(variable.optString("key"), Boolean.parseBoolean(value)); break;
                case "integer": values.put(variable.optString("key"), Integer.parseInt(value)); break;
                case "double": values.put(variable.optString("key"), Double.parseDouble(value)); break;
                // The SDK turns json-typed variables into nested maps. Here any type other than
                // boolean, integer or double stays a string.
                default: values.put(variable.optString("key"), value);
            }
        }
        return new OptimizelyJSON(values);
    }

    public void track(String eventName, String userId, Map<String, ?> attributes) {
    }

    /** A flag's variation for the user: from its experiments first, else from its rollout's rules, in order. */
    private JSONObject decide(JSONObject flag, String bucketingId) {
        if (flag == null) return null;
        JSONArray experimentIds = array(flag, "experimentIds");
        for (int i = 0; i < experimentIds.length(); i++) {
            JSONObject experiment = find("experiments", "id", experimentIds.optString(i));
            JSONObject variation = experiment == null ? null : bucket(experiment, bucketingId);
            if (variation != null) return variation;
        }
        JSONObject rollout = find("rollouts", "id", flag.optString("rolloutId"));
        JSONArray rules = rollout == null ? new JSONArray() : array(rollout, "experiments");
        for (int i = 0; i < rules.length(); i++) {
            JSONObject variation = bucket(rules.optJSONObject(i), bucketingId);
            if (variation != null) return variation;
        }
        return null;
    }

    private JSONObject bucket(JSONObject experiment, String bucketingId) {
        // Unlike the SDK, this does not check the experiment's forcedVariations before bucketing.
        if (!"Running".equals(experiment.optString("status")) || array(experiment, "audienceIds").length() > 0) return null;
        // The SDK hashes the same string with MurmurHash3 and scales the result to 0-9999.
        // String.hashCode gives other buckets, so a user can land in a different variation than
        // with the SDK.
        int bucket = Math.floorMod((bucketingId + experiment.optString("id")).hashCode(), 10000);
        JSONArray ranges = array(experiment, "trafficAllocation");
        for (int i = 0; i < ranges.length(); i++) {
            JSONObject range = ranges.optJSONObject(i);
            if (bucket < range.optInt("endOfRange")) return find(array(experiment, "variations"), "id", range.optString("entityId"));
        }
        return null;
    }

    private static String bucketingId(String userId, Map<String, ?> attributes) {
        Object id = attributes == null ? null : attributes.get("$opt_bucketing_id");
        return id instanceof String ? (String) id : userId;
    }

    private JSONObject find(String list, String field, String value) {
        return datafile == null ? null : find(array(datafile, list), field, value);
    }

    private static JSONObject find(JSONArray items, String field, String value) {
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null && item.optString(field).equals(value)) return item;
        }
        return null;
    }

    private static JSONArray array(JSONObject o, String name) {
        JSONArray a = o.optJSONArray(name);
        return a == null ? new JSONArray() : a;
    }
}
