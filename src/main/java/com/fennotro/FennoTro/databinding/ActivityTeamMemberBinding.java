/*
 * Binds the activity_team_member layout: a CoordinatorLayout root holding one LinearLayout and
 * three included layouts. For each included layout, bind finds its root view by id and wraps it
 * with that layout's own binding class. As a result, appbar, componentEmptyPage and
 * swipeRefreshLayout hold nested bindings rather than views. Both inflate overloads feed the root
 * into bind, which checks ids in the order appbar, component_empty_page, main_content,
 * swipeRefreshLayout. It builds the instance only after every id succeeds.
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

public final class ActivityTeamMemberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final ComponentEmptyPageBinding componentEmptyPage;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout;

  private ActivityTeamMemberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar,
      @NonNull ComponentEmptyPageBinding componentEmptyPage, @NonNull LinearLayout mainContent,
      @NonNull OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.componentEmptyPage = componentEmptyPage;
    this.mainContent = mainContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout parameters. With
    // attachToParent true, a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Found as a plain View because only the included layout's root is needed here; the nested
      // binding is built from it on the next step.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built before the next lookup, so any exception from this nested bind surfaces before
      // component_empty_page and the later ids are checked.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.component_empty_page;
      View componentEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPage == null) {
        break missingId;
      }
      ComponentEmptyPageBinding binding_componentEmptyPage = ComponentEmptyPageBinding.bind(componentEmptyPage);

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
      // The field stores this nested binding, not the found view, so callers reach the included
      // layout's contents through it.
      OldRecyclerWithSwipeRefreshLayoutBinding binding_swipeRefreshLayout = OldRecyclerWithSwipeRefreshLayoutBinding.bind(swipeRefreshLayout);

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new ActivityTeamMemberBinding((CoordinatorLayout) rootView, binding_appbar,
          binding_componentEmptyPage, mainContent, binding_swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
