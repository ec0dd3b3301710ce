/*
 * Binds the user image layout, which holds a plain ImageView and a ShapeableImageView under a
 * ConstraintLayout root. Callers inflate through either overload or call bind on an existing view.
 * bind resolves both images by id and throws if either is absent, so both fields are non-null once
 * a binding exists. This class only holds the references and sets nothing on the views.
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

public final class ComponentUserImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView donorDefaultPhoto;

  @NonNull
  public final ShapeableImageView donorUserPhoto;

  private ComponentUserImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView donorDefaultPhoto, @NonNull ShapeableImageView donorUserPhoto) {
    this.rootView = rootView;
    this.donorDefaultPhoto = donorDefaultPhoto;
    this.donorUserPhoto = donorUserPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_user_image, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserImageBinding bind(@NonNull View rootView) {
    int id;
    // If donor_default_photo is found but donor_user_photo is not, id has been set to
    // R.id.donor_user_photo before the break, and the message names that view.
    missingId: {
      id = R.id.donor_default_photo;
      ImageView donorDefaultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (donorDefaultPhoto == null) {
        break missingId;
      }

      id = R.id.donor_user_photo;
      ShapeableImageView donorUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (donorUserPhoto == null) {
        break missingId;
      }

      return new ComponentUserImageBinding((ConstraintLayout) rootView, donorDefaultPhoto,
          donorUserPhoto);
    }
    // This is reached only through a break. getResourceName renders the stored id as a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
