/*
 * Binds the update_photo_layout layout, whose ConstraintLayout root contains six required
 * children: a shapeable image, a LinearLayout, two nested ConstraintLayouts, a text view and an
 * image view. inflate builds the tree without attaching it and adds it to a parent only on
 * request, then hands the root to bind. bind resolves the children by id in a fixed order and
 * stops at the first one absent, throwing with its resource name. The binding keeps no state
 * beyond the root and these final view references.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class UpdatePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout emptyImageLayout;

  /**
   * A ConstraintLayout separate from the root; bind finds it by id among the root's descendants,
   * not by reusing the root.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ConstraintLayout photoLayoutPlace;

  @NonNull
  public final MaterialTextView updatePhotoButton;

  @NonNull
  public final ImageView updatePhotoEditButton;

  /**
   * Private, so every instance comes from bind with all six views already resolved.
   */
  private UpdatePhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull LinearLayout emptyImageLayout,
      @NonNull ConstraintLayout imageLayout, @NonNull ConstraintLayout photoLayoutPlace,
      @NonNull MaterialTextView updatePhotoButton, @NonNull ImageView updatePhotoEditButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.emptyImageLayout = emptyImageLayout;
    this.imageLayout = imageLayout;
    this.photoLayoutPlace = photoLayoutPlace;
    this.updatePhotoButton = updatePhotoButton;
    this.updatePhotoEditButton = updatePhotoEditButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attach, and no container layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because the view is added by hand below; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.update_photo_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePhotoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if avatarImage and image_layout are both missing, the
      // error names avatarImage; restoring it would then expose image_layout.
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.empty_image_layout;
      LinearLayout emptyImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.photo_layout_place;
      ConstraintLayout photoLayoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (photoLayoutPlace == null) {
        break missingId;
      }

      id = R.id.update_photo_button;
      MaterialTextView updatePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePhotoButton == null) {
        break missingId;
      }

      id = R.id.update_photo_edit_button;
      ImageView updatePhotoEditButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePhotoEditButton == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if the layout's root is not a
      // ConstraintLayout.
      return new UpdatePhotoLayoutBinding((ConstraintLayout) rootView, avatarImage, emptyImageLayout,
          imageLayout, photoLayoutPlace, updatePhotoButton, updatePhotoEditButton);
    }
    // Only reached via a break, so id is the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
