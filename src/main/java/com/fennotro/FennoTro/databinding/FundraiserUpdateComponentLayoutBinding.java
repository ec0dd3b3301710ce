/*
 * Binds the fundraiser update component layout to typed fields: an update text view and three
 * PhotoVideoComponent slots inside a media container. inflate builds the view tree and hands it to
 * bind. bind looks up the five required children by id and throws with the name of the first one
 * missing. The fields are final and set once by the private constructor.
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
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoComponent;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserUpdateComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final PhotoVideoComponent photoOne;

  @NonNull
  public final PhotoVideoComponent photoThree;

  @NonNull
  public final PhotoVideoComponent photoTwo;

  @NonNull
  public final MaterialTextView textUpdateTextView;

  /**
   * Arguments arrive in the order bind checks them, with photoThree before photoTwo. Because both
   * have the same type, swapping those two parameters would still compile but would bind the wrong
   * slots.
   */
  private FundraiserUpdateComponentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mediaLayout, @NonNull PhotoVideoComponent photoOne,
      @NonNull PhotoVideoComponent photoThree, @NonNull PhotoVideoComponent photoTwo,
      @NonNull MaterialTextView textUpdateTextView) {
    this.rootView = rootView;
    this.mediaLayout = mediaLayout;
    this.photoOne = photoOne;
    this.photoThree = photoThree;
    this.photoTwo = photoTwo;
    this.textUpdateTextView = textUpdateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserUpdateComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserUpdateComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, while the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.fundraiser_update_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserUpdateComponentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, and the last id
    // assigned then identifies the missing view. For example, a missing photo_three stops binding
    // before photo_two is ever looked up.
    missingId: {
      id = R.id.media_layout;
      ConstraintLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.photo_one;
      PhotoVideoComponent photoOne = ViewBindings.findChildViewById(rootView, id);
      if (photoOne == null) {
        break missingId;
      }

      id = R.id.photo_three;
      PhotoVideoComponent photoThree = ViewBindings.findChildViewById(rootView, id);
      if (photoThree == null) {
        break missingId;
      }

      id = R.id.photo_two;
      PhotoVideoComponent photoTwo = ViewBindings.findChildViewById(rootView, id);
      if (photoTwo == null) {
        break missingId;
      }

      id = R.id.text_update_text_view;
      MaterialTextView textUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTextView == null) {
        break missingId;
      }

      return new FundraiserUpdateComponentLayoutBinding((ConstraintLayout) rootView, mediaLayout,
          photoOne, photoThree, photoTwo, textUpdateTextView);
    }
    // Only reached through a break, so id here is always a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
