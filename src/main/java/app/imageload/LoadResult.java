/*
 * Carries an image load outcome: one constructor sets a bitmap with its load options, the other
 * sets only the exception, and the fields it leaves out stay null.
 */
package app.imageload;

import android.graphics.Bitmap;

import imageinfo.LoadOptions;

public final class LoadResult {
    public Bitmap bitmap;
    public Exception exception;
    public LoadOptions info;

    public LoadResult(Bitmap bitmap, LoadOptions info) {
        this.bitmap = bitmap;
        this.info = info;
    }

    public LoadResult(Exception exception) {
        this.exception = exception;
    }
}
