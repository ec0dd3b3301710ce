/*
 * Binds the search category item layout, exposing the category title, the icon and the card that
 * is the layout's root. Inflation flows from the inflate overloads into bind, which checks
 * action_title then category_icon and throws a NullPointerException naming the first one missing.
 * The root must be a ConstraintLayout, and nothing is kept besides the view references.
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

public final class LayoutSearchCategoriesRecyclerItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialTextView actionTitle;

  /**
   * Holds the root view cast to ConstraintLayout, so it is identical to what getRoot returns.
   */
  @NonNull public final ConstraintLayout categoryCard;

  @NonNull public final ImageView categoryIcon;

  private LayoutSearchCategoriesRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionTitle, @NonNull ConstraintLayout categoryCard,
      @NonNull ImageView categoryIcon) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.categoryCard = categoryCard;
    this.categoryIcon = categoryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCategoriesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCategoriesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes become params
    // for that parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_search_categories_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCategoriesRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_title;
      MaterialTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // Sits between the two lookups but does not touch id, so if category_icon is missing the
      // message still names category_icon.
      ConstraintLayout categoryCard = (ConstraintLayout) rootView;

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      return new LayoutSearchCategoriesRecyclerItemBinding((ConstraintLayout) rootView, actionTitle,
          categoryCard, categoryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
