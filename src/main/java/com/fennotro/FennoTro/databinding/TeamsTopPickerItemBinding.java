/*
 * Gives typed, non-null access to a picker item layout with a ConstraintLayout root and three
 * children: an avatar image, a selection image and a text value. Both inflate overloads pass the
 * inflated root to bind, and bind finds each child by id before it builds the instance. The first
 * missing child stops bind with a NullPointerException that names its resource.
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
import com.google.android.material.textview.MaterialTextView;

public final class TeamsTopPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final ImageView contactSelectedImage;

  @NonNull
  public final MaterialTextView contactValue;

  /**
   * Only bind calls this, after it has confirmed that all three views exist.
   */
  private TeamsTopPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageView, @NonNull ImageView contactSelectedImage,
      @NonNull MaterialTextView contactValue) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contactSelectedImage = contactSelectedImage;
    this.contactValue = contactValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsTopPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamsTopPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately separate from inflation, so bind always receives the item's own
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.teams_top_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsTopPickerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If contact_value is the only missing view, the first two lookups pass and id holds
    // R.id.contact_value at the break, so that name appears in the exception.
    missingId: {
      id = R.id.avatar_image_view;
      ShapeableImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.contact_selected_image;
      ImageView contactSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectedImage == null) {
        break missingId;
      }

      id = R.id.contact_value;
      MaterialTextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found. As a result, a missing
      // child is reported before a wrong root type.
      return new TeamsTopPickerItemBinding((ConstraintLayout) rootView, avatarImageView,
          contactSelectedImage, contactValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
