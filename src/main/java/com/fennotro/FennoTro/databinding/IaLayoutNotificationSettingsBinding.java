/*
 * Binds the ia_layout_notification_settings layout: a LinearLayout root, also exposed as
 * notificationSettings, holding five text views and two separator views. inflate delegates to
 * bind, which resolves the seven children by id and, if all exist, passes them with the root to
 * the private constructor. Otherwise bind throws NullPointerException naming the first id it could
 * not find. Fields are ordered alphabetically by name, which is also the order in which lookups
 * run and in which the first failure is chosen.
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

public final class IaLayoutNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final MaterialTextView doneButton;

  /**
   * generic_separator_view is the same resource id that IaLayoutNotifMessageTypeBinding looks up.
   * Each binding searches only beneath its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final View genericSeparatorView;

  /**
   * Assigned from the root, not found by id, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout notificationSettings;

  @NonNull
  public final MaterialTextView notificationSettingsHeader;

  @NonNull
  public final MaterialTextView notificationSettingsOpenButton;

  @NonNull
  public final MaterialTextView notificationSettingsSubheader;

  @NonNull
  public final MaterialTextView notificationSettingsTitle;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private IaLayoutNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSeparatorView, @NonNull MaterialTextView doneButton,
      @NonNull View genericSeparatorView, @NonNull LinearLayout notificationSettings,
      @NonNull MaterialTextView notificationSettingsHeader,
      @NonNull MaterialTextView notificationSettingsOpenButton,
      @NonNull MaterialTextView notificationSettingsSubheader,
      @NonNull MaterialTextView notificationSettingsTitle) {
    this.rootView = rootView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.doneButton = doneButton;
    this.genericSeparatorView = genericSeparatorView;
    this.notificationSettings = notificationSettings;
    this.notificationSettingsHeader = notificationSettingsHeader;
    this.notificationSettingsOpenButton = notificationSettingsOpenButton;
    this.notificationSettingsSubheader = notificationSettingsSubheader;
    this.notificationSettingsTitle = notificationSettingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_layout_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutNotificationSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns null when the id is not
      // found there, which is what the null checks below rely on.
      id = R.id.bottom_separator_view;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.generic_separator_view;
      View genericSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (genericSeparatorView == null) {
        break missingId;
      }

      // No id is set for the root, since it cannot be absent. A root that is not a LinearLayout
      // throws ClassCastException here, after the first three lookups have succeeded.
      LinearLayout notificationSettings = (LinearLayout) rootView;

      id = R.id.notification_settings_header;
      MaterialTextView notificationSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsHeader == null) {
        break missingId;
      }

      id = R.id.notification_settings_open_button;
      MaterialTextView notificationSettingsOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsOpenButton == null) {
        break missingId;
      }

      id = R.id.notification_settings_subheader;
      MaterialTextView notificationSettingsSubheader = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsSubheader == null) {
        break missingId;
      }

      // The final lookup; once it passes, the binding is built.
      id = R.id.notification_settings_title;
      MaterialTextView notificationSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsTitle == null) {
        break missingId;
      }

      return new IaLayoutNotificationSettingsBinding((LinearLayout) rootView, bottomSeparatorView,
          doneButton, genericSeparatorView, notificationSettings, notificationSettingsHeader,
          notificationSettingsOpenButton, notificationSettingsSubheader, notificationSettingsTitle);
    }
    // Example: if the header and open button are found but notification_settings_subheader is
    // absent, id holds R.id.notification_settings_subheader, and the message ends with its full
    // resource name, of the form package:id/notification_settings_subheader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
