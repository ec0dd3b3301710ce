/*
 * Binds the tip-card item layout, whose root is a LinearLayout holding one required text view.
 * inflate hands the new tree to bind, which finds the label by id and throws with the missing id's
 * name when it is absent.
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

public final class ViewTipCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView cardContentLabel;

  @NonNull
  public final LinearLayout container;

  private ViewTipCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView cardContentLabel, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.cardContentLabel = cardContentLabel;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_tip_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_content_label;
      MaterialTextView cardContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardContentLabel == null) {
        break missingId;
      }

      // Not looked up by id: container is the root itself, so container and getRoot() return the
      // same object.
      LinearLayout container = (LinearLayout) rootView;

      return new ViewTipCardItemBinding((LinearLayout) rootView, cardContentLabel, container);
    }
    // Only the label can be missing here, so the id is always card_content_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
