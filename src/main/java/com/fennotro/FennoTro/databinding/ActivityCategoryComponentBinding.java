/*
 * Wraps the category component layout: the root ConstraintLayout, an included app bar wrapped in
 * its own binding, a LinearLayout, a RecyclerView and a message TextView. bind looks the children
 * up in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException that names that id. inflate only builds the tree and calls bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ActivityCategoryComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * This is the same object that getRoot returns. bind sets it from the cast root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout categoryComponentPage;

  @NonNull
  public final LinearLayout componentCategoryLayout;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final TextView textViewLabelMessage;

  private ActivityCategoryComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentAppBarBinding appbar,
      @NonNull ConstraintLayout categoryComponentPage,
      @NonNull LinearLayout componentCategoryLayout, @NonNull RecyclerView recyclerViewCategory,
      @NonNull TextView textViewLabelMessage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.categoryComponentPage = categoryComponentPage;
    this.componentCategoryLayout = componentCategoryLayout;
    this.recyclerViewCategory = recyclerViewCategory;
    this.textViewLabelMessage = textViewLabelMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      // The app bar is fetched as a plain View and then passed to ComponentAppBarBinding.bind. The
      // included layout's views are therefore reached through appbar rather than directly.
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      // This step does no lookup and leaves id unchanged. A root of another type would throw
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout categoryComponentPage = (ConstraintLayout) rootView;

      id = R.id.component_category_layout;
      LinearLayout componentCategoryLayout = rootView.findViewById(id);
      if (componentCategoryLayout == null) {
        break missingId;
      }

      // Suppose the app bar and the linear layout are found but this lookup returns null. Then id
      // stays at R.id.recycler_view_category, the message names that view, and
      // text_view_label_message is never checked.
      id = R.id.recycler_view_category;
      RecyclerView recyclerViewCategory = rootView.findViewById(id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.text_view_label_message;
      TextView textViewLabelMessage = rootView.findViewById(id);
      if (textViewLabelMessage == null) {
        break missingId;
      }

      return new ActivityCategoryComponentBinding((ConstraintLayout) rootView, binding_appbar,
          categoryComponentPage, componentCategoryLayout, recyclerViewCategory,
          textViewLabelMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
