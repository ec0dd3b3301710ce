/*
 * Binds the ia_layout_notif_message_type layout: a ConstraintLayout root holding a
 * ShapeableImageView, two text views and two plain views. inflate passes the inflated root to
 * bind. bind looks up the five children in declaration order and either builds the binding or
 * throws NullPointerException naming the first id not found. Unlike some bindings in this package,
 * no field here points at the root, which is reachable only through getRoot.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class IaLayoutNotifMessageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coImage;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final View genericSeparatorView;

  /**
   * Typed as a plain View, so only View methods are available without a cast. The same id name is
   * an ImageView in IaLayoutDonationSummaryBinding, which works because each binding reads the
   * class declared in its own layout.
   */
  @NonNull
  public final View newIndicator;

  @NonNull
  public final MaterialTextView timestamp;

  /**
   * Private, so every instance has all five children found and non-null.
   */
  private IaLayoutNotifMessageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView coImage, @NonNull MaterialTextView contentText,
      @NonNull View genericSeparatorView, @NonNull View newIndicator,
      @NonNull MaterialTextView timestamp) {
    this.rootView = rootView;
    this.coImage = coImage;
    this.contentText = contentText;
    this.genericSeparatorView = genericSeparatorView;
    this.newIndicator = newIndicator;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutNotifMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutNotifMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_layout_notif_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutNotifMessageTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is set before each lookup so the error after a break reports the view that failed, not
      // an earlier one.
      id = R.id.co_image;
      ShapeableImageView coImage = ViewBindings.findChildViewById(rootView, id);
      if (coImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.generic_separator_view;
      View genericSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (genericSeparatorView == null) {
        break missingId;
      }

      id = R.id.newIndicator;
      View newIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newIndicator == null) {
        break missingId;
      }

      id = R.id.timestamp;
      MaterialTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new IaLayoutNotifMessageTypeBinding((ConstraintLayout) rootView, coImage, contentText,
          genericSeparatorView, newIndicator, timestamp);
    }
    // Example: if co_image, content_text, generic_separator_view and newIndicator are found but
    // timestamp is absent, id holds R.id.timestamp, and the message ends with its resource name,
    // of the form package:id/timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
