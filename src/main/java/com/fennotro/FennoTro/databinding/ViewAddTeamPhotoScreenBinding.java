/*
 * Wraps the inflated view_add_team_photo_screen layout in an object whose final fields point
 * straight at its header text view and list view, so callers look each view up only once. Both
 * inflate overloads end in bind, which casts the root to FrameLayout and finds the two children,
 * throwing if either is absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAddTeamPhotoScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root and passes it for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout addPhotoBottomActionSheetLayout;

  @NonNull
  public final MaterialTextView addPhotoHeader;

  @NonNull
  public final ListView listViewAddItems;

  private ViewAddTeamPhotoScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addPhotoBottomActionSheetLayout, @NonNull MaterialTextView addPhotoHeader,
      @NonNull ListView listViewAddItems) {
    this.rootView = rootView;
    this.addPhotoBottomActionSheetLayout = addPhotoBottomActionSheetLayout;
    this.addPhotoHeader = addPhotoHeader;
    this.listViewAddItems = listViewAddItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddTeamPhotoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddTeamPhotoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still supplies layout
    // parameters; the addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_add_team_photo_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddTeamPhotoScreenBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      FrameLayout addPhotoBottomActionSheetLayout = (FrameLayout) rootView;

      id = R.id.add_photo_header;
      MaterialTextView addPhotoHeader = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoHeader == null) {
        break missingId;
      }

      id = R.id.list_view_add_items;
      ListView listViewAddItems = ViewBindings.findChildViewById(rootView, id);
      if (listViewAddItems == null) {
        break missingId;
      }

      return new ViewAddTeamPhotoScreenBinding((FrameLayout) rootView,
          addPhotoBottomActionSheetLayout, addPhotoHeader, listViewAddItems);
    }
    // Turns the id of the first child found missing, in lookup order, into its resource name; for
    // example, package:id/list_view_add_items when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
