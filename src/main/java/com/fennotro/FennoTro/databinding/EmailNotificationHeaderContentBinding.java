/*
 * Gives typed access to the views of the email_notification_header_content layout: a content
 * container, two title texts, a newsletter checkbox and an enable-all text inside a root
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also take an already inflated
 * root. bind looks up every child once and passes them to the private constructor, so all public
 * fields are set before the object is returned and never change.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class EmailNotificationHeaderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentItem;

  @NonNull
  public final MaterialTextView emailFromFundraiserTitle;

  @NonNull
  public final CheckBox enableNewsletterCheckbox;

  @NonNull
  public final MaterialTextView newsletterTitle;

  @NonNull
  public final MaterialTextView notificationEnableAllButton;

  private EmailNotificationHeaderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentItem, @NonNull MaterialTextView emailFromFundraiserTitle,
      @NonNull CheckBox enableNewsletterCheckbox, @NonNull MaterialTextView newsletterTitle,
      @NonNull MaterialTextView notificationEnableAllButton) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.emailFromFundraiserTitle = emailFromFundraiserTitle;
    this.enableNewsletterCheckbox = enableNewsletterCheckbox;
    this.newsletterTitle = newsletterTitle;
    this.notificationEnableAllButton = notificationEnableAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailNotificationHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailNotificationHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToParent is fixed at false.
    // Attaching is done separately below, so root stays the layout's own top view and is not
    // replaced by the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.email_notification_header_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailNotificationHeaderContentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one. If both
      // content_item and newsletter_title are absent, the error names content_item, the first
      // failure reached.
      id = R.id.content_item;
      ConstraintLayout contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.email_from_fundraiser_title;
      MaterialTextView emailFromFundraiserTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailFromFundraiserTitle == null) {
        break missingId;
      }

      id = R.id.enable_newsletter_checkbox;
      CheckBox enableNewsletterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enableNewsletterCheckbox == null) {
        break missingId;
      }

      id = R.id.newsletter_title;
      MaterialTextView newsletterTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterTitle == null) {
        break missingId;
      }

      id = R.id.notification_enable_all_button;
      MaterialTextView notificationEnableAllButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationEnableAllButton == null) {
        break missingId;
      }

      return new EmailNotificationHeaderContentBinding((ConstraintLayout) rootView, contentItem,
          emailFromFundraiserTitle, enableNewsletterCheckbox, newsletterTitle,
          notificationEnableAllButton);
    }
    // getResourceName turns the numeric id into its full package:type/name form, for example one
    // ending in id/newsletter_title. The exception message then names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
