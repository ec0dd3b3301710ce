/*
 * Binds the header item for the supporter list: a ConstraintLayout root and one required text
 * view. Both inflate overloads end in bind, which finds that text view and then casts the root,
 * throwing NullPointerException with the view's resource name when the text view is absent.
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

public final class SupporterRecyclerViewHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child looked up, and a null result from the search aborts bind.
   */
  @NonNull
  public final MaterialTextView addMoreTextView;

  private SupporterRecyclerViewHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addMoreTextView) {
    this.rootView = rootView;
    this.addMoreTextView = addMoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupporterRecyclerViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupporterRecyclerViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the header root itself, with layout params from parent
    // when one is passed.
    View root = inflater.inflate(R.layout.supporter_recycler_view_header_item, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupporterRecyclerViewHeaderItemBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, reported below.
    int id;
    missingId: {
      // Set before the lookup so a break leaves it pointing at this view.
      id = R.id.add_more_text_view;
      MaterialTextView addMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (addMoreTextView == null) {
        break missingId;
      }

      // The root cast comes after the child check, so a missing child is reported even if the root
      // type is also wrong.
      return new SupporterRecyclerViewHeaderItemBinding((ConstraintLayout) rootView, addMoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
