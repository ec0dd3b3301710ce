/*
 * Binds the referred-by screen layout, rooted at a CoordinatorLayout, to typed fields: a
 * LinearLayout plus an app bar and a swipe-refresh list, each of the latter two wrapped in its own
 * nested binding. inflate builds the layout and delegates to bind. bind finds the three children
 * in order and throws on the first one missing rather than returning a partial binding.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class ActivityReferredByBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested bindings for included layouts; their inner views are reached through these fields, not
   * found separately.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout;

  private ActivityReferredByBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull LinearLayout mainContent,
      @NonNull OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferredByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_referred_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferredByBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the missing view, for example
    // R.id.main_content when that LinearLayout is absent.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is wrapped only after its null check, so the nested bind never sees null.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      View swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      OldRecyclerWithSwipeRefreshLayoutBinding binding_swipeRefreshLayout = OldRecyclerWithSwipeRefreshLayoutBinding.bind(swipeRefreshLayout);

      // The cast requires a CoordinatorLayout root; any other type fails with ClassCastException.
      return new ActivityReferredByBinding((CoordinatorLayout) rootView, binding_appbar, mainContent,
          binding_swipeRefreshLayout);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
