/*
 * Holds the three required views of the fragment_clips_fundraiser_donor_update layout, an
 * ImageView and two text views under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind. bind finds each child by ID in a fixed order and calls the private constructor only
 * once all three are found; otherwise it throws, naming the first missing ID.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentClipsFundraiserDonorUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGreenBackground;

  @NonNull
  public final MaterialTextView tvUpdateText;

  @NonNull
  public final MaterialTextView tvUpdateTitle;

  private FragmentClipsFundraiserDonorUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGreenBackground, @NonNull MaterialTextView tvUpdateText,
      @NonNull MaterialTextView tvUpdateTitle) {
    this.rootView = rootView;
    this.ivGreenBackground = ivGreenBackground;
    this.tvUpdateText = tvUpdateText;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClipsFundraiserDonorUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClipsFundraiserDonorUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching
    // happens next and only on request, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_clips_fundraiser_donor_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClipsFundraiserDonorUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return; the lookups run image, text, title, so
    // when several are absent the message names the first in that order.
    missingId: {
      id = R.id.iv_green_background;
      ImageView ivGreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenBackground == null) {
        break missingId;
      }

      id = R.id.tv_update_text;
      MaterialTextView tvUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      MaterialTextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentClipsFundraiserDonorUpdateBinding((ConstraintLayout) rootView,
          ivGreenBackground, tvUpdateText, tvUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
