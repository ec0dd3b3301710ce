/*
 * Binds the contact_share_recycler_recommendeds_header_item layout, exposing its ConstraintLayout
 * root and a single required text view. bind looks that view up by id and either returns the
 * binding or throws naming the id. Both inflate overloads end in bind.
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

public final class ContactShareRecyclerRecommendedsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView selectAllTextView;

  private ContactShareRecyclerRecommendedsHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView selectAllTextView) {
    this.rootView = rootView;
    this.selectAllTextView = selectAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactShareRecyclerRecommendedsHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactShareRecyclerRecommendedsHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching follows the caller's flag in the next step, so root is always this header and
    // never the parent.
    View root = inflater.inflate(R.layout.contact_share_recycler_recommendeds_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactShareRecyclerRecommendedsHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, a failure always reports select_all_text_view.
    missingId: {
      id = R.id.select_all_text_view;
      MaterialTextView selectAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ContactShareRecyclerRecommendedsHeaderItemBinding((ConstraintLayout) rootView,
          selectAllTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
