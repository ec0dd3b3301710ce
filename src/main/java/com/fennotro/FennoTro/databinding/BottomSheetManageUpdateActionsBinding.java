/*
 * Wraps the manage-update actions bottom sheet layout in an object whose final fields hold its
 * root ConstraintLayout, a delete button and two text views. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an existing view to bind
 * directly. bind resolves every child by ID once, so later code reads these fields instead of
 * calling findViewById again.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetManageUpdateActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomSheetManageUpdateActionsDelete;

  @NonNull
  public final MaterialTextView bottomSheetManageUpdateActionsSubtitle;

  @NonNull
  public final MaterialTextView bottomSheetManageUpdateActionsTitle;

  private BottomSheetManageUpdateActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomSheetManageUpdateActionsDelete,
      @NonNull MaterialTextView bottomSheetManageUpdateActionsSubtitle,
      @NonNull MaterialTextView bottomSheetManageUpdateActionsTitle) {
    this.rootView = rootView;
    this.bottomSheetManageUpdateActionsDelete = bottomSheetManageUpdateActionsDelete;
    this.bottomSheetManageUpdateActionsSubtitle = bottomSheetManageUpdateActionsSubtitle;
    this.bottomSheetManageUpdateActionsTitle = bottomSheetManageUpdateActionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetManageUpdateActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetManageUpdateActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // always happens through the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_manage_update_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetManageUpdateActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break out of this block leaves id naming
    // the first missing view. For example, with the delete button present but the subtitle absent,
    // the subtitle's ID is the one reported.
    missingId: {
      id = R.id.bottom_sheet_manage_update_actions_delete;
      MaterialButton bottomSheetManageUpdateActionsDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetManageUpdateActionsDelete == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_manage_update_actions_subtitle;
      MaterialTextView bottomSheetManageUpdateActionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetManageUpdateActionsSubtitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_manage_update_actions_title;
      MaterialTextView bottomSheetManageUpdateActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetManageUpdateActionsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new BottomSheetManageUpdateActionsBinding((ConstraintLayout) rootView,
          bottomSheetManageUpdateActionsDelete, bottomSheetManageUpdateActionsSubtitle,
          bottomSheetManageUpdateActionsTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
