/*
 * Binds the overlay_playvideo layout, a ConstraintLayout root holding two ImageViews, cross and
 * overlayPlay. inflate turns the layout into views and passes the root to bind. bind resolves the
 * images in that order and throws a NullPointerException with the resource name of the first one
 * it cannot find. The overlayPlayvideo field is the root itself, so it is never looked up.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class OverlayPlayvideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView overlayPlay;

  @NonNull
  public final ConstraintLayout overlayPlayvideo;

  private OverlayPlayvideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cross,
      @NonNull ImageView overlayPlay, @NonNull ConstraintLayout overlayPlayvideo) {
    this.rootView = rootView;
    this.cross = cross;
    this.overlayPlay = overlayPlay;
    this.overlayPlayvideo = overlayPlayvideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayPlayvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayPlayvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_playvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayPlayvideoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID that was missing. For
    // example, if cross exists but overlayPlay does not, the message names overlayPlay.
    int id;
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.overlayPlay;
      ImageView overlayPlay = ViewBindings.findChildViewById(rootView, id);
      if (overlayPlay == null) {
        break missingId;
      }

      // Cast of the root itself; a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-ID exception.
      ConstraintLayout overlayPlayvideo = (ConstraintLayout) rootView;

      return new OverlayPlayvideoBinding((ConstraintLayout) rootView, cross, overlayPlay,
          overlayPlayvideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
