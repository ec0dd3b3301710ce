/*
 * Binds the ia_layout_campaign_donation_summary layout: an avatar holder with six profile images,
 * donation labels and counts, a separator and a donation container. Twelve of the thirteen public
 * views are found by id beneath the root. The thirteenth, manageDonationsContainerLayout, is the
 * root itself, taken by cast. All lookups happen once in bind, in field order. The first id not
 * found aborts binding with a NullPointerException that names it, so a partly bound object is
 * never returned.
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

public final class IaLayoutCampaignDonationSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarViewHolder;

  @NonNull
  public final ConstraintLayout donationViewHolder;

  @NonNull
  public final MaterialTextView donationsManageContainer;

  /**
   * Typed as plain View, so whatever view class the layout puts under this id binds without a type
   * check.
   */
  @NonNull
  public final View earlyDonationSeparator2;

  @NonNull
  public final MaterialTextView lastDonationLabel;

  /**
   * The same object as rootView, not a child. It is assigned by cast in bind rather than found by
   * id.
   */
  @NonNull
  public final ConstraintLayout manageDonationsContainerLayout;

  /**
   * Bound to id profile_image, which has no numeric suffix, while profileImage2 through
   * profileImage6 use ids profile_image2 through profile_image6.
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
  public final MaterialTextView totalDonationCount;

  private IaLayoutCampaignDonationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarViewHolder, @NonNull ConstraintLayout donationViewHolder,
      @NonNull MaterialTextView donationsManageContainer, @NonNull View earlyDonationSeparator2,
      @NonNull MaterialTextView lastDonationLabel,
      @NonNull ConstraintLayout manageDonationsContainerLayout,
      @NonNull ShapeableImageView profileImage, @NonNull ShapeableImageView profileImage2,
      @NonNull ShapeableImageView profileImage3, @NonNull ShapeableImageView profileImage4,
      @NonNull ShapeableImageView profileImage5, @NonNull ShapeableImageView profileImage6,
      @NonNull MaterialTextView totalDonationCount) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.donationViewHolder = donationViewHolder;
    this.donationsManageContainer = donationsManageContainer;
    this.earlyDonationSeparator2 = earlyDonationSeparator2;
    this.lastDonationLabel = lastDonationLabel;
    this.manageDonationsContainerLayout = manageDonationsContainerLayout;
    this.profileImage = profileImage;
    this.profileImage2 = profileImage2;
    this.profileImage3 = profileImage3;
    this.profileImage4 = profileImage4;
    this.profileImage5 = profileImage5;
    this.profileImage6 = profileImage6;
    this.totalDonationCount = totalDonationCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutCampaignDonationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutCampaignDonationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized for parent without being attached. Attachment waits for the branch below,
    // where a null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.ia_layout_campaign_donation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutCampaignDonationSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if profile_image4 is missing, the eight lookups before it have succeeded and id
    // holds R.id.profile_image4 when the block is left. The last three lookups, profile_image5,
    // profile_image6 and totalDonationCount, are skipped, and the message names profile_image4
    // only.
    missingId: {
      id = R.id.avatar_view_holder;
      // The found view is cast to the local's type on assignment, so a view of a different class
      // under this id throws ClassCastException rather than the missing-view NullPointerException.
      FrameLayout avatarViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      // Found by id beneath the root, so it is a separate view from the root-backed
      // manageDonationsContainerLayout.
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

      id = R.id.lastDonationLabel;
      MaterialTextView lastDonationLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastDonationLabel == null) {
        break missingId;
      }

      // The root is taken by cast here, between lookups. A wrong root type therefore throws
      // ClassCastException only after the first five lookups succeed, and the six image lookups
      // and the count lookup never run.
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

      id = R.id.totalDonationCount;
      MaterialTextView totalDonationCount = ViewBindings.findChildViewById(rootView, id);
      if (totalDonationCount == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as manageDonationsContainerLayout. The
      // fourteen arguments must stay in the constructor's declared order, because many share a
      // type and a swap would still compile.
      return new IaLayoutCampaignDonationSummaryBinding((ConstraintLayout) rootView, avatarViewHolder,
          donationViewHolder, donationsManageContainer, earlyDonationSeparator2, lastDonationLabel,
          manageDonationsContainerLayout, profileImage, profileImage2, profileImage3, profileImage4,
          profileImage5, profileImage6, totalDonationCount);
    }
    // id names the lookup that broke out of the block, because each lookup sets id just before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
