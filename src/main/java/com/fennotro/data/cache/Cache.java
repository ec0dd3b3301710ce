package com.fennotro.data.cache;

/**
 * A generic interface for a cache.
 *
 * @param <Key> The type of the key.
 * @param <Value> The type of the value.
 */
public interface Cache<Key, Value> {
  /**
   * Retrieves the value associated with a given key from the cache.
   *
   * @param key The key to look up in the cache.
   * @return The value associated with the key, or `null` if no value is found.
   */
  Value get(Key key);

  /**
   * Stores a value in the cache with a given key.
   *
   * @param key The key to associate with the value.
   * @param value The value to store in the cache.
   */
  void put(Key key, Value value);

  /**
   * Clears the entire cache, removing all key-value pairs.
   */
  void clear();
}
