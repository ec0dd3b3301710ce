/*
 * Video holder that extends BaseState rather than MediaItem and keeps its own videoUri.
 */
package app.media;

import android.net.Uri;

public final class VideoItem extends BaseState {

    public Uri videoUri;
}
