/*
 * Wraps the views of R.layout.ia_fragment_notification, whose root is a ConstraintLayout, as typed
 * public fields. Either inflate overload funnels into bind. bind checks nine child ids one after
 * another and constructs the instance only when all are present. Callers use the fields to reach
 * the notification list, its refresh layout, the header views and the empty-state sign-in layout
 * without further lookups. A missing id ends bind with a NullPointerException naming the first one
 * not found.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class IaFragmentNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyGenericSeparatorView;

  @NonNull
  public final MaterialTextView emptyNotificationsHeader;

  @NonNull
  public final LinearLayout emptyStateSignInLayout;

  @NonNull
  public final View genericSeparatorView;

  @NonNull
  public final ImageView notificationSettingsMenu;

  @NonNull
  public final MaterialTextView notificationsHeader;

  @NonNull
  public final LinearLayout notificationsLayout;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private IaFragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyGenericSeparatorView,
      @NonNull MaterialTextView emptyNotificationsHeader,
      @NonNull LinearLayout emptyStateSignInLayout, @NonNull View genericSeparatorView,
      @NonNull ImageView notificationSettingsMenu, @NonNull MaterialTextView notificationsHeader,
      @NonNull LinearLayout notificationsLayout,
      @NonNull RecyclerView notificationsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyGenericSeparatorView = emptyGenericSeparatorView;
    this.emptyNotificationsHeader = emptyNotificationsHeader;
    this.emptyStateSignInLayout = emptyStateSignInLayout;
    this.genericSeparatorView = genericSeparatorView;
    this.notificationSettingsMenu = notificationSettingsMenu;
    this.notificationsHeader = notificationsHeader;
    this.notificationsLayout = notificationsLayout;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params because attach is false. The explicit addView
    // below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.ia_fragment_notification, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaFragmentNotificationBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, which is the missing one when the block is left by break.
    int id;
    // Any null lookup jumps past the return to the error path.
    missingId: {
      id = R.id.empty_generic_separator_view;
      View emptyGenericSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (emptyGenericSeparatorView == null) {
        break missingId;
      }

      id = R.id.empty_notifications_header;
      MaterialTextView emptyNotificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.empty_state_sign_in_layout;
      LinearLayout emptyStateSignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSignInLayout == null) {
        break missingId;
      }

      id = R.id.generic_separator_view;
      View genericSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (genericSeparatorView == null) {
        break missingId;
      }

      id = R.id.notification_settings_menu;
      ImageView notificationSettingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsMenu == null) {
        break missingId;
      }

      id = R.id.notifications_header;
      MaterialTextView notificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHeader == null) {
        break missingId;
      }

      id = R.id.notifications_layout;
      LinearLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // Uses the camelCase id R.id.swipeRefreshLayout, and the search covers only views beneath
      // rootView.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout, even when all nine
      // children were found.
      return new IaFragmentNotificationBinding((ConstraintLayout) rootView,
          emptyGenericSeparatorView, emptyNotificationsHeader, emptyStateSignInLayout,
          genericSeparatorView, notificationSettingsMenu, notificationsHeader, notificationsLayout,
          notificationsRecyclerView, swipeRefreshLayout);
    }
    // Example: with notifications_layout missing, the seventh check breaks with id equal to
    // R.id.notifications_layout, and the message ends in id/notifications_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
