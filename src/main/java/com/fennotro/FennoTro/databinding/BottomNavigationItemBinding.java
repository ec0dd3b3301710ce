/*
 * Binds a bottom navigation item whose layout is inflated straight into a given parent, so that
 * parent becomes the binding's root. inflate requires the parent, inflates the layout into it and
 * then calls bind on the parent to find the icon, the label group and the large and small labels.
 * Because the root is typed as plain View, bind accepts any view and needs no cast.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.internal.BaselineLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class BottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BaselineLayout labelGroup;

  @NonNull
  public final MaterialTextView largeLabel;

  @NonNull
  public final MaterialTextView smallLabel;

  private BottomNavigationItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull BaselineLayout labelGroup, @NonNull MaterialTextView largeLabel,
      @NonNull MaterialTextView smallLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelGroup = labelGroup;
    this.largeLabel = largeLabel;
    this.smallLabel = smallLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", rather than later inside
    // the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so bind is given parent and getRoot() later
    // returns the caller's container, not a new view.
    inflater.inflate(R.layout.bottom_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomNavigationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelGroup;
      BaselineLayout labelGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.largeLabel;
      MaterialTextView largeLabel = ViewBindings.findChildViewById(rootView, id);
      if (largeLabel == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      MaterialTextView smallLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallLabel == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot() returns whatever view was bound, including the
      // parent passed to inflate.
      return new BottomNavigationItemBinding(rootView, icon, labelGroup, largeLabel, smallLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
