/*
 * Wraps the notification_badge_circle layout, whose root is a FrameLayout holding one
 * MaterialTextView for the badge text. Both inflate overloads end in bind. bind looks the text
 * view up by ID and either builds the binding or throws a NullPointerException naming the missing
 * ID, so an instance always holds a non-null badge text view.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class NotificationBadgeCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView notificationsBadgeText;

  private NotificationBadgeCircleBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView notificationsBadgeText) {
    this.rootView = rootView;
    this.notificationsBadgeText = notificationsBadgeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params, and attachment happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.notification_badge_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBadgeCircleBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the error after the labeled block can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.notifications_badge_text;
      MaterialTextView notificationsBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadgeText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException rather than the missing-ID exception.
      return new NotificationBadgeCircleBinding((FrameLayout) rootView, notificationsBadgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
