/*
 * Binds a debug tools bubble content layout: a LinearLayout root with two ItemSettingComponent
 * rows. bind looks up both rows by id in order, casts the root only after both are found, and
 * otherwise throws a NullPointerException naming the first missing id. Each inflate path ends in
 * bind, so every binding holds non-null references.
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
import com.FennoTro.FennoTro.components.ItemSettingComponent;

public final class ToolsBubbleContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemSettingComponent itemDebugFillCategories;

  @NonNull
  public final ItemSettingComponent itemDebugMockApi;

  private ToolsBubbleContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSettingComponent itemDebugFillCategories,
      @NonNull ItemSettingComponent itemDebugMockApi) {
    this.rootView = rootView;
    this.itemDebugFillCategories = itemDebugFillCategories;
    this.itemDebugMockApi = itemDebugMockApi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsBubbleContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsBubbleContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, then attaching by hand, keeps bind working on the LinearLayout root and
    // not on the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.tools_bubble_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsBubbleContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // For example, if only the mock API row is missing, this lookup passes, id then moves to
      // R.id.item_debug_mock_api, and that name is what the exception reports.
      id = R.id.item_debug_fill_categories;
      ItemSettingComponent itemDebugFillCategories = ViewBindings.findChildViewById(rootView, id);
      if (itemDebugFillCategories == null) {
        break missingId;
      }

      id = R.id.item_debug_mock_api;
      ItemSettingComponent itemDebugMockApi = ViewBindings.findChildViewById(rootView, id);
      if (itemDebugMockApi == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a missing row is reported before a wrong root type.
      return new ToolsBubbleContentLayoutBinding((LinearLayout) rootView, itemDebugFillCategories,
          itemDebugMockApi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
