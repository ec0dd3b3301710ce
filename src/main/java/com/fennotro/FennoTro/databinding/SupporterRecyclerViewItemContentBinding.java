/*
 * Binds the content part of a supporter row: a ConstraintLayout root with an avatar image, a
 * contact text, a linear layout, a send-time text and a name text. The inflate overloads hand the
 * root to bind, which looks up the five children in that order and builds the binding only when
 * all of them exist. The first absent one is reported by resource name, and the row binding calls
 * this bind on its included content view.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class SupporterRecyclerViewItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final MaterialTextView contactValue;

  /**
   * bind assigns the looked-up view to LinearLayout, so a view of another type with this id fails
   * there with ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView sendAt;

  @NonNull
  public final MaterialTextView supporterName;

  private SupporterRecyclerViewItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageView, @NonNull MaterialTextView contactValue,
      @NonNull LinearLayout linearLayout, @NonNull MaterialTextView sendAt,
      @NonNull MaterialTextView supporterName) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contactValue = contactValue;
    this.linearLayout = linearLayout;
    this.sendAt = sendAt;
    this.supporterName = supporterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupporterRecyclerViewItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupporterRecyclerViewItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the content root itself, and layout params still come from parent when
    // it is non-null.
    View root = inflater.inflate(R.layout.supporter_recycler_view_item_content, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupporterRecyclerViewItemContentBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, reported below.
    int id;
    missingId: {
      // Lookups run avatar, contact, linearLayout, send time, name, and the first null stops the
      // chain.
      id = R.id.avatar_image_view;
      ShapeableImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.contact_value;
      MaterialTextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // If only send_at is missing, the first three lookups succeed, the break leaves id at
      // R.id.send_at, and supporter_name is never searched for.
      id = R.id.send_at;
      MaterialTextView sendAt = ViewBindings.findChildViewById(rootView, id);
      if (sendAt == null) {
        break missingId;
      }

      id = R.id.supporter_name;
      MaterialTextView supporterName = ViewBindings.findChildViewById(rootView, id);
      if (supporterName == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout is reported only
      // after all five children were found.
      return new SupporterRecyclerViewItemContentBinding((ConstraintLayout) rootView,
          avatarImageView, contactValue, linearLayout, sendAt, supporterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
