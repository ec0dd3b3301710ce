/*
 * Binds the gallery youtube player component layout to typed fields: the root, exposed again as
 * nativeGalleryYoutubeHolder, and the youtube_fragment frame inside it. bind casts the root first,
 * then requires the single child and throws with its resource name when that child is absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class GalleryYoutubePlayerComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nativeGalleryYoutubeHolder;

  @NonNull
  public final FrameLayout youtubeFragment;

  /**
   * nativeGalleryYoutubeHolder and rootView are the same instance, passed in twice.
   */
  private GalleryYoutubePlayerComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nativeGalleryYoutubeHolder,
      @NonNull FrameLayout youtubeFragment) {
    this.rootView = rootView;
    this.nativeGalleryYoutubeHolder = nativeGalleryYoutubeHolder;
    this.youtubeFragment = youtubeFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryYoutubePlayerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryYoutubePlayerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is done only by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_youtube_player_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryYoutubePlayerComponentBinding bind(@NonNull View rootView) {
    // The root view itself is the holder layout.
    ConstraintLayout nativeGalleryYoutubeHolder = (ConstraintLayout) rootView;

    // Only one child is looked up, so a break always leaves id as youtube_fragment.
    int id;
    missingId: {
      id = R.id.youtube_fragment;
      FrameLayout youtubeFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFragment == null) {
        break missingId;
      }

      // This cast repeats the earlier one and cannot fail, because a root that is not a
      // ConstraintLayout already threw ClassCastException before the lookup.
      return new GalleryYoutubePlayerComponentBinding((ConstraintLayout) rootView,
          nativeGalleryYoutubeHolder, youtubeFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
