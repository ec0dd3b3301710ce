/*
 * Wraps the main_title_layout view tree by inflating it on request and holding its LinearLayout
 * root and its one mainTitle text view, so callers need no repeated lookups.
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

public final class MainTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView mainTitle;

  private MainTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView mainTitle) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no parent to build its layout parameters from,
    // and it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, and bind always receives that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_title_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTitleLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    missingId: {
      id = R.id.mainTitle;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, and it throws ClassCastException if the root
      // is not a LinearLayout.
      return new MainTitleLayoutBinding((LinearLayout) rootView, mainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
