/*
 * Binds the team summary layout, which has a team picture and text, six profile image slots and a
 * donations area. inflate builds the view tree and passes it to bind. bind resolves twelve
 * children by id in a fixed order and stores them, together with the root, in one immutable
 * holder. The root ConstraintLayout also fills manageDonationsContainerLayout, so that field,
 * rootView and getRoot share one object. A missing child ends binding with a NullPointerException
 * that names the first absent id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class IaLayoutTeamSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarViewHolder;

  @NonNull
  public final ConstraintLayout donationViewHolder;

  @NonNull
  public final MaterialTextView donationsManageContainer;

  @NonNull
  public final View earlyDonationSeparator2;

  /**
   * Not a child lookup. bind assigns the root view itself here, so this field always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout manageDonationsContainerLayout;

  /**
   * profileImage through profileImage6 are six separate fields, each found by its own id. Nothing
   * in this class treats them as a list or indexes them.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ShapeableImageView profileImage2;

  @NonNull
  public final ShapeableImageView profileImage3;

  @NonNull
  public final ShapeableImageView profileImage4;

  @NonNull
  public final ShapeableImageView profileImage5;

  @NonNull
  public final ShapeableImageView profileImage6;

  @NonNull
  public final ShapeableImageView teamPicture;

  @NonNull
  public final MaterialTextView teamText;

  /**
   * Private, so instances only come from bind once all twelve lookups and the root cast have
   * succeeded.
   */
  private IaLayoutTeamSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarViewHolder, @NonNull ConstraintLayout donationViewHolder,
      @NonNull MaterialTextView donationsManageContainer, @NonNull View earlyDonationSeparator2,
      @NonNull ConstraintLayout manageDonationsContainerLayout,
      @NonNull ShapeableImageView profileImage, @NonNull ShapeableImageView profileImage2,
      @NonNull ShapeableImageView profileImage3, @NonNull ShapeableImageView profileImage4,
      @NonNull ShapeableImageView profileImage5, @NonNull ShapeableImageView profileImage6,
      @NonNull ShapeableImageView teamPicture, @NonNull MaterialTextView teamText) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.donationViewHolder = donationViewHolder;
    this.donationsManageContainer = donationsManageContainer;
    this.earlyDonationSeparator2 = earlyDonationSeparator2;
    this.manageDonationsContainerLayout = manageDonationsContainerLayout;
    this.profileImage = profileImage;
    this.profileImage2 = profileImage2;
    this.profileImage3 = profileImage3;
    this.profileImage4 = profileImage4;
    this.profileImage5 = profileImage5;
    this.profileImage6 = profileImage6;
    this.teamPicture = teamPicture;
    this.teamText = teamText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutTeamSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutTeamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only provides layout params. When attachToParent is
    // true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ia_layout_team_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutTeamSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order and each one sets id first. For example, if
    // avatar_view_holder and donationViewHolder are found but donationsManageContainer is not, the
    // break leaves id at R.id.donationsManageContainer, and nothing after that runs, including the
    // root cast and the profile images.
    missingId: {
      id = R.id.avatar_view_holder;
      FrameLayout avatarViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      id = R.id.donationViewHolder;
      ConstraintLayout donationViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (donationViewHolder == null) {
        break missingId;
      }

      id = R.id.donationsManageContainer;
      MaterialTextView donationsManageContainer = ViewBindings.findChildViewById(rootView, id);
      if (donationsManageContainer == null) {
        break missingId;
      }

      id = R.id.earlyDonationSeparator2;
      View earlyDonationSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (earlyDonationSeparator2 == null) {
        break missingId;
      }

      // The cast comes after the first four lookups. A root of the wrong type whose first four
      // children exist fails here with a ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout manageDonationsContainerLayout = (ConstraintLayout) rootView;

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image2;
      ShapeableImageView profileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2 == null) {
        break missingId;
      }

      id = R.id.profile_image3;
      ShapeableImageView profileImage3 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage3 == null) {
        break missingId;
      }

      id = R.id.profile_image4;
      ShapeableImageView profileImage4 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage4 == null) {
        break missingId;
      }

      id = R.id.profile_image5;
      ShapeableImageView profileImage5 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage5 == null) {
        break missingId;
      }

      id = R.id.profile_image6;
      ShapeableImageView profileImage6 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage6 == null) {
        break missingId;
      }

      id = R.id.teamPicture;
      ShapeableImageView teamPicture = ViewBindings.findChildViewById(rootView, id);
      if (teamPicture == null) {
        break missingId;
      }

      id = R.id.teamText;
      MaterialTextView teamText = ViewBindings.findChildViewById(rootView, id);
      if (teamText == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object that
      // manageDonationsContainerLayout already holds.
      return new IaLayoutTeamSummaryBinding((ConstraintLayout) rootView, avatarViewHolder,
          donationViewHolder, donationsManageContainer, earlyDonationSeparator2,
          manageDonationsContainerLayout, profileImage, profileImage2, profileImage3, profileImage4,
          profileImage5, profileImage6, teamPicture, teamText);
    }
    // Only reached through a break. The int id is turned into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
