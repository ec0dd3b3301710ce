/*
 * Binds the fundraiser_clips_paused_video_component layout, a CardView root with three icons
 * (info, show-less, show-more) and two text views. inflate creates the tree and delegates to bind.
 * bind requires all five children and fails on the first absent one with a NullPointerException
 * carrying that view's resource name. Callers then use the public final fields directly.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserClipsPausedVideoComponentBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivShowLess;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final MaterialTextView tvFundraiseMessage;

  @NonNull
  public final MaterialTextView tvFundraisePausedLabel;

  private FundraiserClipsPausedVideoComponentBinding(@NonNull CardView rootView,
      @NonNull ImageView ivInfoIcon, @NonNull ImageView ivShowLess, @NonNull ImageView ivShowMore,
      @NonNull MaterialTextView tvFundraiseMessage,
      @NonNull MaterialTextView tvFundraisePausedLabel) {
    this.rootView = rootView;
    this.ivInfoIcon = ivInfoIcon;
    this.ivShowLess = ivShowLess;
    this.ivShowMore = ivShowMore;
    this.tvFundraiseMessage = tvFundraiseMessage;
    this.tvFundraisePausedLabel = tvFundraisePausedLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserClipsPausedVideoComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserClipsPausedVideoComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent contributes layout params only and
    // attachment is done by addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fundraiser_clips_paused_video_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserClipsPausedVideoComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Five lookups run in field order. Example: if ivInfoIcon, ivShowLess and ivShowMore exist but
    // tvFundraiseMessage does not, the fourth check breaks with id equal to
    // R.id.tvFundraiseMessage. That name is reported even if tvFundraisePausedLabel is missing
    // too.
    missingId: {
      id = R.id.ivInfoIcon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivShowLess;
      ImageView ivShowLess = ViewBindings.findChildViewById(rootView, id);
      if (ivShowLess == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.tvFundraiseMessage;
      MaterialTextView tvFundraiseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFundraiseMessage == null) {
        break missingId;
      }

      id = R.id.tvFundraisePausedLabel;
      MaterialTextView tvFundraisePausedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFundraisePausedLabel == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root of another type throws
      // ClassCastException at this point.
      return new FundraiserClipsPausedVideoComponentBinding((CardView) rootView, ivInfoIcon,
          ivShowLess, ivShowMore, tvFundraiseMessage, tvFundraisePausedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
