/*
 * Binds the video review state banner layout: three Material text views inside a ConstraintLayout
 * root, with the root also exposed under its own field. inflate produces the view and passes it to
 * bind. bind checks the three text views by id and throws, naming the first one missing. The root
 * is cast between the second and third lookups, so a root that is not a ConstraintLayout fails
 * with ClassCastException only after the first two children are found.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentVideoReviewStateBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView videoReviewStateBannerCta;

  @NonNull
  public final MaterialTextView videoReviewStateBannerDescription;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout videoReviewStateBannerRoot;

  @NonNull
  public final MaterialTextView videoReviewStateBannerTitle;

  private ComponentVideoReviewStateBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView videoReviewStateBannerCta,
      @NonNull MaterialTextView videoReviewStateBannerDescription,
      @NonNull ConstraintLayout videoReviewStateBannerRoot,
      @NonNull MaterialTextView videoReviewStateBannerTitle) {
    this.rootView = rootView;
    this.videoReviewStateBannerCta = videoReviewStateBannerCta;
    this.videoReviewStateBannerDescription = videoReviewStateBannerDescription;
    this.videoReviewStateBannerRoot = videoReviewStateBannerRoot;
    this.videoReviewStateBannerTitle = videoReviewStateBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVideoReviewStateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVideoReviewStateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_video_review_state_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVideoReviewStateBannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the throw below can name the missing view. If only
    // video_review_state_banner_title is absent, the first two checks pass, the root cast runs,
    // and id holds the title's id at the break.
    missingId: {
      id = R.id.video_review_state_banner_cta;
      MaterialTextView videoReviewStateBannerCta = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewStateBannerCta == null) {
        break missingId;
      }

      id = R.id.video_review_state_banner_description;
      MaterialTextView videoReviewStateBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewStateBannerDescription == null) {
        break missingId;
      }

      // There is no lookup or null check here, so id is left unchanged, and a later break still
      // reports a child id, never the root.
      ConstraintLayout videoReviewStateBannerRoot = (ConstraintLayout) rootView;

      id = R.id.video_review_state_banner_title;
      MaterialTextView videoReviewStateBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewStateBannerTitle == null) {
        break missingId;
      }

      return new ComponentVideoReviewStateBannerBinding((ConstraintLayout) rootView,
          videoReviewStateBannerCta, videoReviewStateBannerDescription, videoReviewStateBannerRoot,
          videoReviewStateBannerTitle);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
