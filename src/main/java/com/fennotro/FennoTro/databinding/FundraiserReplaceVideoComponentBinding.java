/*
 * Binds the replace-video layout: a ConstraintLayout root that holds a custom text-input
 * component, an edit text and an icon. Callers get an instance from inflate, which builds the
 * layout and hands the root to bind, or by calling bind on an existing tree. bind resolves the
 * three children in order and throws, naming the first one that is missing. On success the root
 * serves as both getRoot() and clReplaceVideoContainer.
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
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.google.android.material.textfield.TextInputEditText;

public final class FundraiserReplaceVideoComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextInputLayoutComponent campaignEditFeatureLayout;

  /**
   * Same object as rootView; bind sets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout clReplaceVideoContainer;

  @NonNull
  public final TextInputEditText etEditFeatureMedia;

  @NonNull
  public final ImageView ivEditFeatureIcon;

  private FundraiserReplaceVideoComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayoutComponent campaignEditFeatureLayout,
      @NonNull ConstraintLayout clReplaceVideoContainer, @NonNull TextInputEditText etEditFeatureMedia,
      @NonNull ImageView ivEditFeatureIcon) {
    this.rootView = rootView;
    this.campaignEditFeatureLayout = campaignEditFeatureLayout;
    this.clReplaceVideoContainer = clReplaceVideoContainer;
    this.etEditFeatureMedia = etEditFeatureMedia;
    this.ivEditFeatureIcon = ivEditFeatureIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserReplaceVideoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserReplaceVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams creation here; the view is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fundraiser_replace_video_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserReplaceVideoComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // campaign_edit_feature_layout is checked first, then et_edit_feature_media, then
      // iv_edit_feature_icon; if several are absent, only the first in this order is named.
      id = R.id.campaign_edit_feature_layout;
      CustomTextInputLayoutComponent campaignEditFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignEditFeatureLayout == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout clReplaceVideoContainer = (ConstraintLayout) rootView;

      id = R.id.et_edit_feature_media;
      // Searched from rootView, not from campaignEditFeatureLayout, so the edit text is found
      // wherever it sits under the root.
      TextInputEditText etEditFeatureMedia = ViewBindings.findChildViewById(rootView, id);
      if (etEditFeatureMedia == null) {
        break missingId;
      }

      id = R.id.iv_edit_feature_icon;
      ImageView ivEditFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditFeatureIcon == null) {
        break missingId;
      }

      return new FundraiserReplaceVideoComponentBinding((ConstraintLayout) rootView,
          campaignEditFeatureLayout, clReplaceVideoContainer, etEditFeatureMedia,
          ivEditFeatureIcon);
    }
    // id holds the id from the step whose lookup returned null, so this name identifies exactly
    // which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
