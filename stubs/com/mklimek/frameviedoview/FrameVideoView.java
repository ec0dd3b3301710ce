// Stand-in for FrameVideoView: a frame holding a VideoView that plays the given URI and reports preparation to its listener.
package com.mklimek.frameviedoview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class FrameVideoView extends FrameLayout {
    private final VideoView videoView;
    private FrameVideoViewListener listener;

    public FrameVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.mediaPlayerPrepared(mp);
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.mediaPlayerPrepareFailed(mp, "error " + what + "/" + extra);
            }
            return true;
        });
    }

    /** Starts loading the video; this stand-in shows no placeholder frame. */
    public void setup(Uri videoUri, int placeholderResId) {
        videoView.setVideoURI(videoUri);
    }

    public void setFrameVideoViewListener(FrameVideoViewListener listener) {
        this.listener = listener;
    }

    public void onPause() {
        videoView.pause();
    }
}
