/*
 * Looks up the eleven views of a NotificationFragment layout by id, assigns them to the fragment's
 * fields, and clears them again on unbind. ButterKnife.bind in the fragment creates this binding
 * after inflation, so the fields are set before bindControls reads them. Unbind may run only once.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound. It is null after unbind.
   */
  private NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws an
    // IllegalStateException that names the field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.notifications_recycler_view = Utils.findRequiredViewAsType(source, R.id.notifications_recycler_view, "field 'notifications_recycler_view'", RecyclerView.class);
    target.emptyStateNotificationsLayout = Utils.findRequiredViewAsType(source, R.id.emptyStateNotificationsLayout, "field 'emptyStateNotificationsLayout'", ConstraintLayout.class);
    target.explore_home_feed = Utils.findRequiredViewAsType(source, R.id.explore_home_feed, "field 'explore_home_feed'", MaterialTextView.class);
    // This field is typed as a plain View, so the lookup is not cast to a subclass and any view
    // with this id fits.
    target.notificationSettingsMenuButton = Utils.findRequiredView(source, R.id.notification_settings_menu, "field 'notificationSettingsMenuButton'");
    target.empty_state_sign_in_layout = Utils.findRequiredViewAsType(source, R.id.empty_state_sign_in_layout, "field 'empty_state_sign_in_layout'", LinearLayout.class);
    target.notifications_layout = Utils.findRequiredViewAsType(source, R.id.notifications_layout, "field 'notifications_layout'", LinearLayout.class);
    target.empty_signed_out_user_title = Utils.findRequiredViewAsType(source, R.id.empty_signed_out_user_title, "field 'empty_signed_out_user_title'", MaterialTextView.class);
    target.empty_signed_out_user_description = Utils.findRequiredViewAsType(source, R.id.empty_signed_out_user_description, "field 'empty_signed_out_user_description'", MaterialTextView.class);
    target.empty_signed_out_user_button = Utils.findRequiredViewAsType(source, R.id.empty_signed_out_user_button, "field 'empty_signed_out_user_button'", MaterialButton.class);
    target.empty_signed_out_user_text_link = Utils.findRequiredViewAsType(source, R.id.empty_signed_out_user_text_link, "field 'empty_signed_out_user_text_link'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the fragment no longer holds the old view tree.
    target.swipeRefreshLayout = null;
    target.notifications_recycler_view = null;
    target.emptyStateNotificationsLayout = null;
    target.explore_home_feed = null;
    target.notificationSettingsMenuButton = null;
    target.empty_state_sign_in_layout = null;
    target.notifications_layout = null;
    target.empty_signed_out_user_title = null;
    target.empty_signed_out_user_description = null;
    target.empty_signed_out_user_button = null;
    target.empty_signed_out_user_text_link = null;
  }
}
