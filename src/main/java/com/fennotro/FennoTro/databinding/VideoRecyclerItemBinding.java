/*
 * Binds the video_recycler_item layout, whose FrameLayout root contains a duration text view and a
 * thumbnail image, so code handling one item reaches both without id lookups. inflate creates the
 * tree, attaches it only when asked, and passes the root to bind. bind requires both children and
 * throws naming the first absent id, checking video_duration before video_thumbnail.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class VideoRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView videoDuration;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Private, so both views are guaranteed non-null by bind before an instance exists.
   */
  private VideoRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView videoDuration, @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.videoDuration = videoDuration;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below; the parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.video_recycler_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.video_duration;
      // If both views are absent, the error names video_duration, because it is checked first.
      MaterialTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new VideoRecyclerItemBinding((FrameLayout) rootView, videoDuration, videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
