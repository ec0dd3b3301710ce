/*
 * Binds the read-more component layout, a ConstraintLayout root holding three MaterialTextViews: a
 * short text, a full text and a more button. Both inflate overloads build the layout and then
 * delegate to bind. bind requires all three children, checking them in field order, and stops at
 * the first absent one with a NullPointerException that names its resource.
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
import com.google.android.material.textview.MaterialTextView;

public final class ReadMoreComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView moreButton;

  @NonNull
  public final MaterialTextView textFullTextView;

  @NonNull
  public final MaterialTextView textShortTextView;

  private ReadMoreComponentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView moreButton, @NonNull MaterialTextView textFullTextView,
      @NonNull MaterialTextView textShortTextView) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.textFullTextView = textFullTextView;
    this.textShortTextView = textShortTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadMoreComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadMoreComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching happens below, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.read_more_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadMoreComponentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the child just sought. For example, if
    // text_full_text_view is absent, text_short_text_view is never checked and the message names
    // text_full_text_view.
    missingId: {
      id = R.id.more_button;
      MaterialTextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.text_full_text_view;
      MaterialTextView textFullTextView = ViewBindings.findChildViewById(rootView, id);
      if (textFullTextView == null) {
        break missingId;
      }

      id = R.id.text_short_text_view;
      MaterialTextView textShortTextView = ViewBindings.findChildViewById(rootView, id);
      if (textShortTextView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ReadMoreComponentLayoutBinding((ConstraintLayout) rootView, moreButton,
          textFullTextView, textShortTextView);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
