/*
 * Binds the fundraiser value props item layout to typed fields: an icon, title and body plus a
 * separator and a layout helper view. inflate creates the layout and hands the root to bind. bind
 * finds all five children by id and throws naming the first one absent; otherwise the private
 * constructor stores them in final fields.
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

public final class FundraiserValuePropsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView itemBody;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * layoutHelper and separator are typed only as View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View layoutHelper;

  @NonNull
  public final View separator;

  /**
   * Private; bind is the only caller, and it passes children already checked for null.
   */
  private FundraiserValuePropsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView itemBody, @NonNull ImageView itemIcon,
      @NonNull MaterialTextView itemTitle, @NonNull View layoutHelper, @NonNull View separator) {
    this.rootView = rootView;
    this.itemBody = itemBody;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.layoutHelper = layoutHelper;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserValuePropsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserValuePropsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fundraiser_value_props_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserValuePropsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is assigned before its lookup, so the break carries out the failed id. For example,
    // with item_icon and separator both missing, item_icon is named because it comes first.
    missingId: {
      id = R.id.item_body;
      MaterialTextView itemBody = ViewBindings.findChildViewById(rootView, id);
      if (itemBody == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_helper;
      View layoutHelper = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelper == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all five
      // lookups pass.
      return new FundraiserValuePropsItemBinding((ConstraintLayout) rootView, itemBody, itemIcon,
          itemTitle, layoutHelper, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
