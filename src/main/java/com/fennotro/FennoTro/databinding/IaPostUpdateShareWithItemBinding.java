/*
 * Binds one row of R.layout.ia_post_update_share_with_item: a ConstraintLayout root with a single
 * CheckBox under R.id.share_with_checkBox. inflate produces the root and hands it to bind, which
 * checks for the CheckBox and wraps both in an instance with final fields.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class IaPostUpdateShareWithItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox shareWithCheckBox;

  private IaPostUpdateShareWithItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox shareWithCheckBox) {
    this.rootView = rootView;
    this.shareWithCheckBox = shareWithCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaPostUpdateShareWithItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaPostUpdateShareWithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_post_update_share_with_item, parent, false);
    // Attaching happens after inflation rather than through the inflater, so the returned binding
    // is the same whether or not it is attached; parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaPostUpdateShareWithItemBinding bind(@NonNull View rootView) {
    CheckBox shareWithCheckBox = ViewBindings.findChildViewById(rootView, R.id.share_with_checkBox);
    if (shareWithCheckBox == null) {
      String missingId = rootView.getResources().getResourceName(R.id.share_with_checkBox);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the CheckBox lookup, so a missing checkbox is reported before a
    // root that is not a ConstraintLayout would throw ClassCastException.
    return new IaPostUpdateShareWithItemBinding((ConstraintLayout) rootView, shareWithCheckBox);
  }
}
