/*
 * Binds the share_sheet_line_item layout, a ConstraintLayout row with an icon and a title. inflate
 * delegates to bind, which requires both children and returns them with the root.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ShareSheetLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so a plain ImageView with this ID would still be found but
   * would fail the generic cast when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView shareLineIcon;

  @NonNull
  public final MaterialTextView shareLineTitle;

  private ShareSheetLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView shareLineIcon, @NonNull MaterialTextView shareLineTitle) {
    this.rootView = rootView;
    this.shareLineIcon = shareLineIcon;
    this.shareLineTitle = shareLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSheetLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSheetLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false supplies layout params for that parent.
    // With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.share_sheet_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSheetLineItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title, so if both are absent the exception names
    // share_line_icon.
    missingId: {
      id = R.id.share_line_icon;
      AppCompatImageView shareLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareLineIcon == null) {
        break missingId;
      }

      id = R.id.share_line_title;
      MaterialTextView shareLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareLineTitle == null) {
        break missingId;
      }

      return new ShareSheetLineItemBinding((ConstraintLayout) rootView, shareLineIcon,
          shareLineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
