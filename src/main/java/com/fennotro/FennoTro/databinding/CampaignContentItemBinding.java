/*
 * Binds one campaign content item layout, exposing a donor row (name, time and user image inside a
 * LinearLayout), a comment text with its separator, and the root itself. bind resolves six
 * children by ID in a fixed order and stops at the first one missing, reporting that ID in a
 * NullPointerException. The inflate overloads only create the view and then delegate to bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.UserImageComponent;
import com.google.android.material.textview.MaterialTextView;

public final class CampaignContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View commentSeparator;

  @NonNull
  public final MaterialTextView commentText;

  @NonNull
  public final MaterialTextView donationTime;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind sets both from the root view.
   */
  @NonNull
  public final ConstraintLayout donationsItemHolder;

  @NonNull
  public final MaterialTextView donorName;

  @NonNull
  public final LinearLayout donorView;

  @NonNull
  public final UserImageComponent userImage;

  private CampaignContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commentSeparator, @NonNull MaterialTextView commentText,
      @NonNull MaterialTextView donationTime, @NonNull ConstraintLayout donationsItemHolder,
      @NonNull MaterialTextView donorName, @NonNull LinearLayout donorView,
      @NonNull UserImageComponent userImage) {
    this.rootView = rootView;
    this.commentSeparator = commentSeparator;
    this.commentText = commentText;
    this.donationTime = donationTime;
    this.donationsItemHolder = donationsItemHolder;
    this.donorName = donorName;
    this.donorView = donorView;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false keeps the parent's layout params on the root.
    // Attachment is left to the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.campaign_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the comment separator and donor name were both absent, the exception would name the
      // comment separator's ID. This block checks IDs in the order written and breaks at the first
      // null.
      id = R.id.comment_separator;
      View commentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (commentSeparator == null) {
        break missingId;
      }

      id = R.id.comment_text;
      MaterialTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.donation_time;
      MaterialTextView donationTime = ViewBindings.findChildViewById(rootView, id);
      if (donationTime == null) {
        break missingId;
      }

      // The holder is not looked up: it is the root cast to ConstraintLayout, so it cannot be
      // missing and leaves id untouched. A root of any other type throws ClassCastException here.
      ConstraintLayout donationsItemHolder = (ConstraintLayout) rootView;

      id = R.id.donor_name;
      MaterialTextView donorName = ViewBindings.findChildViewById(rootView, id);
      if (donorName == null) {
        break missingId;
      }

      id = R.id.donor_view;
      LinearLayout donorView = ViewBindings.findChildViewById(rootView, id);
      if (donorView == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The view found under user_image must be a UserImageComponent, or the assignment throws
      // ClassCastException.
      UserImageComponent userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new CampaignContentItemBinding((ConstraintLayout) rootView, commentSeparator,
          commentText, donationTime, donationsItemHolder, donorName, donorView, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
