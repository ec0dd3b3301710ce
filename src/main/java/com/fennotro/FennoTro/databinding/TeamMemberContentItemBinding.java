/*
 * Binds a team-member list row, rooted at a ConstraintLayout, to a menu ImageView, two text views
 * and a ShapeableImageView. The inflate overloads pass the inflated root to bind. bind requires
 * all four children, and the first absent one in lookup order ends binding with an exception, so
 * no instance ever holds a null view.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Generated ViewBinding for layout/team_member_content_item.xml
 */
public final class TeamMemberContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the private constructor, and reachable only through a successful bind.
   */
  @NonNull
  public final ImageView teamMemberContentMenu;

  @NonNull
  public final MaterialTextView teamMemberName;

  @NonNull
  public final MaterialTextView teamMemberSubtitleStatus;

  @NonNull
  public final ShapeableImageView teamMemberUserPhoto;

  private TeamMemberContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView teamMemberContentMenu, @NonNull MaterialTextView teamMemberName,
      @NonNull MaterialTextView teamMemberSubtitleStatus,
      @NonNull ShapeableImageView teamMemberUserPhoto) {
    this.rootView = rootView;
    this.teamMemberContentMenu = teamMemberContentMenu;
    this.teamMemberName = teamMemberName;
    this.teamMemberSubtitleStatus = teamMemberSubtitleStatus;
    this.teamMemberUserPhoto = teamMemberUserPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent: the row gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the row itself even when a parent is given; the
    // parent only shapes the row's layout parameters.
    View root = inflater.inflate(R.layout.team_member_content_item, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the reported id. For example, with both team_member_name and
      // team_member_user_photo missing, the message names team_member_name.
      id = R.id.team_member_content_menu;
      ImageView teamMemberContentMenu = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberContentMenu == null) {
        break missingId;
      }

      id = R.id.team_member_name;
      MaterialTextView teamMemberName = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberName == null) {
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

      // The cast assumes the row's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TeamMemberContentItemBinding((ConstraintLayout) rootView, teamMemberContentMenu,
          teamMemberName, teamMemberSubtitleStatus, teamMemberUserPhoto);
    }
    // The message carries the full resource name, e.g. com.FennoTro.FennoTro:id/team_member_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
