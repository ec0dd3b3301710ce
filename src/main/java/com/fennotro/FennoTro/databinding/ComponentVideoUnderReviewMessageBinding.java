/*
 * Binds the under-review message layout, a CardView root that holds one
 * VideoReviewStateBannerComponent. With only one child to find, bind does not use a labelled block
 * and throws directly when the lookup fails. Both inflate overloads build the view and delegate to
 * bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.VideoReviewStateBannerComponent;

public final class ComponentVideoUnderReviewMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind fills this by casting the root, so it and getRoot() return the same CardView.
   */
  @NonNull
  public final CardView headerFullLayout;

  @NonNull
  public final VideoReviewStateBannerComponent videoReviewStateComponent;

  private ComponentVideoUnderReviewMessageBinding(@NonNull CardView rootView,
      @NonNull CardView headerFullLayout,
      @NonNull VideoReviewStateBannerComponent videoReviewStateComponent) {
    this.rootView = rootView;
    this.headerFullLayout = headerFullLayout;
    this.videoReviewStateComponent = videoReviewStateComponent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVideoUnderReviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVideoUnderReviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_video_under_review_message, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVideoUnderReviewMessageBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of the wrong type fails with ClassCastException before the
    // child lookup is attempted.
    CardView headerFullLayout = (CardView) rootView;

    int id = R.id.video_review_state_component;
    VideoReviewStateBannerComponent videoReviewStateComponent = ViewBindings.findChildViewById(rootView, id);
    // The thrown message carries the full resource name from getResourceName, so it names
    // video_review_state_component rather than an integer.
    if (videoReviewStateComponent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ComponentVideoUnderReviewMessageBinding((CardView) rootView, headerFullLayout,
        videoReviewStateComponent);
  }
}
