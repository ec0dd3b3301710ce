/*
 * Binds the search header layout, with a plain image, a profile image and a search card, all found
 * as children of a ConstraintLayout root. The inflate overloads inflate the layout and hand it to
 * bind, which looks the three children up in order. bind returns a binding only when all three
 * exist and otherwise throws a NullPointerException with the first missing id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutSearchMeBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView imageView2;

  @NonNull public final ShapeableImageView profileImage;

  /**
   * Unlike the container fields in the other bindings here, this is a child found by id, not the
   * root itself.
   */
  @NonNull public final ConstraintLayout searchCard;

  private LayoutSearchMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ShapeableImageView profileImage,
      @NonNull ConstraintLayout searchCard) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.profileImage = profileImage;
    this.searchCard = searchCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView; otherwise the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.layout_search_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.search_card;
      // findChildViewById is generic, so the ConstraintLayout type here is taken from the
      // assignment; a different view type under search_card fails with ClassCastException.
      ConstraintLayout searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      return new LayoutSearchMeBinding((ConstraintLayout) rootView, imageView2, profileImage,
          searchCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
