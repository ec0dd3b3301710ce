/*
 * Tracks one disk cache key and precomputes its file handles from directory.e: clean ones from
 * key.0 and key.1, dirty ones from key.0.tmp and key.1.tmp. It holds per-file lengths, readable
 * and writable flags, the current editor and a count of open snapshots. newSnapshot returns a
 * Snapshot only when the entry is readable, not writable, has no editor, and fileSystem.g returns
 * true for every clean file.
 */
package app.diskcache;

import Le.A_2;

import java.io.IOException;
import java.util.ArrayList;

import w2.D_2;

public final class DiskCacheEntry {

    public final String key;
    public final long[] lengths;
    public final FlagHolder cache;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean writable;
    public D_2 currentEditor; // nullable
    public int lockCount;

    public DiskCacheEntry(FlagHolder fileHandler, String key) {
        this.cache = fileHandler;
        this.key = key;

        // One length slot per value file; each entry has two value files
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);

        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();

        for (int i = 0; i < 2;) {
            fileBuilder.append(i++);

            A_2 cleanFile = fileHandler.directory.e(fileBuilder.toString());
            cleanFiles.add(cleanFile);

            fileBuilder.append(".tmp");

            A_2 dirtyFile = fileHandler.directory.e(fileBuilder.toString());
            dirtyFiles.add(dirtyFile);

            // Cutting back to the length just after the dot rebuilds each name afresh; key "abc"
            // yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
            fileBuilder.setLength(truncateTo);
        }
    }

    public final Snapshot newSnapshot() {
        if (!readable) return null;
        if (currentEditor != null || writable) return null;

        // Defensive check in case files were deleted
        ArrayList files = this.cleanFiles;
        for (int i = 0; i < files.size(); i++) {
            A_2 file = (A_2) files.get(i);
            // If g returns false for any clean file, the entry goes to removeEntry and null is
            // returned.
            if (!cache.fileSystem.g(file)) {
                try {
                    // removeEntry declares no checked exception; this keeps the catch legal
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.removeEntry(this);
                } catch (IOException e) {}
                return null;
            }
        }

        // Each snapshot raises lockCount, and Snapshot.close lowers it again.
        lockCount++;

        // Return a new read-only Snapshot for the current entry
        return new Snapshot(cache, this);
    }
}
