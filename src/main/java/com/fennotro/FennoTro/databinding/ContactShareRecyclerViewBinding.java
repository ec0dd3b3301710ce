/*
 * Binds the contact_share_recycler_view layout: a CoordinatorLayout root and a RecyclerView inside
 * it. bind requires the list to be present and throws with its resource name if not. It also
 * exposes the root under a second field. inflate creates the layout and defers to bind.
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

public final class ContactShareRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final CoordinatorLayout swipeRefreshLayout;

  private ContactShareRecyclerViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView contactsRecyclerView,
      @NonNull CoordinatorLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contactsRecyclerView = contactsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactShareRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactShareRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_share_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactShareRecyclerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the only lookup, so a failure can only name contacts_recycler_view.
      id = R.id.contacts_recycler_view;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      // The field named for refreshing is the root itself, taken by cast rather than by lookup. It
      // and getRoot return the same CoordinatorLayout object.
      CoordinatorLayout swipeRefreshLayout = (CoordinatorLayout) rootView;

      // Both root arguments are one object, cast twice; a root that is not a CoordinatorLayout
      // throws ClassCastException.
      return new ContactShareRecyclerViewBinding((CoordinatorLayout) rootView,
          contactsRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
