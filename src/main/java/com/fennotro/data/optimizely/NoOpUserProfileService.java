/*
 * Implements f_2 with no storage: lookup always returns null and save discards the given map.
 */
package com.fennotro.data.optimizely;

import java.util.Map;

import xc.f_2;

public final class NoOpUserProfileService implements f_2 {
    @Override // xc.f_2
    public Map<String, Object> lookup(String str) {
        return null;
    }

    @Override // xc.f_2
    public void save(Map<String, Object> map) {
    }
}
