/*
 * Wraps the team feed row layout. inflate builds the view tree from that layout and hands it to
 * bind, which looks up each required child by id and packs the references into one immutable
 * holder. The root ConstraintLayout also serves as donationsItemHolder, so that field, rootView
 * and getRoot all refer to the same object. If a required child is absent, binding stops with a
 * NullPointerException naming that id, so callers get either a fully populated binding or none.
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

public final class IaLayoutTeamFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child. bind fills it by casting the root, so it is always
   * the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout donationsItemHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView teamMemberAttribution;

  @NonNull
  public final MaterialTextView teamMemberName;

  @NonNull
  public final ConstraintLayout teamMembersTopLayout;

  @NonNull
  public final ShapeableImageView teammemberAvatarImageView;

  /**
   * Private, so every instance comes from bind after all of its child lookups have succeeded.
   */
  private IaLayoutTeamFeedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout donationsItemHolder, @NonNull View separator,
      @NonNull MaterialTextView teamMemberAttribution, @NonNull MaterialTextView teamMemberName,
      @NonNull ConstraintLayout teamMembersTopLayout,
      @NonNull ShapeableImageView teammemberAvatarImageView) {
    this.rootView = rootView;
    this.donationsItemHolder = donationsItemHolder;
    this.separator = separator;
    this.teamMemberAttribution = teamMemberAttribution;
    this.teamMemberName = teamMemberName;
    this.teamMembersTopLayout = teamMembersTopLayout;
    this.teammemberAvatarImageView = teammemberAvatarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutTeamFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutTeamFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent still supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.ia_layout_team_feed_layout, parent, false);
    // Passing attachToParent true requires a non-null parent; with a null parent this fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutTeamFeedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when a break fires it still holds the id that was not
    // found. For example, if separator exists but team_member_attribution does not, id stays at
    // R.id.team_member_attribution and the later checks never run.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any
      // child lookup.
      ConstraintLayout donationsItemHolder = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.team_member_attribution;
      MaterialTextView teamMemberAttribution = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberAttribution == null) {
        break missingId;
      }

      id = R.id.team_member_name;
      MaterialTextView teamMemberName = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberName == null) {
        break missingId;
      }

      id = R.id.team_members_top_layout;
      ConstraintLayout teamMembersTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersTopLayout == null) {
        break missingId;
      }

      id = R.id.teammember_avatar_image_view;
      ShapeableImageView teammemberAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (teammemberAvatarImageView == null) {
        break missingId;
      }

      return new IaLayoutTeamFeedLayoutBinding((ConstraintLayout) rootView, donationsItemHolder,
          separator, teamMemberAttribution, teamMemberName, teamMembersTopLayout,
          teammemberAvatarImageView);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
