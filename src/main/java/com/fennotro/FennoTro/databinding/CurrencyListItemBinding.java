/*
 * Binds the currency_list_item layout, a LinearLayout root holding a MaterialTextView that is
 * found by id. Unlike CurrencyItemBinding, the text view here is a child, so bind has to search
 * for it. If the layout lacks it, bind reports the missing id by resource name; the root itself is
 * cast, not searched.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class CurrencyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView currencyTypeTextHolder;

  private CurrencyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView currencyTypeTextHolder) {
    this.rootView = rootView;
    this.currencyTypeTextHolder = currencyTypeTextHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, so this id must sit below the root.
      id = R.id.currency_type_text_holder;
      MaterialTextView currencyTypeTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (currencyTypeTextHolder == null) {
        break missingId;
      }

      return new CurrencyListItemBinding((LinearLayout) rootView, currencyTypeTextHolder);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
