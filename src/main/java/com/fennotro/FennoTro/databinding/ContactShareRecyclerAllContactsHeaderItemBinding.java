/*
 * Wraps the contact_share_recycler_all_contacts_header_item layout, which has no views referenced
 * by id, so the binding holds only its LinearLayout root. bind needs no lookups: it checks for
 * null and casts.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ContactShareRecyclerAllContactsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContactShareRecyclerAllContactsHeaderItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactShareRecyclerAllContactsHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactShareRecyclerAllContactsHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_share_recycler_all_contacts_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactShareRecyclerAllContactsHeaderItemBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is the only case rejected here. It is
    // reported with the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ContactShareRecyclerAllContactsHeaderItemBinding((LinearLayout) rootView);
  }
}
