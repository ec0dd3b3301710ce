/*
 * Wraps a FlagHolder built from the size, directory, file system and task runner, and keeps the
 * file system alongside it.
 */
package app.diskcache;

import Le.A_2;
import Le.p_2;
import Le.w_2;

public final class DiskCacheProvider implements CacheProvider {

    public final FlagHolder cache;
    public final p_2 fileSystem;

    public DiskCacheProvider(long size, A_2 directory, w_2 fileSystem, we.d_2 taskRunner) {
        this.fileSystem = fileSystem;

        this.cache = new FlagHolder(fileSystem, directory, taskRunner, size);
    }

}
