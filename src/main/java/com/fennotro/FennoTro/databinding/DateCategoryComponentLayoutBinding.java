/*
 * Binds the date_category_component_layout, a ConstraintLayout root holding top and bottom
 * separator views and an info text view, each found by id. inflate builds the tree and hands it to
 * bind, which checks the three ids in turn. bind either returns a holder with all three views or
 * throws naming the first one that is absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class DateCategoryComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The separators are typed as plain View, so any view class carrying these ids is accepted for
   * them; only textViewInfo must be a MaterialTextView.
   */
  @NonNull
  public final View lineSeparatorBottom;

  @NonNull
  public final View lineSeparatorTop;

  @NonNull
  public final MaterialTextView textViewInfo;

  private DateCategoryComponentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineSeparatorBottom, @NonNull View lineSeparatorTop,
      @NonNull MaterialTextView textViewInfo) {
    this.rootView = rootView;
    this.lineSeparatorBottom = lineSeparatorBottom;
    this.lineSeparatorTop = lineSeparatorTop;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateCategoryComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateCategoryComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_category_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateCategoryComponentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Bottom is checked before top, so when both separators are absent the message names
      // line_separator_bottom.
      id = R.id.line_separator_bottom;
      View lineSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.line_separator_top;
      View lineSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorTop == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      MaterialTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type shows up as ClassCastException rather than as a missing-view error.
      return new DateCategoryComponentLayoutBinding((ConstraintLayout) rootView,
          lineSeparatorBottom, lineSeparatorTop, textViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
