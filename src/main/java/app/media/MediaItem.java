/*
 * Base for media items that holds a mutable Uri, which starts as null.
 */
package app.media;

import android.net.Uri;

public abstract class MediaItem {

    public Uri uri;
}
