/*
 * Binds the currency_item_right_aligned layout, whose whole tree is one MaterialTextView, the same
 * shape as currency_item. The class mirrors CurrencyItemBinding member for member and differs only
 * in the layout resource it inflates. bind does no id lookup, so the root and
 * currencyTypeTextHolder are one object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class CurrencyItemRightAlignedBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView currencyTypeTextHolder;

  private CurrencyItemRightAlignedBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView currencyTypeTextHolder) {
    this.rootView = rootView;
    this.currencyTypeTextHolder = currencyTypeTextHolder;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemRightAlignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemRightAlignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_item_right_aligned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemRightAlignedBinding bind(@NonNull View rootView) {
    // This runtime check backs up the @NonNull annotation, which the compiler does not enforce, so
    // a null view fails here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView currencyTypeTextHolder = (MaterialTextView) rootView;

    return new CurrencyItemRightAlignedBinding((MaterialTextView) rootView,
        currencyTypeTextHolder);
  }
}
