/*
 * Binds a shimmer placeholder layout, whose root is a ShimmerFrameLayout, to typed fields. The
 * root is exposed both through getRoot and as shareCampaignSkeleton, and one inner LinearLayout is
 * looked up by ID. inflate builds the tree and delegates to bind, which throws if that
 * LinearLayout is missing.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityShareCampaignSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, taken from the root itself in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shareCampaignSkeleton;

  @NonNull
  public final LinearLayout shareCampaignSkeletonLayout;

  private ActivityShareCampaignSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shareCampaignSkeleton,
      @NonNull LinearLayout shareCampaignSkeletonLayout) {
    this.rootView = rootView;
    this.shareCampaignSkeleton = shareCampaignSkeleton;
    this.shareCampaignSkeletonLayout = shareCampaignSkeletonLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCampaignSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCampaignSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_campaign_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCampaignSkeletonBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup and outside the labelled block, so a root of the wrong
    // type fails with ClassCastException before any ID is checked. The child search does not
    // include the root, so the root is taken directly.
    ShimmerFrameLayout shareCampaignSkeleton = (ShimmerFrameLayout) rootView;

    int id;
    // With only one lookup, any failure reports share_campaign_skeleton_layout.
    missingId: {
      id = R.id.share_campaign_skeleton_layout;
      LinearLayout shareCampaignSkeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareCampaignSkeletonLayout == null) {
        break missingId;
      }

      return new ActivityShareCampaignSkeletonBinding((ShimmerFrameLayout) rootView,
          shareCampaignSkeleton, shareCampaignSkeletonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
