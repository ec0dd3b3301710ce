/*
 * Binds the invite row layout so callers can reach its photo, initials, name, status text, menu
 * and empty-state image as typed fields. bind looks up six child views by id under a
 * ConstraintLayout root and passes them, with the root, to the private constructor, so a binding
 * exists only when every view was found. The two inflate overloads build the row from
 * team_member_invite_content_item and then go through bind; getRoot returns the outer row.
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

public final class TeamMemberInviteContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contentItem is a separate child found by id, not the root; getRoot returns the outer layout
   * instead.
   */
  @NonNull
  public final ConstraintLayout contentItem;

  @NonNull
  public final ImageView teamMemberInviteContentMenu;

  @NonNull
  public final ImageView teamMemberInviteEmpty;

  @NonNull
  public final MaterialTextView teamMemberInviteInitials;

  @NonNull
  public final MaterialTextView teamMemberInviteName;

  @NonNull
  public final MaterialTextView teamMemberInviteSubtitleStatus;

  @NonNull
  public final ShapeableImageView teamMemberInviteUserPhoto;

  private TeamMemberInviteContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentItem, @NonNull ImageView teamMemberInviteContentMenu,
      @NonNull ImageView teamMemberInviteEmpty, @NonNull MaterialTextView teamMemberInviteInitials,
      @NonNull MaterialTextView teamMemberInviteName,
      @NonNull MaterialTextView teamMemberInviteSubtitleStatus,
      @NonNull ShapeableImageView teamMemberInviteUserPhoto) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.teamMemberInviteContentMenu = teamMemberInviteContentMenu;
    this.teamMemberInviteEmpty = teamMemberInviteEmpty;
    this.teamMemberInviteInitials = teamMemberInviteInitials;
    this.teamMemberInviteName = teamMemberInviteName;
    this.teamMemberInviteSubtitleStatus = teamMemberInviteSubtitleStatus;
    this.teamMemberInviteUserPhoto = teamMemberInviteUserPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberInviteContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberInviteContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params but returns the inflated row rather than
    // parent, so bind receives the row; attaching happens by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.team_member_invite_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberInviteContentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below; id always holds
    // the id of the last lookup tried, because each step sets it before searching.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only that one is
      // reported even when later ones are absent too.
      id = R.id.content_item;
      ConstraintLayout contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.team_member_invite_content_menu;
      ImageView teamMemberInviteContentMenu = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberInviteContentMenu == null) {
        break missingId;
      }

      id = R.id.team_member_invite_empty;
      ImageView teamMemberInviteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberInviteEmpty == null) {
        break missingId;
      }

      id = R.id.team_member_invite_initials;
      MaterialTextView teamMemberInviteInitials = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberInviteInitials == null) {
        break missingId;
      }

      id = R.id.team_member_invite_name;
      MaterialTextView teamMemberInviteName = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberInviteName == null) {
        break missingId;
      }

      id = R.id.team_member_invite_subtitle_status;
      MaterialTextView teamMemberInviteSubtitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberInviteSubtitleStatus == null) {
        break missingId;
      }

      id = R.id.team_member_invite_user_photo;
      ShapeableImageView teamMemberInviteUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberInviteUserPhoto == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new TeamMemberInviteContentItemBinding((ConstraintLayout) rootView, contentItem,
          teamMemberInviteContentMenu, teamMemberInviteEmpty, teamMemberInviteInitials,
          teamMemberInviteName, teamMemberInviteSubtitleStatus, teamMemberInviteUserPhoto);
    }
    // For example, if only team_member_invite_name is absent, the first four lookups pass, id is
    // left as R.id.team_member_invite_name, and getResourceName makes the message end in
    // id/team_member_invite_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
