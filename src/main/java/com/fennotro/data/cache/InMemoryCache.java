/*
 * Keeps cache entries in a ConcurrentHashMap for concurrent use. get returns null for a missing
 * key, and null keys or values throw NullPointerException.
 */
package com.fennotro.data.cache;

import java.util.concurrent.ConcurrentHashMap;

public final class InMemoryCache<Key, Value> implements Cache<Key, Value> {
    private final ConcurrentHashMap<Key, Value> cache = new ConcurrentHashMap<>();

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public Value get(Key key) {
        return cache.get(key);
    }

    @Override
    public void put(Key key, Value value) {
        cache.put(key, value);
    }
}
