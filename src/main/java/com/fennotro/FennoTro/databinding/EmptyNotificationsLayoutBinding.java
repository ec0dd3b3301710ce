/*
 * Binds the empty_notifications_layout layout. Inside a ConstraintLayout root it exposes an image,
 * a heading, a subheading and an explore-home-feed text, and the root also appears as
 * emptyStateNotificationsLayout. inflate creates the tree detached, optionally adds it to a parent
 * and then calls bind. bind finds each child by id and fails with the first missing one's resource
 * name.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class EmptyNotificationsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final ConstraintLayout emptyStateNotificationsLayout;

  @NonNull
  public final MaterialTextView exploreHomeFeed;

  @NonNull
  public final MaterialTextView notificationsEmptyHeadingTv;

  @NonNull
  public final MaterialTextView notificationsSubheadingTextView;

  private EmptyNotificationsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImageView,
      @NonNull ConstraintLayout emptyStateNotificationsLayout,
      @NonNull MaterialTextView exploreHomeFeed,
      @NonNull MaterialTextView notificationsEmptyHeadingTv,
      @NonNull MaterialTextView notificationsSubheadingTextView) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyStateNotificationsLayout = emptyStateNotificationsLayout;
    this.exploreHomeFeed = exploreHomeFeed;
    this.notificationsEmptyHeadingTv = notificationsEmptyHeadingTv;
    this.notificationsSubheadingTextView = notificationsSubheadingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_notifications_layout, parent, false);
    // Attachment happens before binding, so a bind failure leaves the inflated view already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNotificationsLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // empty_image_view is looked up before the root cast. A layout missing this image reports it
      // as missing even when the root type is also wrong.
      id = R.id.empty_image_view;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after empty_image_view was found but before explore_home_feed is
      // checked. This field and getRoot() refer to one object.
      ConstraintLayout emptyStateNotificationsLayout = (ConstraintLayout) rootView;

      id = R.id.explore_home_feed;
      MaterialTextView exploreHomeFeed = ViewBindings.findChildViewById(rootView, id);
      if (exploreHomeFeed == null) {
        break missingId;
      }

      id = R.id.notifications_empty_heading_tv;
      // As with the other text views, a view with this id that is not a MaterialTextView fails the
      // generic cast with ClassCastException.
      MaterialTextView notificationsEmptyHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmptyHeadingTv == null) {
        break missingId;
      }

      id = R.id.notifications_subheading_text_view;
      MaterialTextView notificationsSubheadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSubheadingTextView == null) {
        break missingId;
      }

      return new EmptyNotificationsLayoutBinding((ConstraintLayout) rootView, emptyImageView,
          emptyStateNotificationsLayout, exploreHomeFeed, notificationsEmptyHeadingTv,
          notificationsSubheadingTextView);
    }
    // For example, if notifications_subheading_text_view is the only absent child, three lookups
    // succeed. id then holds that view's id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
