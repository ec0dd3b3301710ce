// Stand-in for Optimizely's feature-variable holder: the variables as a map.
package com.optimizely.ab.optimizelyjson;

import java.util.Map;

public class OptimizelyJSON {
    private final Map<String, Object> map;

    public OptimizelyJSON(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> toMap() {
        return map;
    }
}
