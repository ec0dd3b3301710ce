/*
 * Binds a layout whose root is itself a SearchView, so the single searchView field and getRoot
 * return the same object. The inflate overloads inflate the layout and delegate to bind, which
 * needs no child lookups.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

import java.util.Objects;

public final class LayoutSearchViewBinding implements ViewBinding {
  @NonNull private final SearchView rootView;

  @NonNull public final SearchView searchView;

  private LayoutSearchViewBinding(@NonNull SearchView rootView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchViewBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure reported here, under the name
    // rootView; a root that is not a SearchView fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    SearchView searchView = (SearchView) rootView;

    return new LayoutSearchViewBinding((SearchView) rootView, searchView);
  }
}
