/*
 * Wraps the cover photo component layout and gives typed access to its root ConstraintLayout and
 * its three children. inflate builds the tree and delegates to bind. bind looks up each child in
 * turn and returns a binding only when all three exist; otherwise it throws with the name of the
 * first one missing.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FundraiserPhotoComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeCover;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final FrameLayout linearLayout2;

  private FundraiserPhotoComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeCover, @NonNull ShapeableImageView coverImage,
      @NonNull FrameLayout linearLayout2) {
    this.rootView = rootView;
    this.changeCover = changeCover;
    this.coverImage = coverImage;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserPhotoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserPhotoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, if requested, happens on the next lines, where a
    // null parent combined with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fundraiser_photo_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserPhotoComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order sets which missing id is reported: changeCover is checked first, so if it
      // and coverImage are both absent, the message names changeCover.
      id = R.id.changeCover;
      ImageView changeCover = ViewBindings.findChildViewById(rootView, id);
      if (changeCover == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      FrameLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root cast requires the top-level view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new FundraiserPhotoComponentBinding((ConstraintLayout) rootView, changeCover,
          coverImage, linearLayout2);
    }
    // id still holds the value set before the lookup that failed, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
