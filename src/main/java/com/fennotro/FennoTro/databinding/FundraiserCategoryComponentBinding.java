/*
 * Binds the fundraiser_category_component layout to typed references for a category text field,
 * its custom input-layout wrapper, a plain View and two icons. Its ConstraintLayout root doubles
 * as clCategoryContainer. inflate feeds into bind, which looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first one absent. After a successful bind,
 * every field is set and non-null.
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
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.google.android.material.textfield.TextInputEditText;

public final class FundraiserCategoryComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText campaignCategory;

  @NonNull
  public final CustomTextInputLayoutComponent campaignCategoryLayout;

  @NonNull
  public final View categoryView;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clCategoryContainer;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final ImageView ivChooseCategoryButton;

  private FundraiserCategoryComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText campaignCategory,
      @NonNull CustomTextInputLayoutComponent campaignCategoryLayout,
      @NonNull View categoryView, @NonNull ConstraintLayout clCategoryContainer,
      @NonNull ImageView ivCategoryIcon, @NonNull ImageView ivChooseCategoryButton) {
    this.rootView = rootView;
    this.campaignCategory = campaignCategory;
    this.campaignCategoryLayout = campaignCategoryLayout;
    this.categoryView = categoryView;
    this.clCategoryContainer = clCategoryContainer;
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivChooseCategoryButton = ivChooseCategoryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserCategoryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserCategoryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and attachment happens
    // by hand below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fundraiser_category_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserCategoryComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the error. If campaign_category and ivCategoryIcon are both absent, the
    // first check breaks out and the message names campaign_category only.
    missingId: {
      id = R.id.campaign_category;
      TextInputEditText campaignCategory = ViewBindings.findChildViewById(rootView, id);
      if (campaignCategory == null) {
        break missingId;
      }

      id = R.id.campaign_category_layout;
      CustomTextInputLayoutComponent campaignCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignCategoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryView;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      // This is not looked up, because the container is the root itself and findChildViewById
      // searches only the root's children. The cast comes after three lookups, so a wrong root
      // type only shows up as a ClassCastException once those three children exist.
      ConstraintLayout clCategoryContainer = (ConstraintLayout) rootView;

      id = R.id.ivCategoryIcon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ivChooseCategoryButton;
      ImageView ivChooseCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseCategoryButton == null) {
        break missingId;
      }

      // rootView and clCategoryContainer receive the same object, so getRoot() and
      // clCategoryContainer are identical.
      return new FundraiserCategoryComponentBinding((ConstraintLayout) rootView, campaignCategory,
          campaignCategoryLayout, categoryView, clCategoryContainer, ivCategoryIcon,
          ivChooseCategoryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
