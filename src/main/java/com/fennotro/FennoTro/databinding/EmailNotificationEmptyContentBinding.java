/*
 * Gives typed access to the email_notification_empty_content layout, which has one required text
 * view under a ConstraintLayout root. inflate builds the tree and passes it to bind, which finds
 * that view or throws a NullPointerException naming its resource.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class EmailNotificationEmptyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView emptyText;

  private EmailNotificationEmptyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailNotificationEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailNotificationEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_notification_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailNotificationEmptyContentBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed, and the check throws directly.
    MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
    if (emptyText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.empty_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the check, so a missing empty_text is reported before a wrong root type
    // would throw ClassCastException.
    return new EmailNotificationEmptyContentBinding((ConstraintLayout) rootView, emptyText);
  }
}
