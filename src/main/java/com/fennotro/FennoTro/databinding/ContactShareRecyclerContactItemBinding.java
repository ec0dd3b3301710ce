/*
 * Holds the views of one contact row from contact_share_recycler_contact_item: an avatar, a
 * container, name and value text views, and a selection image under a ConstraintLayout root.
 * inflate builds a row, and bind resolves the five children by id in a fixed order, throwing with
 * the resource name of the first missing id. A returned binding therefore always has every field
 * set, and since the fields are final, one lookup pass serves for the life of the binding.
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

public final class ContactShareRecyclerContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final MaterialTextView contactName;

  @NonNull
  public final ImageView contactSelectedImage;

  @NonNull
  public final MaterialTextView contactValue;

  private ContactShareRecyclerContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageView, @NonNull LinearLayout contactLayout,
      @NonNull MaterialTextView contactName, @NonNull ImageView contactSelectedImage,
      @NonNull MaterialTextView contactValue) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contactLayout = contactLayout;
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
  public static ContactShareRecyclerContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactShareRecyclerContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is done separately, so root stays
    // the row itself.
    View root = inflater.inflate(R.layout.contact_share_recycler_contact_item, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactShareRecyclerContactItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five searches run in field order. id is set before each one, so a break leaves the id of
    // the view that was not found.
    missingId: {
      id = R.id.avatar_image_view;
      ShapeableImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_name;
      MaterialTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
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

      // Reached only when all five lookups succeeded; the root cast requires a ConstraintLayout.
      return new ContactShareRecyclerContactItemBinding((ConstraintLayout) rootView,
          avatarImageView, contactLayout, contactName, contactSelectedImage, contactValue);
    }
    // For example, if contact_selected_image is absent, id still holds that id, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
