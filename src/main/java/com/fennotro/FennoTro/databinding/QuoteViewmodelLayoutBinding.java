/*
 * Binds the quote layout, a LinearLayout root with one required MaterialTextView. inflate builds
 * the layout and calls bind. bind fails with a NullPointerException naming the quote id if that
 * child is absent.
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

public final class QuoteViewmodelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView quote;

  private QuoteViewmodelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView quote) {
    this.rootView = rootView;
    this.quote = quote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteViewmodelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteViewmodelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root matching layout params. It is
    // added to the parent only on request, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.quote_viewmodel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteViewmodelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quote;
      MaterialTextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type would throw
      // ClassCastException here.
      return new QuoteViewmodelLayoutBinding((LinearLayout) rootView, quote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
