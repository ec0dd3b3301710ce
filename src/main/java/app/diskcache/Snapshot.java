package app.diskcache;

import java.io.Closeable;

// This class represents a "snapshot" of a cache entry that is safe to read.
public final class Snapshot implements Closeable {

    public final FlagHolder cache;     // Reference to the parent cache that owns this entry
    public final DiskCacheEntry entry; // The specific cache entry this snapshot refers to
    public boolean closed;        // Tracks whether the snapshot has already been closed

    public Snapshot(FlagHolder cache, DiskCacheEntry entry) {
        this.cache = cache;         // Assign the cache reference
        this.entry = entry;         // Assign the cache entry
    }

    // Close the snapshot and notify the cache that the entry is no longer being read
    @Override
    public final void close() {
        // The closed flag means lockCount is decremented at most once per snapshot, however often
        // close is called.
        if (!this.closed) {
            this.closed = true; // Mark as closed

            FlagHolder cache = this.cache;
            synchronized (cache) {
                DiskCacheEntry entry = this.entry;
                // The entry is removed only when the last open snapshot closes and the entry is
                // writable.
                if (--entry.lockCount == 0 && entry.writable) {
                    cache.removeEntry(entry);
                }
            }
        }
    }
}
