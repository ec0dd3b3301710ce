/*
 * Binds the team_member_content_referrend_item row, rooted at a ConstraintLayout, to three text
 * views and a ShapeableImageView. Compared with TeamMemberContentItemBinding it keeps the name,
 * status and photo fields, drops the menu icon and adds teamMemberSubtitleDonation. The inflate
 * overloads feed bind, which accepts the root only when all four children are found. Otherwise it
 * throws, naming the first one missing.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Generated ViewBinding for layout/team_member_content_referrend_item.xml
 */
public final class TeamMemberContentReferrendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView teamMemberName;

  /**
   * Found by id team_member_subtitle_donation. This id is absent from the lookups in
   * TeamMemberContentItemBinding, so each binding needs its own layout.
   */
  @NonNull
  public final MaterialTextView teamMemberSubtitleDonation;

  @NonNull
  public final MaterialTextView teamMemberSubtitleStatus;

  @NonNull
  public final ShapeableImageView teamMemberUserPhoto;

  private TeamMemberContentReferrendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView teamMemberName,
      @NonNull MaterialTextView teamMemberSubtitleDonation,
      @NonNull MaterialTextView teamMemberSubtitleStatus,
      @NonNull ShapeableImageView teamMemberUserPhoto) {
    this.rootView = rootView;
    this.teamMemberName = teamMemberName;
    this.teamMemberSubtitleDonation = teamMemberSubtitleDonation;
    this.teamMemberSubtitleStatus = teamMemberSubtitleStatus;
    this.teamMemberUserPhoto = teamMemberUserPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberContentReferrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout parameters and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberContentReferrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this keeps root as the row's own ConstraintLayout, which bind
    // then casts.
    View root = inflater.inflate(R.layout.team_member_content_referrend_item, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberContentReferrendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four checks run top to bottom. If team_member_subtitle_status and
      // team_member_user_photo are both absent, the exception reports team_member_subtitle_status.
      id = R.id.team_member_name;
      MaterialTextView teamMemberName = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberName == null) {
        break missingId;
      }

      id = R.id.team_member_subtitle_donation;
      MaterialTextView teamMemberSubtitleDonation = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberSubtitleDonation == null) {
        break missingId;
      }

      id = R.id.team_member_subtitle_status;
      MaterialTextView teamMemberSubtitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberSubtitleStatus == null) {
        break missingId;
      }

      id = R.id.team_member_user_photo;
      ShapeableImageView teamMemberUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberUserPhoto == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root of any type other than ConstraintLayout
      // throws ClassCastException at this cast.
      return new TeamMemberContentReferrendItemBinding((ConstraintLayout) rootView, teamMemberName,
          teamMemberSubtitleDonation, teamMemberSubtitleStatus, teamMemberUserPhoto);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // com.FennoTro.FennoTro:id/team_member_subtitle_donation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
