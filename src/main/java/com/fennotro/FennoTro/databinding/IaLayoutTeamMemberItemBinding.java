/*
 * Binds the team member list item layout, a RelativeLayout holding a CircularImageView avatar, two
 * TextViews and an ImageView, to typed fields. Both inflate overloads inflate the layout without
 * attaching and then defer to bind, so all checking happens in one place. bind looks children up
 * by id in a fixed order, and the resulting object keeps the root and its four children so the
 * caller can reuse them instead of repeating lookups.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.pkmmte.view.CircularImageView;

public final class IaLayoutTeamMemberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView avatarImageView;

  @NonNull
  public final TextView memberSummary;

  @NonNull
  public final ImageView menuItem;

  @NonNull
  public final TextView teamMemberName;

  private IaLayoutTeamMemberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView avatarImageView, @NonNull TextView memberSummary,
      @NonNull ImageView menuItem, @NonNull TextView teamMemberName) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.memberSummary = memberSummary;
    this.menuItem = menuItem;
    this.teamMemberName = teamMemberName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent here, so the root gets no layout params
    // from a parent and is not attached.
    View root = inflater.inflate(R.layout.ia_layout_team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutTeamMemberItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Order matters only for the error: with menu_item and team_member_name both absent, the block
    // breaks at menu_item first and the message names that id alone.
    missingId: {
      CircularImageView avatarImageView = rootView.findViewById(R.id.avatar_image_view);
      if (avatarImageView == null) {
        id = R.id.avatar_image_view;
        break missingId;
      }

      TextView memberSummary = rootView.findViewById(R.id.member_summary);
      if (memberSummary == null) {
        id = R.id.member_summary;
        break missingId;
      }

      ImageView menuItem = rootView.findViewById(R.id.menu_item);
      if (menuItem == null) {
        id = R.id.menu_item;
        break missingId;
      }

      TextView teamMemberName = rootView.findViewById(R.id.team_member_name);
      if (teamMemberName == null) {
        id = R.id.team_member_name;
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new IaLayoutTeamMemberItemBinding((RelativeLayout) rootView, avatarImageView,
          memberSummary, menuItem, teamMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
