/*
 * Binds the left swipe menu of a supporter row: a LinearLayout root holding a delete cell, a
 * donate cell and a donated-toggle text view. bind finds the three children in that order and only
 * then casts the root, and when any is missing it throws NullPointerException naming the first
 * absent id. The row binding calls this bind on its included left menu view, so a gap here
 * surfaces while binding the whole row.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class SupporterRecyclerViewItemLeftMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the looked-up view to LinearLayout, so a view of another type with this id throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout deleteCell;

  @NonNull
  public final LinearLayout donateCell;

  @NonNull
  public final MaterialTextView toggleDonated;

  private SupporterRecyclerViewItemLeftMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteCell, @NonNull LinearLayout donateCell,
      @NonNull MaterialTextView toggleDonated) {
    this.rootView = rootView;
    this.deleteCell = deleteCell;
    this.donateCell = donateCell;
    this.toggleDonated = toggleDonated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupporterRecyclerViewItemLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupporterRecyclerViewItemLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the menu root, and a non-null parent still gives it
    // layout params.
    View root = inflater.inflate(R.layout.supporter_recycler_view_item_left_menu, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupporterRecyclerViewItemLeftMenuBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.delete_cell;
      LinearLayout deleteCell = ViewBindings.findChildViewById(rootView, id);
      if (deleteCell == null) {
        break missingId;
      }

      id = R.id.donate_cell;
      LinearLayout donateCell = ViewBindings.findChildViewById(rootView, id);
      if (donateCell == null) {
        break missingId;
      }

      // Checked last: with both cells present and toggle_donated absent, id stays at
      // R.id.toggle_donated at the break.
      id = R.id.toggle_donated;
      MaterialTextView toggleDonated = ViewBindings.findChildViewById(rootView, id);
      if (toggleDonated == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the menu root is not a LinearLayout.
      return new SupporterRecyclerViewItemLeftMenuBinding((LinearLayout) rootView, deleteCell,
          donateCell, toggleDonated);
    }
    // Runs only after a break, and getResourceName turns the saved id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
