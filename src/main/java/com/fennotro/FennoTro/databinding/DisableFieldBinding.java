/*
 * Holds typed references to the views of the inflated disable_field layout, whose root is a
 * LinearLayout with an icon and a text child. Both inflate overloads end in bind, which looks up
 * each required child once and throws if any is absent, so a built instance always holds non-null
 * views.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class DisableFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView disableFieldIcon;

  @NonNull
  public final MaterialTextView disableFieldText;

  @NonNull
  public final LinearLayout disableFieldView;

  /**
   * Private, so every instance has passed the child checks in bind.
   */
  private DisableFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView disableFieldIcon,
      @NonNull MaterialTextView disableFieldText, @NonNull LinearLayout disableFieldView) {
    this.rootView = rootView;
    this.disableFieldIcon = disableFieldIcon;
    this.disableFieldText = disableFieldText;
    this.disableFieldView = disableFieldView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisableFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; the view is added afterwards
    // instead. parent must therefore be non-null whenever attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.disable_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisableFieldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id still holds the
    // ID that was being looked up when it failed.
    missingId: {
      id = R.id.disable_field_icon;
      ImageView disableFieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (disableFieldIcon == null) {
        break missingId;
      }

      id = R.id.disable_field_text;
      MaterialTextView disableFieldText = ViewBindings.findChildViewById(rootView, id);
      if (disableFieldText == null) {
        break missingId;
      }

      // The root doubles as disableFieldView, so a root that is not a LinearLayout fails here with
      // a ClassCastException rather than with the missing-ID error.
      LinearLayout disableFieldView = (LinearLayout) rootView;

      return new DisableFieldBinding((LinearLayout) rootView, disableFieldIcon, disableFieldText,
          disableFieldView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
