// Stand-in for Google Analytics v4 hit builders: builds the hit's parameter map.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        private final Map<String, String> params = new HashMap<>();

        public ScreenViewBuilder setCampaignParamsFromUrl(String url) {
            if (url == null || url.isEmpty()) {
                return this;
            }
            Uri uri = Uri.parse(url.contains("?") || url.contains("://") ? url : "?" + url);
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    if (name.startsWith("utm_")) {
                        params.put(name, uri.getQueryParameter(name));
                    }
                }
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}
