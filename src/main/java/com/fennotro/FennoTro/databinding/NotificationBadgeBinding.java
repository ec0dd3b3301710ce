/*
 * Gives typed access to a FrameLayout badge that holds one text view. inflate builds
 * R.layout.notification_badge and optionally attaches it, and bind finds the text view by id and
 * keeps it with the root. A missing text view causes a NullPointerException naming
 * notifications_badge_text.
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

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child that bind looks up, so it is the only id the missing-view message can
   * name.
   */
  @NonNull
  public final MaterialTextView notificationsBadgeText;

  private NotificationBadgeBinding(@NonNull FrameLayout rootView,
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
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the badge gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notifications_badge_text;
      MaterialTextView notificationsBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadgeText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the text view is found, so a missing child is
      // reported before a wrong root type.
      return new NotificationBadgeBinding((FrameLayout) rootView, notificationsBadgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
