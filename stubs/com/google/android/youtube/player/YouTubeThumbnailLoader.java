// Stand-in for the YouTube Android Player API's thumbnail loader.
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {
    enum ErrorReason { UNKNOWN }

    interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }

    void setVideo(String videoId);

    void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

    void release();
}
