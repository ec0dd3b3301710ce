/*
 * Binds the ia_layout_fund_on_home layout, whose LinearLayout root is also exposed as fundOnHome
 * and which needs one child, viewAll. inflate delegates to bind, which throws NullPointerException
 * naming view_all if that child is absent.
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

public final class IaLayoutFundOnHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fundOnHome;

  @NonNull
  public final MaterialTextView viewAll;

  private IaLayoutFundOnHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fundOnHome, @NonNull MaterialTextView viewAll) {
    this.rootView = rootView;
    this.fundOnHome = fundOnHome;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutFundOnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutFundOnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_layout_fund_on_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutFundOnHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      // The root itself is the fundOnHome view, so nothing is looked up. A root that is not a
      // LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout fundOnHome = (LinearLayout) rootView;

      id = R.id.view_all;
      MaterialTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new IaLayoutFundOnHomeBinding((LinearLayout) rootView, fundOnHome, viewAll);
    }
    // Only the view_all lookup can send control here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
