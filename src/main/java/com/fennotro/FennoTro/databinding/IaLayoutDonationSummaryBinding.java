/*
 * Binds the ia_layout_donation_summary layout: a ConstraintLayout root holding a FrameLayout, a
 * nested ConstraintLayout, six ShapeableImageViews, three plain separator views, two ImageViews
 * and two text views. inflate delegates to bind, which resolves each child by id in declaration
 * order and throws NullPointerException naming the first one not found. Otherwise bind passes all
 * sixteen views to the private constructor. The root is exposed both through getRoot and as
 * manageDonationsContainerLayout, and these are the same object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class IaLayoutDonationSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarViewHolder;

  @NonNull
  public final View beforeDonationSeparator;

  @NonNull
  public final ImageView ctaDonationsSummary;

  /**
   * A ConstraintLayout found by id beneath the root, unlike manageDonationsContainerLayout, which
   * is the root itself.
   */
  @NonNull
  public final ConstraintLayout donationViewHolder;

  @NonNull
  public final MaterialTextView donationsManageContainer;

  @NonNull
  public final View earlyDonationSeparator;

  @NonNull
  public final View earlyDonationSeparator2;

  /**
   * Set from the root instead of by lookup, so it is identical to getRoot() and can never trigger
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout manageDonationsContainerLayout;

  @NonNull
  public final MaterialTextView newDonationsText;

  @NonNull
  public final ImageView newIndicator;

  /**
   * The six profile images are separate fields with no shared array, so code that fills them must
   * address each one by name.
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

  /**
   * Private, so instances come only from bind, and only after all sixteen views have been found.
   */
  private IaLayoutDonationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarViewHolder, @NonNull View beforeDonationSeparator,
      @NonNull ImageView ctaDonationsSummary, @NonNull ConstraintLayout donationViewHolder,
      @NonNull MaterialTextView donationsManageContainer, @NonNull View earlyDonationSeparator,
      @NonNull View earlyDonationSeparator2,
      @NonNull ConstraintLayout manageDonationsContainerLayout,
      @NonNull MaterialTextView newDonationsText, @NonNull ImageView newIndicator,
      @NonNull ShapeableImageView profileImage, @NonNull ShapeableImageView profileImage2,
      @NonNull ShapeableImageView profileImage3, @NonNull ShapeableImageView profileImage4,
      @NonNull ShapeableImageView profileImage5, @NonNull ShapeableImageView profileImage6) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.beforeDonationSeparator = beforeDonationSeparator;
    this.ctaDonationsSummary = ctaDonationsSummary;
    this.donationViewHolder = donationViewHolder;
    this.donationsManageContainer = donationsManageContainer;
    this.earlyDonationSeparator = earlyDonationSeparator;
    this.earlyDonationSeparator2 = earlyDonationSeparator2;
    this.manageDonationsContainerLayout = manageDonationsContainerLayout;
    this.newDonationsText = newDonationsText;
    this.newIndicator = newIndicator;
    this.profileImage = profileImage;
    this.profileImage2 = profileImage2;
    this.profileImage3 = profileImage3;
    this.profileImage4 = profileImage4;
    this.profileImage5 = profileImage5;
    this.profileImage6 = profileImage6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutDonationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutDonationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_layout_donation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutDonationSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.avatar_view_holder;
      FrameLayout avatarViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      id = R.id.beforeDonationSeparator;
      View beforeDonationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (beforeDonationSeparator == null) {
        break missingId;
      }

      id = R.id.cta_donations_summary;
      ImageView ctaDonationsSummary = ViewBindings.findChildViewById(rootView, id);
      if (ctaDonationsSummary == null) {
        break missingId;
      }

      // findChildViewById only searches the children of rootView, so this must be a descendant;
      // the root's own id would not match.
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

      id = R.id.earlyDonationSeparator;
      View earlyDonationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (earlyDonationSeparator == null) {
        break missingId;
      }

      id = R.id.earlyDonationSeparator2;
      View earlyDonationSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (earlyDonationSeparator2 == null) {
        break missingId;
      }

      // The root is taken as this field without any id check. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the seven earlier lookups have
      // already succeeded.
      ConstraintLayout manageDonationsContainerLayout = (ConstraintLayout) rootView;

      id = R.id.newDonationsText;
      MaterialTextView newDonationsText = ViewBindings.findChildViewById(rootView, id);
      if (newDonationsText == null) {
        break missingId;
      }

      // Read as an ImageView here. If the layout declared another view class under this id, the
      // assignment would throw ClassCastException instead of reaching the null check.
      id = R.id.newIndicator;
      ImageView newIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newIndicator == null) {
        break missingId;
      }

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

      // The last lookup: passing it means every view is present, and construction cannot fail
      // except on the root cast.
      id = R.id.profile_image6;
      ShapeableImageView profileImage6 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage6 == null) {
        break missingId;
      }

      return new IaLayoutDonationSummaryBinding((ConstraintLayout) rootView, avatarViewHolder,
          beforeDonationSeparator, ctaDonationsSummary, donationViewHolder, donationsManageContainer,
          earlyDonationSeparator, earlyDonationSeparator2, manageDonationsContainerLayout,
          newDonationsText, newIndicator, profileImage, profileImage2, profileImage3, profileImage4,
          profileImage5, profileImage6);
    }
    // Example: if profile_image through profile_image3 are found but profile_image4 is absent, id
    // holds R.id.profile_image4, and the message ends with its full resource name, of the form
    // package:id/profile_image4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
