/*
 * Gives typed access to the currency_item layout, whose root view is itself a single
 * MaterialTextView. The inflate methods build the view and pass it to bind, which only checks that
 * it is non-null and casts it. No child lookup happens, so currencyTypeTextHolder and getRoot
 * return the same object.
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

public final class CurrencyItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView currencyTypeTextHolder;

  private CurrencyItemBinding(@NonNull MaterialTextView rootView,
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
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The holder is the root itself; a root of any other type fails here with ClassCastException
    // rather than with a missing-view error naming an id.
    MaterialTextView currencyTypeTextHolder = (MaterialTextView) rootView;

    return new CurrencyItemBinding((MaterialTextView) rootView, currencyTypeTextHolder);
  }
}
