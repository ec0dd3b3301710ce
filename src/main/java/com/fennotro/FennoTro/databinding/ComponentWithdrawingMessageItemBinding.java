/*
 * Binds the withdrawing message item layout: an icon and a title inside a ConstraintLayout root,
 * with the root also exposed as componentSettingItem. inflate creates the view and passes it to
 * bind. bind finds the icon and the title by id and throws, naming the first one missing. Every
 * field is final and set once in the private constructor, so a binding never changes after bind
 * returns.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentWithdrawingMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView componentSettingIcon;

  /**
   * This points at the same view as rootView, because bind casts the root into it.
   */
  @NonNull
  public final ConstraintLayout componentSettingItem;

  @NonNull
  public final MaterialTextView componentSettingTitle;

  private ComponentWithdrawingMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView componentSettingIcon, @NonNull ConstraintLayout componentSettingItem,
      @NonNull MaterialTextView componentSettingTitle) {
    this.rootView = rootView;
    this.componentSettingIcon = componentSettingIcon;
    this.componentSettingItem = componentSettingItem;
    this.componentSettingTitle = componentSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWithdrawingMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWithdrawingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_withdrawing_message_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWithdrawingMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first, so if both the icon and the title are missing, the exception
    // names component_setting_icon, because the block exits at the first null.
    missingId: {
      id = R.id.component_setting_icon;
      ImageView componentSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (componentSettingIcon == null) {
        break missingId;
      }

      // This cast sits between the two lookups and leaves id on component_setting_icon. A wrong
      // root type throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout componentSettingItem = (ConstraintLayout) rootView;

      id = R.id.component_setting_title;
      MaterialTextView componentSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentSettingTitle == null) {
        break missingId;
      }

      return new ComponentWithdrawingMessageItemBinding((ConstraintLayout) rootView,
          componentSettingIcon, componentSettingItem, componentSettingTitle);
    }
    // This is reached only through a break, and getResourceName turns the stored id into its
    // readable full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
