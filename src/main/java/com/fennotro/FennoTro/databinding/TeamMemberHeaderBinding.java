/*
 * Binds the team-member header layout, rooted at a ConstraintLayout, to ten children. For each of
 * edit, invite and message there is a ConstraintLayout, an ImageView and a text view, plus a title
 * text view. Both inflate overloads pass the inflated root to bind. bind looks up the children in
 * a fixed order and stops at the first missing one, throwing with its resource name. A binding
 * exists only when all ten were found, and its public final fields are assigned once in the
 * private constructor.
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

/**
 * Generated ViewBinding for layout/team_member_header.xml
 */
public final class TeamMemberHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView teamMemberEditLabel;

  /**
   * Typed as ConstraintLayout, not as a button class, so only ViewGroup and View methods are
   * reachable without a cast.
   */
  @NonNull
  public final ConstraintLayout teamMemberHeaderEditButton;

  @NonNull
  public final ImageView teamMemberHeaderEditIcon;

  @NonNull
  public final ConstraintLayout teamMemberHeaderInviteButton;

  @NonNull
  public final ImageView teamMemberHeaderInviteIcon;

  @NonNull
  public final ConstraintLayout teamMemberHeaderMessageButton;

  @NonNull
  public final ImageView teamMemberHeaderMessageIcon;

  @NonNull
  public final MaterialTextView teamMemberHeaderTitle;

  @NonNull
  public final MaterialTextView teamMemberInviteLabel;

  @NonNull
  public final MaterialTextView teamMemberMessageLabel;

  /**
   * Only bind calls this constructor, and only after checking every argument for null.
   */
  private TeamMemberHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView teamMemberEditLabel,
      @NonNull ConstraintLayout teamMemberHeaderEditButton,
      @NonNull ImageView teamMemberHeaderEditIcon,
      @NonNull ConstraintLayout teamMemberHeaderInviteButton,
      @NonNull ImageView teamMemberHeaderInviteIcon,
      @NonNull ConstraintLayout teamMemberHeaderMessageButton,
      @NonNull ImageView teamMemberHeaderMessageIcon,
      @NonNull MaterialTextView teamMemberHeaderTitle,
      @NonNull MaterialTextView teamMemberInviteLabel,
      @NonNull MaterialTextView teamMemberMessageLabel) {
    this.rootView = rootView;
    this.teamMemberEditLabel = teamMemberEditLabel;
    this.teamMemberHeaderEditButton = teamMemberHeaderEditButton;
    this.teamMemberHeaderEditIcon = teamMemberHeaderEditIcon;
    this.teamMemberHeaderInviteButton = teamMemberHeaderInviteButton;
    this.teamMemberHeaderInviteIcon = teamMemberHeaderInviteIcon;
    this.teamMemberHeaderMessageButton = teamMemberHeaderMessageButton;
    this.teamMemberHeaderMessageIcon = teamMemberHeaderMessageIcon;
    this.teamMemberHeaderTitle = teamMemberHeaderTitle;
    this.teamMemberInviteLabel = teamMemberInviteLabel;
    this.teamMemberMessageLabel = teamMemberMessageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are built and the header is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root stays the header's own view, which
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.team_member_header, parent, false);
    // A true value needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that it still names the failed lookup after a break.
    int id;
    missingId: {
      // Lookups follow the order of the field list, not the visual grouping. For example, if both
      // team_member_header_title and team_member_header_edit_icon are missing, the message names
      // team_member_header_edit_icon, because it is checked earlier.
      id = R.id.team_member_edit_label;
      MaterialTextView teamMemberEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberEditLabel == null) {
        break missingId;
      }

      id = R.id.team_member_header_edit_button;
      ConstraintLayout teamMemberHeaderEditButton = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberHeaderEditButton == null) {
        break missingId;
      }

      id = R.id.team_member_header_edit_icon;
      ImageView teamMemberHeaderEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberHeaderEditIcon == null) {
        break missingId;
      }

      id = R.id.team_member_header_invite_button;
      ConstraintLayout teamMemberHeaderInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberHeaderInviteButton == null) {
        break missingId;
      }

      id = R.id.team_member_header_invite_icon;
      ImageView teamMemberHeaderInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberHeaderInviteIcon == null) {
        break missingId;
      }

      id = R.id.team_member_header_message_button;
      ConstraintLayout teamMemberHeaderMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberHeaderMessageButton == null) {
        break missingId;
      }

      id = R.id.team_member_header_message_icon;
      ImageView teamMemberHeaderMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberHeaderMessageIcon == null) {
        break missingId;
      }

      id = R.id.team_member_header_title;
      MaterialTextView teamMemberHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberHeaderTitle == null) {
        break missingId;
      }

      id = R.id.team_member_invite_label;
      MaterialTextView teamMemberInviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberInviteLabel == null) {
        break missingId;
      }

      id = R.id.team_member_message_label;
      MaterialTextView teamMemberMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberMessageLabel == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The cast throws ClassCastException if rootView is
      // some other view type.
      return new TeamMemberHeaderBinding((ConstraintLayout) rootView, teamMemberEditLabel,
          teamMemberHeaderEditButton, teamMemberHeaderEditIcon, teamMemberHeaderInviteButton,
          teamMemberHeaderInviteIcon, teamMemberHeaderMessageButton, teamMemberHeaderMessageIcon,
          teamMemberHeaderTitle, teamMemberInviteLabel, teamMemberMessageLabel);
    }
    // The message carries the package:type/entry name, e.g.
    // com.FennoTro.FennoTro:id/team_member_header_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves both inflate overloads unchanged, since they return bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
