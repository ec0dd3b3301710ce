package app.diskcache;

import w2.D_2;

public final class EditLauncher {

    public final D_2 editorSource;

    // Constructor to store the source
    public EditLauncher(D_2 editorSource) {
        this.editorSource = editorSource;
    }

    /**
     * Returns null when get finds no snapshot for the entry's key. Both steps run while holding
     * the lock on source.d.
     */
    public final CacheHandle edit() {
        D_2 source = this.editorSource;
        Snapshot snapshot;

        // Lock the FlagHolder to ensure thread-safe operations
        synchronized (source.d) {
            source.b(true);
            snapshot = ((FlagHolder) source.d).get(((DiskCacheEntry) source.b).key);
        }

        // If editing was successful, wrap the result in a CacheHandle
        return snapshot != null ? new CacheHandle(snapshot) : null;
    }
}
