/*
 * Gives typed access to the navigation header layout. inflate builds R.layout.nav_header_main,
 * optionally attaches it to a parent, and passes the root to bind. bind can also be called alone
 * on a tree inflated elsewhere; it looks up four child views by id and stores them with the root
 * in an immutable instance. If a child is absent, bind throws a NullPointerException naming the
 * first missing id. If the root is not a LinearLayout, a cast throws ClassCastException.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in navigationHeaderLayout as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerExpandedIndicatorImage;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * This is not a child view: bind assigns the root itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout navigationHeaderLayout;

  @NonNull
  public final MaterialTextView userEmailTextview;

  @NonNull
  public final MaterialTextView userNameTextview;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerExpandedIndicatorImage, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayout navigationHeaderLayout, @NonNull MaterialTextView userEmailTextview,
      @NonNull MaterialTextView userNameTextview) {
    this.rootView = rootView;
    this.headerExpandedIndicatorImage = headerExpandedIndicatorImage;
    this.imageView = imageView;
    this.navigationHeaderLayout = navigationHeaderLayout;
    this.userEmailTextview = userEmailTextview;
    this.userNameTextview = userNameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params, and the addView
    // below does the attaching; parent must be non-null when attachToParent is true or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null leaves the block, so later ids are never
    // searched; the id left in the variable is the one reported after the block.
    missingId: {
      id = R.id.header_expanded_indicator_image;
      ImageView headerExpandedIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (headerExpandedIndicatorImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so id is not changed here; a root that is not a
      // LinearLayout throws ClassCastException at this point, before the two text views are looked
      // up.
      LinearLayout navigationHeaderLayout = (LinearLayout) rootView;

      id = R.id.user_email_textview;
      MaterialTextView userEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTextview == null) {
        break missingId;
      }

      id = R.id.user_name_textview;
      MaterialTextView userNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextview == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, headerExpandedIndicatorImage,
          imageView, navigationHeaderLayout, userEmailTextview, userNameTextview);
    }
    // For example, if R.id.imageView is absent, id still holds it, and getResourceName gives a
    // name of the form package:id/imageView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
