/*
 * Binds the email_notification_item_content layout, which is a row with a notification checkbox, a
 * fundraiser image and an empty-image placeholder, title and organizer texts, and two inner
 * ConstraintLayout containers. The inflate overloads create the view tree and then delegate to
 * bind. bind resolves all seven children by id and builds the immutable binding, or throws naming
 * the first child it could not find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class EmailNotificationItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox enableNotificationCheckbox;

  @NonNull
  public final ImageView fundraiserEmptyImage;

  @NonNull
  public final ShapeableImageView fundraiserImage;

  @NonNull
  public final MaterialTextView fundraiserOrganizer;

  @NonNull
  public final MaterialTextView fundraiserTitle;

  @NonNull
  public final ConstraintLayout layoutCheckbox;

  @NonNull
  public final ConstraintLayout photoLayout;

  private EmailNotificationItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox enableNotificationCheckbox, @NonNull ImageView fundraiserEmptyImage,
      @NonNull ShapeableImageView fundraiserImage, @NonNull MaterialTextView fundraiserOrganizer,
      @NonNull MaterialTextView fundraiserTitle, @NonNull ConstraintLayout layoutCheckbox,
      @NonNull ConstraintLayout photoLayout) {
    this.rootView = rootView;
    this.enableNotificationCheckbox = enableNotificationCheckbox;
    this.fundraiserEmptyImage = fundraiserEmptyImage;
    this.fundraiserImage = fundraiserImage;
    this.fundraiserOrganizer = fundraiserOrganizer;
    this.fundraiserTitle = fundraiserTitle;
    this.layoutCheckbox = layoutCheckbox;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailNotificationItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no layout params taken from a container, and it
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailNotificationItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand afterwards keeps root pointing at this layout's own
    // top view. Passing true to inflate would return the parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.email_notification_item_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a null parent fails here. The view is already attached when
      // bind runs, so a bind failure leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailNotificationItemContentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Children are checked in field order. If layout_checkbox and photo_layout are both missing,
      // the message names layout_checkbox, because the block breaks at the first null.
      id = R.id.enable_notification_checkbox;
      CheckBox enableNotificationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationCheckbox == null) {
        break missingId;
      }

      id = R.id.fundraiser_empty_image;
      ImageView fundraiserEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserEmptyImage == null) {
        break missingId;
      }

      id = R.id.fundraiser_image;
      // findChildViewById is generic and the declared type decides the cast. If the view found
      // with fundraiser_image is not a ShapeableImageView, this assignment throws
      // ClassCastException, not the missing-view error.
      ShapeableImageView fundraiserImage = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserImage == null) {
        break missingId;
      }

      id = R.id.fundraiser_organizer;
      MaterialTextView fundraiserOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserOrganizer == null) {
        break missingId;
      }

      id = R.id.fundraiser_title;
      MaterialTextView fundraiserTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTitle == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      ConstraintLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      ConstraintLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a root of the wrong type
      // fails here with ClassCastException.
      return new EmailNotificationItemContentBinding((ConstraintLayout) rootView,
          enableNotificationCheckbox, fundraiserEmptyImage, fundraiserImage, fundraiserOrganizer,
          fundraiserTitle, layoutCheckbox, photoLayout);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
