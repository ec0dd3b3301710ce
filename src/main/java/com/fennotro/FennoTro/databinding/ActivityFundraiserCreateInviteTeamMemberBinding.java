/*
 * Gives typed, non-null references to every view of the invite-team-member layout, so callers use
 * fields instead of repeated ID lookups. Control enters through inflate, which builds the view
 * tree from the layout resource and hands its root to bind. bind can also be called directly on a
 * tree that is already inflated. It looks up each required ID in a fixed order and wraps the two
 * included sub-layouts in their own binding objects. Only then does it call the private
 * constructor, so a finished instance has every field filled; the first ID that cannot be found
 * ends the process with a NullPointerException naming it.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances cannot change once built: every field is final, is set only in the constructor, and
 * the constructor is reached only through bind.
 */
public final class ActivityFundraiserCreateInviteTeamMemberBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind fills it by casting the
   * view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object of the included app bar layout rather than a View; the views inside
   * that include are reached through that binding's own fields.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * Also a nested binding, built by passing the view with ID button_continue to that binding
   * class's own bind method.
   */
  @NonNull
  public final GfmBottomButtonWhiteBinding buttonContinue;

  @NonNull
  public final ImageView imageViewInviteTeamMemberAvatarEmpty;

  @NonNull
  public final ImageView imageViewInviteTeamMemberEmpty;

  /**
   * Typed as ShapeableImageView rather than plain ImageView, so bind only succeeds when the view
   * at this ID is of that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imageViewInviteTeamMemberUserPhoto;

  @NonNull
  public final ImageView imageViewSpreadWord;

  @NonNull
  public final ImageView imageViewUpdateThankDonor;

  @NonNull
  public final ImageView imageViewWithdrawEdit;

  @NonNull
  public final MaterialTextView inviteTeamMemberButton;

  /**
   * A nested container that is looked up like any single view; unlike appbar, it gets no binding
   * object of its own.
   */
  @NonNull
  public final ConstraintLayout inviteTeamMemberIncentiveLayout;

  @NonNull
  public final MaterialTextView inviteTeamMemberIncentiveTitle;

  @NonNull
  public final MaterialTextView inviteTeamMemberSpreadWord;

  @NonNull
  public final MaterialTextView inviteTeamMemberUpdateThankDonor;

  @NonNull
  public final MaterialTextView inviteTeamMemberWithdrawEdit;

  @NonNull
  public final LinearLayout layoutName;

  /**
   * Typed as plain View, so anything with this ID passes the lookup, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View lineSeparatorInviteTeamMember;

  @NonNull
  public final MaterialTextView teamMemberName;

  @NonNull
  public final MaterialTextView teamMemberSubtitleStatus;

  @NonNull
  public final MaterialTextView textViewInviteTeamMemberBuildTitle;

  @NonNull
  public final MaterialTextView textViewInviteTeamMemberDescription;

  @NonNull
  public final MaterialTextView textViewInviteTeamMemberTitle;

  /**
   * Private, so instances come only from bind, which has already returned early unless every one
   * of these arguments was found.
   */
  private ActivityFundraiserCreateInviteTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull GfmBottomButtonWhiteBinding buttonContinue,
      @NonNull ImageView imageViewInviteTeamMemberAvatarEmpty,
      @NonNull ImageView imageViewInviteTeamMemberEmpty,
      @NonNull ShapeableImageView imageViewInviteTeamMemberUserPhoto,
      @NonNull ImageView imageViewSpreadWord, @NonNull ImageView imageViewUpdateThankDonor,
      @NonNull ImageView imageViewWithdrawEdit, @NonNull MaterialTextView inviteTeamMemberButton,
      @NonNull ConstraintLayout inviteTeamMemberIncentiveLayout,
      @NonNull MaterialTextView inviteTeamMemberIncentiveTitle,
      @NonNull MaterialTextView inviteTeamMemberSpreadWord,
      @NonNull MaterialTextView inviteTeamMemberUpdateThankDonor,
      @NonNull MaterialTextView inviteTeamMemberWithdrawEdit, @NonNull LinearLayout layoutName,
      @NonNull View lineSeparatorInviteTeamMember, @NonNull MaterialTextView teamMemberName,
      @NonNull MaterialTextView teamMemberSubtitleStatus,
      @NonNull MaterialTextView textViewInviteTeamMemberBuildTitle,
      @NonNull MaterialTextView textViewInviteTeamMemberDescription,
      @NonNull MaterialTextView textViewInviteTeamMemberTitle) {
    // Stores references only; the views themselves stay part of the tree under rootView.
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonContinue = buttonContinue;
    this.imageViewInviteTeamMemberAvatarEmpty = imageViewInviteTeamMemberAvatarEmpty;
    this.imageViewInviteTeamMemberEmpty = imageViewInviteTeamMemberEmpty;
    this.imageViewInviteTeamMemberUserPhoto = imageViewInviteTeamMemberUserPhoto;
    this.imageViewSpreadWord = imageViewSpreadWord;
    this.imageViewUpdateThankDonor = imageViewUpdateThankDonor;
    this.imageViewWithdrawEdit = imageViewWithdrawEdit;
    this.inviteTeamMemberButton = inviteTeamMemberButton;
    this.inviteTeamMemberIncentiveLayout = inviteTeamMemberIncentiveLayout;
    this.inviteTeamMemberIncentiveTitle = inviteTeamMemberIncentiveTitle;
    this.inviteTeamMemberSpreadWord = inviteTeamMemberSpreadWord;
    this.inviteTeamMemberUpdateThankDonor = inviteTeamMemberUpdateThankDonor;
    this.inviteTeamMemberWithdrawEdit = inviteTeamMemberWithdrawEdit;
    this.layoutName = layoutName;
    this.lineSeparatorInviteTeamMember = lineSeparatorInviteTeamMember;
    this.teamMemberName = teamMemberName;
    this.teamMemberSubtitleStatus = teamMemberSubtitleStatus;
    this.textViewInviteTeamMemberBuildTitle = textViewInviteTeamMemberBuildTitle;
    this.textViewInviteTeamMemberDescription = textViewInviteTeamMemberDescription;
    this.textViewInviteTeamMemberTitle = textViewInviteTeamMemberTitle;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, with a narrower return type than
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, the root's layout_* attributes
   * are not turned into layout params, so the container it is later added to decides its size.
   */
  @NonNull
  public static ActivityFundraiserCreateInviteTeamMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root, while attaching is kept out of
   * the inflater and done explicitly below.
   */
  @NonNull
  public static ActivityFundraiserCreateInviteTeamMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fundraiser_create_invite_team_member, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that was added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root view, not only one made by inflate; the root must be a ConstraintLayout and
   * must contain every required ID.
   */
  @NonNull
  public static ActivityFundraiserCreateInviteTeamMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the ID that failed;
    // placing a lookup before its id assignment would report the wrong view.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The found view is handed to the include's own binding class, so the appbar field ends up
      // as that binding rather than the raw view.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.button_continue;
      View buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }
      GfmBottomButtonWhiteBinding binding_buttonContinue = GfmBottomButtonWhiteBinding.bind(buttonContinue);

      id = R.id.image_view_invite_team_member_avatar_empty;
      // The generic return type is cast implicitly to ImageView; a view of another class at this
      // ID fails with ClassCastException rather than the missing-view error.
      ImageView imageViewInviteTeamMemberAvatarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviteTeamMemberAvatarEmpty == null) {
        break missingId;
      }

      id = R.id.image_view_invite_team_member_empty;
      ImageView imageViewInviteTeamMemberEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviteTeamMemberEmpty == null) {
        break missingId;
      }

      id = R.id.image_view_invite_team_member_user_photo;
      // Same rule for ShapeableImageView: a plain ImageView at this ID would fail the implicit
      // cast.
      ShapeableImageView imageViewInviteTeamMemberUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviteTeamMemberUserPhoto == null) {
        break missingId;
      }

      id = R.id.image_view_spread_word;
      ImageView imageViewSpreadWord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpreadWord == null) {
        break missingId;
      }

      id = R.id.image_view_update_thank_donor;
      ImageView imageViewUpdateThankDonor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpdateThankDonor == null) {
        break missingId;
      }

      id = R.id.image_view_withdraw_edit;
      ImageView imageViewWithdrawEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWithdrawEdit == null) {
        break missingId;
      }

      // Requires a MaterialTextView here; a plain TextView with this ID would fail the cast, since
      // MaterialTextView is a subclass of TextView and not the reverse.
      id = R.id.invite_team_member_button;
      MaterialTextView inviteTeamMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeamMemberButton == null) {
        break missingId;
      }

      id = R.id.invite_team_member_incentive_layout;
      ConstraintLayout inviteTeamMemberIncentiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeamMemberIncentiveLayout == null) {
        break missingId;
      }

      id = R.id.invite_team_member_incentive_title;
      MaterialTextView inviteTeamMemberIncentiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeamMemberIncentiveTitle == null) {
        break missingId;
      }

      id = R.id.invite_team_member_spread_word;
      MaterialTextView inviteTeamMemberSpreadWord = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeamMemberSpreadWord == null) {
        break missingId;
      }

      id = R.id.invite_team_member_update_thank_donor;
      MaterialTextView inviteTeamMemberUpdateThankDonor = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeamMemberUpdateThankDonor == null) {
        break missingId;
      }

      id = R.id.invite_team_member_withdraw_edit;
      MaterialTextView inviteTeamMemberWithdrawEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeamMemberWithdrawEdit == null) {
        break missingId;
      }

      // Must resolve to a LinearLayout or one of its subclasses for the implicit cast to hold.
      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.line_separator_invite_team_member;
      // Only presence is checked for this ID, because the target type is View.
      View lineSeparatorInviteTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorInviteTeamMember == null) {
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

      id = R.id.text_view_invite_team_member_build_title;
      MaterialTextView textViewInviteTeamMemberBuildTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteTeamMemberBuildTitle == null) {
        break missingId;
      }

      id = R.id.text_view_invite_team_member_description;
      MaterialTextView textViewInviteTeamMemberDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteTeamMemberDescription == null) {
        break missingId;
      }

      id = R.id.text_view_invite_team_member_title;
      MaterialTextView textViewInviteTeamMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteTeamMemberTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast also requires the root
      // passed to bind to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityFundraiserCreateInviteTeamMemberBinding((ConstraintLayout) rootView,
          binding_appbar, binding_buttonContinue, imageViewInviteTeamMemberAvatarEmpty,
          imageViewInviteTeamMemberEmpty, imageViewInviteTeamMemberUserPhoto, imageViewSpreadWord,
          imageViewUpdateThankDonor, imageViewWithdrawEdit, inviteTeamMemberButton,
          inviteTeamMemberIncentiveLayout, inviteTeamMemberIncentiveTitle, inviteTeamMemberSpreadWord,
          inviteTeamMemberUpdateThankDonor, inviteTeamMemberWithdrawEdit, layoutName,
          lineSeparatorInviteTeamMember, teamMemberName, teamMemberSubtitleStatus,
          textViewInviteTeamMemberBuildTitle, textViewInviteTeamMemberDescription,
          textViewInviteTeamMemberTitle);
    }
    // Worked case: if only team_member_name is absent, every earlier lookup succeeds and id is
    // left at R.id.team_member_name. The message then names that entry in the
    // package:id/team_member_name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
