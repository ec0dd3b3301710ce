/*
 * Builds a DiskCacheProvider whose size is sizeRatio times the total bytes StatFs reports for the
 * path from dir.f(), passed to Ia.b_2.r with minSize and maxSize. The directory must be set before
 * build.
 */
package app.diskcache;

import Le.A_2;
import Le.w_2;

import android.os.StatFs;

import java.io.File;

public final class DiskCacheBuilder {
    public A_2 directory;
    public w_2 fileSystem;
    public we.d_2 taskRunner;
    public double sizeRatio;
    public long minSize;
    public long maxSize;

    public final DiskCacheProvider build() {
        A_2 dir = this.directory;
        if (dir == null) {
            throw new IllegalStateException("directory == null".toString());
        }

        long computedSize;
        double ratio = this.sizeRatio;

        if (!(ratio > 0.0)) {
            // Ratio is not positive (or NaN) — no size
            computedSize = 0L;
        } else {
            // Try to compute size based on filesystem
            try {
                File file = dir.f();
                file.mkdir(); // ensures directory exists

                String path = file.getAbsolutePath();
                StatFs statFs = new StatFs(path);

                long blocks = statFs.getBlockCountLong();
                long blockSize = statFs.getBlockSizeLong();

                // For example, ratio 0.02 on 1,000,000 blocks of 4096 bytes gives 81,920,000; the
                // cast truncates the double toward zero.
                long rawSize = (long) (ratio * blocks * blockSize);

                // Clamp between the minimum and maximum size
                computedSize = Ia.b_2.r(rawSize, this.minSize, this.maxSize);
            } catch (Exception e) {
                // An exception from dir.f, mkdir or StatFs falls back to minSize without calling
                // Ia.b_2.r.
                computedSize = this.minSize;
            }
        }

        return new DiskCacheProvider(computedSize, dir, this.fileSystem, this.taskRunner);
    }
}
