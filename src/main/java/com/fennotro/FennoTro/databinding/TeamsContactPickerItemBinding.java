/*
 * Binds one contact picker row: bind finds the avatar, name, selection image and value by id under
 * a ConstraintLayout root, in that order, and throws a NullPointerException naming the first one
 * missing. Both inflate overloads build the row from teams_contact_picker_item and pass it to
 * bind; getRoot returns the row.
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

public final class TeamsContactPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final MaterialTextView contactName;

  @NonNull
  public final ImageView contactSelectedImage;

  @NonNull
  public final MaterialTextView contactValue;

  private TeamsContactPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageView, @NonNull MaterialTextView contactName,
      @NonNull ImageView contactSelectedImage, @NonNull MaterialTextView contactValue) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contactName = contactName;
    this.contactSelectedImage = contactSelectedImage;
    this.contactValue = contactValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsContactPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamsContactPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row instead of parent, so bind gets the row;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.teams_contact_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsContactPickerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      ShapeableImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.contact_name;
      MaterialTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      // Required like the other three; a row layout without it fails bind even when the other
      // views exist.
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

      // The cast requires the row's root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown after all lookups pass.
      return new TeamsContactPickerItemBinding((ConstraintLayout) rootView, avatarImageView,
          contactName, contactSelectedImage, contactValue);
    }
    // If only contact_value is absent, three lookups pass, id is left as R.id.contact_value, and
    // the message ends in id/contact_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
