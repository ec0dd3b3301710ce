/*
 * Gives typed access to the edit_link_enabled_view layout: an info icon, info and warning texts,
 * an inner ConstraintLayout of items, and the root, which is exposed again as
 * editLinkEnabledViewLayout. inflate builds the tree and hands it to bind. bind resolves each
 * child by id in field order and returns an instance, or throws a NullPointerException naming the
 * first missing child.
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
import com.google.android.material.textview.MaterialTextView;

public final class EditLinkEnabledViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editLinkEnabledInfoIcon;

  @NonNull
  public final MaterialTextView editLinkEnabledInfoText;

  /**
   * An inner ConstraintLayout found by id, distinct from the root held in
   * editLinkEnabledViewLayout.
   */
  @NonNull
  public final ConstraintLayout editLinkEnabledViewItems;

  @NonNull
  public final ConstraintLayout editLinkEnabledViewLayout;

  @NonNull
  public final MaterialTextView editLinkEnabledWarningText;

  private EditLinkEnabledViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editLinkEnabledInfoIcon, @NonNull MaterialTextView editLinkEnabledInfoText,
      @NonNull ConstraintLayout editLinkEnabledViewItems,
      @NonNull ConstraintLayout editLinkEnabledViewLayout,
      @NonNull MaterialTextView editLinkEnabledWarningText) {
    this.rootView = rootView;
    this.editLinkEnabledInfoIcon = editLinkEnabledInfoIcon;
    this.editLinkEnabledInfoText = editLinkEnabledInfoText;
    this.editLinkEnabledViewItems = editLinkEnabledViewItems;
    this.editLinkEnabledViewLayout = editLinkEnabledViewLayout;
    this.editLinkEnabledWarningText = editLinkEnabledWarningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLinkEnabledViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLinkEnabledViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so bind receives this layout's root; attaching by hand
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_link_enabled_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLinkEnabledViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup jumps past the return with id still set. For example, a missing warning text
    // leaves id at R.id.edit_link_enabled_warning_text after the first three lookups pass.
    missingId: {
      id = R.id.edit_link_enabled_info_icon;
      ImageView editLinkEnabledInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (editLinkEnabledInfoIcon == null) {
        break missingId;
      }

      id = R.id.edit_link_enabled_info_text;
      MaterialTextView editLinkEnabledInfoText = ViewBindings.findChildViewById(rootView, id);
      if (editLinkEnabledInfoText == null) {
        break missingId;
      }

      id = R.id.edit_link_enabled_view_items;
      ConstraintLayout editLinkEnabledViewItems = ViewBindings.findChildViewById(rootView, id);
      if (editLinkEnabledViewItems == null) {
        break missingId;
      }

      // The root is taken as is; a root that is not a ConstraintLayout throws ClassCastException,
      // but only after the three lookups above succeed.
      ConstraintLayout editLinkEnabledViewLayout = (ConstraintLayout) rootView;

      id = R.id.edit_link_enabled_warning_text;
      MaterialTextView editLinkEnabledWarningText = ViewBindings.findChildViewById(rootView, id);
      if (editLinkEnabledWarningText == null) {
        break missingId;
      }

      return new EditLinkEnabledViewBinding((ConstraintLayout) rootView, editLinkEnabledInfoIcon,
          editLinkEnabledInfoText, editLinkEnabledViewItems, editLinkEnabledViewLayout,
          editLinkEnabledWarningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
