/*
 * Binds the invite header row, whose only looked-up view is the team_members_invite_title_count
 * text view under a ConstraintLayout root. inflate builds the row from
 * team_member_invite_header_item and hands it to bind, which returns a binding or throws a
 * NullPointerException naming the missing id.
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

public final class TeamMemberInviteHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView teamMembersInviteTitleCount;

  private TeamMemberInviteHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView teamMembersInviteTitleCount) {
    this.rootView = rootView;
    this.teamMembersInviteTitleCount = teamMembersInviteTitleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberInviteHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberInviteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row itself because attachToRoot is false; it is attached below only
    // on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.team_member_invite_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberInviteHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.team_members_invite_title_count;
      MaterialTextView teamMembersInviteTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersInviteTitleCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TeamMemberInviteHeaderItemBinding((ConstraintLayout) rootView,
          teamMembersInviteTitleCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
