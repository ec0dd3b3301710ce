/*
 * Binds the update summary layout: a LinearLayout root holding labels, an update count, the latest
 * update's text and two FrameLayout wrappers. inflate builds the tree and bind resolves each child
 * by id. The view at recent_update_image is not kept as a plain view; it is handed to
 * CampaignUpdatePhotoItemBinding.bind, so this binding nests another one. The result is an
 * immutable holder, and a missing child stops binding with a NullPointerException naming its id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class IaLayoutUpdateSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final MaterialTextView lastUpdateLabel;

  /**
   * This field holds a nested binding, not a view. The views inside that sub-layout are reached
   * through the nested binding's own members.
   */
  @NonNull
  public final CampaignUpdatePhotoItemBinding recentUpdateImage;

  @NonNull
  public final MaterialTextView recentUpdateText;

  @NonNull
  public final MaterialTextView updateCount;

  @NonNull
  public final MaterialTextView updatesLabel;

  @NonNull
  public final FrameLayout ytVideoWrapper;

  /**
   * Private, so instances only come from bind after every lookup and the nested bind have
   * completed.
   */
  private IaLayoutUpdateSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageWrapper, @NonNull MaterialTextView lastUpdateLabel,
      @NonNull CampaignUpdatePhotoItemBinding recentUpdateImage,
      @NonNull MaterialTextView recentUpdateText, @NonNull MaterialTextView updateCount,
      @NonNull MaterialTextView updatesLabel, @NonNull FrameLayout ytVideoWrapper) {
    this.rootView = rootView;
    this.imageWrapper = imageWrapper;
    this.lastUpdateLabel = lastUpdateLabel;
    this.recentUpdateImage = recentUpdateImage;
    this.recentUpdateText = recentUpdateText;
    this.updateCount = updateCount;
    this.updatesLabel = updatesLabel;
    this.ytVideoWrapper = ytVideoWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the parent only provides layout params. Attaching
    // happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ia_layout_update_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutUpdateSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first sets id, so a break leaves id pointing at the first absent view. For
    // example, with image_wrapper present but lastUpdateLabel missing, id is R.id.lastUpdateLabel
    // and no nested bind is attempted.
    missingId: {
      id = R.id.image_wrapper;
      FrameLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.lastUpdateLabel;
      MaterialTextView lastUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateLabel == null) {
        break missingId;
      }

      id = R.id.recent_update_image;
      // Looked up as a plain View because only its subtree matters here; the nested bind below
      // takes it over.
      View recentUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (recentUpdateImage == null) {
        break missingId;
      }
      // This runs before the last four lookups, so any failure inside the nested bind surfaces
      // before a later missing id here would be reported.
      CampaignUpdatePhotoItemBinding binding_recentUpdateImage = CampaignUpdatePhotoItemBinding.bind(recentUpdateImage);

      id = R.id.recentUpdateText;
      MaterialTextView recentUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (recentUpdateText == null) {
        break missingId;
      }

      id = R.id.updateCount;
      MaterialTextView updateCount = ViewBindings.findChildViewById(rootView, id);
      if (updateCount == null) {
        break missingId;
      }

      id = R.id.updatesLabel;
      MaterialTextView updatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (updatesLabel == null) {
        break missingId;
      }

      id = R.id.yt_video_wrapper;
      FrameLayout ytVideoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ytVideoWrapper == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups and the nested bind succeed. A root
      // of another type fails here with a ClassCastException.
      return new IaLayoutUpdateSummaryBinding((LinearLayout) rootView, imageWrapper, lastUpdateLabel,
          binding_recentUpdateImage, recentUpdateText, updateCount, updatesLabel, ytVideoWrapper);
    }
    // Reached only through a break. getResourceName turns the failing int id into a readable name
    // of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
