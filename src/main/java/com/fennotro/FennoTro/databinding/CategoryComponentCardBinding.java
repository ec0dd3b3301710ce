/*
 * Wraps the category_component_card layout, a LinearLayout root holding an image and a label, and
 * exposes them as typed fields. inflate builds the tree and passes it to bind, which checks the
 * two child IDs and throws if either is absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class CategoryComponentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout categoryComponentItem;

  @NonNull
  public final ImageView imageCategoryItem;

  @NonNull
  public final TextView labelCategoryItem;

  private CategoryComponentCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryComponentItem, @NonNull ImageView imageCategoryItem,
      @NonNull TextView labelCategoryItem) {
    this.rootView = rootView;
    this.categoryComponentItem = categoryComponentItem;
    this.imageCategoryItem = imageCategoryItem;
    this.labelCategoryItem = labelCategoryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryComponentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryComponentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.category_component_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryComponentCardBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view error.
    missingId: {
      LinearLayout categoryComponentItem = (LinearLayout) rootView;

      id = R.id.image_category_item;
      ImageView imageCategoryItem = (ImageView) rootView.findViewById(id);
      if (imageCategoryItem == null) {
        break missingId;
      }

      id = R.id.label_category_item;
      TextView labelCategoryItem = (TextView) rootView.findViewById(id);
      if (labelCategoryItem == null) {
        break missingId;
      }

      return new CategoryComponentCardBinding((LinearLayout) rootView, categoryComponentItem,
          imageCategoryItem, labelCategoryItem);
    }
    // For example, if the image is found but label_category_item is not, id still holds
    // R.id.label_category_item and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
