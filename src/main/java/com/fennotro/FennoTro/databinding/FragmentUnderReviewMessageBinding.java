/*
 * Binds the under-review message layout, rooted at a ScrollView, to an image and two text views.
 * inflate loads the layout and passes its root to bind, which finds all three by id and builds the
 * holder only when none is missing.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentUnderReviewMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView underReviewImage;

  @NonNull
  public final MaterialTextView underReviewMessage;

  @NonNull
  public final MaterialTextView underReviewTitle;

  private FragmentUnderReviewMessageBinding(@NonNull ScrollView rootView,
      @NonNull ImageView underReviewImage, @NonNull MaterialTextView underReviewMessage,
      @NonNull MaterialTextView underReviewTitle) {
    this.rootView = rootView;
    this.underReviewImage = underReviewImage;
    this.underReviewMessage = underReviewMessage;
    this.underReviewTitle = underReviewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnderReviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnderReviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated root, not the parent, is returned and bound. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_under_review_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnderReviewMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run image, message, title and stop at the first miss. If under_review_message is
    // absent, id holds R.id.under_review_message at the break, so that name is reported and the
    // title is not searched.
    missingId: {
      id = R.id.under_review_image;
      ImageView underReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (underReviewImage == null) {
        break missingId;
      }

      id = R.id.under_review_message;
      MaterialTextView underReviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (underReviewMessage == null) {
        break missingId;
      }

      id = R.id.under_review_title;
      MaterialTextView underReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (underReviewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentUnderReviewMessageBinding((ScrollView) rootView, underReviewImage,
          underReviewMessage, underReviewTitle);
    }
    // getResourceName converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
