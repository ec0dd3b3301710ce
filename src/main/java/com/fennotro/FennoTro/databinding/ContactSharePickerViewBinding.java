/*
 * Binds the contact_share_picker_view layout, whose CoordinatorLayout root holds one required
 * RecyclerView. bind resolves that list by id and either builds the instance or throws with the
 * id's resource name. inflate creates the layout and routes it through bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class ContactSharePickerViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  private ContactSharePickerViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView contactsRecyclerView) {
    this.rootView = rootView;
    this.contactsRecyclerView = contactsRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSharePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSharePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added to the parent afterwards. This keeps root
    // pointing at the inflated layout rather than at parent, which is what bind expects.
    View root = inflater.inflate(R.layout.contact_share_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSharePickerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one view is looked up, so any failure reports contacts_recycler_view.
    missingId: {
      id = R.id.contacts_recycler_view;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      // Reached only once the list was found. The root must be a CoordinatorLayout, or the cast
      // throws ClassCastException.
      return new ContactSharePickerViewBinding((CoordinatorLayout) rootView, contactsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
