/*
 * Binds the fundraiser_date_category_layout, whose only bound view is its root, a
 * FundraiserDateCategoryComponent. inflate creates it and passes it to bind. bind does no child
 * lookups, so it can fail only on a null or wrongly typed root.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.FundraiserDateCategoryComponent;

public final class FundraiserDateCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final FundraiserDateCategoryComponent rootView;

  /**
   * Same object as rootView; the layout exposes its root under this name as well.
   */
  @NonNull
  public final FundraiserDateCategoryComponent dateCategoryComponent;

  private FundraiserDateCategoryLayoutBinding(@NonNull FundraiserDateCategoryComponent rootView,
      @NonNull FundraiserDateCategoryComponent dateCategoryComponent) {
    this.rootView = rootView;
    this.dateCategoryComponent = dateCategoryComponent;
  }

  @Override
  @NonNull
  public FundraiserDateCategoryComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserDateCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserDateCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attachment happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fundraiser_date_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserDateCategoryLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would build a binding
    // holding null fields. It throws a NullPointerException with message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. Otherwise this reference and
    // rootView are the same object.
    FundraiserDateCategoryComponent dateCategoryComponent = (FundraiserDateCategoryComponent) rootView;

    return new FundraiserDateCategoryLayoutBinding((FundraiserDateCategoryComponent) rootView, dateCategoryComponent);
  }
}
