/*
 * Inflates activity_video_playback and resolves its close button and player view, returning a
 * binding that holds them together with the FrameLayout root. Both inflate overloads end in bind,
 * which checks each child in turn and fails with the resource name of the first one that is
 * absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binds activity_video_playback: the full-screen player and its close button.
 */
public final class ActivityVideoPlaybackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibCloseButton;

  @NonNull
  public final StyledPlayerView videoView;

  private ActivityVideoPlaybackBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibCloseButton, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.ibCloseButton = ibCloseButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to it, while false defers the add; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing;
      // if the button is found but the player is not, the message names videoView.
      id = R.id.ibCloseButton;
      ImageButton ibCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseButton == null) {
        break missingId;
      }

      id = R.id.videoView;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlaybackBinding((FrameLayout) rootView, ibCloseButton, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
