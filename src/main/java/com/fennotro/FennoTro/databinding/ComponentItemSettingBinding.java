/*
 * Binds the settings row layout, whose root is a LinearLayout, into references to its icon, its
 * title, and the row itself. inflate leads to bind, which looks up the icon and title by id and
 * takes the row from the root. If either child is missing, bind throws with that child's resource
 * name; otherwise all three fields are non-null.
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

public final class ComponentItemSettingBinding implements ViewBinding {
  /**
   * Same object as componentSettingItem, because bind casts the one root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView componentSettingIcon;

  @NonNull
  public final LinearLayout componentSettingItem;

  @NonNull
  public final MaterialTextView componentSettingTitle;

  private ComponentItemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView componentSettingIcon, @NonNull LinearLayout componentSettingItem,
      @NonNull MaterialTextView componentSettingTitle) {
    this.rootView = rootView;
    this.componentSettingIcon = componentSettingIcon;
    this.componentSettingItem = componentSettingItem;
    this.componentSettingTitle = componentSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the row's own root. addView attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing the id first lets a break report the icon by name if it is missing.
      id = R.id.component_setting_icon;
      ImageView componentSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (componentSettingIcon == null) {
        break missingId;
      }

      // The row is the root itself, taken by a cast instead of a child search. The cast runs after
      // the icon check, so with a missing icon the missing-view exception is thrown even when the
      // root is not a LinearLayout.
      LinearLayout componentSettingItem = (LinearLayout) rootView;

      id = R.id.component_setting_title;
      MaterialTextView componentSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentSettingTitle == null) {
        break missingId;
      }

      return new ComponentItemSettingBinding((LinearLayout) rootView, componentSettingIcon,
          componentSettingItem, componentSettingTitle);
    }
    // Reached only by a break. The resource name of the failing id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
