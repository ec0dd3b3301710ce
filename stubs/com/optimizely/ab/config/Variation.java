// Stand-in for an Optimizely experiment variation.
package com.optimizely.ab.config;

public class Variation {
    private final String key;

    public Variation(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public boolean is(String otherKey) {
        return key.equals(otherKey);
    }
}
