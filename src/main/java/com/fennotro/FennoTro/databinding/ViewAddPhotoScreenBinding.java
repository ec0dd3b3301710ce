/*
 * Binds the view_add_photo_screen layout, whose FrameLayout root is itself one of the exposed
 * views, alongside a header text view and a ListView. Both inflate overloads end in bind. bind
 * first casts the root, then looks up the two children by id in order, and throws naming the first
 * one missing. Because the root is reused rather than looked up, rootView and
 * addPhotoBottomActionSheetLayout hold the same object.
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

public final class ViewAddPhotoScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same instance as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final FrameLayout addPhotoBottomActionSheetLayout;

  @NonNull
  public final MaterialTextView addPhotoHeader;

  @NonNull
  public final ListView listViewAddItems;

  /**
   * Private, so instances come only from bind after both children are found.
   */
  private ViewAddPhotoScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addPhotoBottomActionSheetLayout,
      @NonNull MaterialTextView addPhotoHeader, @NonNull ListView listViewAddItems) {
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
  public static ViewAddPhotoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPhotoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens via addView below; parent, if non-null, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_add_photo_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPhotoScreenBinding bind(@NonNull View rootView) {
    // The root view itself is the action sheet layout.
    FrameLayout addPhotoBottomActionSheetLayout = (FrameLayout) rootView;

    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root cast comes before this search, so a root of the wrong type fails with
      // ClassCastException before any missing-view error. If both children are absent,
      // add_photo_header is reported, because it is checked first.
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

      // This second cast always succeeds, because the same reference has already passed the cast
      // at the top.
      return new ViewAddPhotoScreenBinding((FrameLayout) rootView, addPhotoBottomActionSheetLayout,
          addPhotoHeader, listViewAddItems);
    }
    // id is the first id whose lookup returned null, since each break happens straight after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
