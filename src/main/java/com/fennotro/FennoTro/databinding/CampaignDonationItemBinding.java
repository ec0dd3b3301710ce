/*
 * Holds the views of the campaign_donation_item layout as typed fields: a CardView root, a title,
 * an avatar image, an hours-passed label and two RelativeLayout containers. Either inflate
 * overload builds the view tree and hands it to bind. bind finds each child by ID and returns a
 * fully filled instance, or throws if any child is absent. bind can also be called directly on a
 * tree inflated elsewhere.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.pkmmte.view.CircularImageView;

public final class CampaignDonationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root view, because bind casts the root itself instead of looking this view
   * up by ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView donationTitle;

  @NonNull
  public final RelativeLayout donationsItemHolder;

  @NonNull
  public final RelativeLayout donationsTopLayout;

  @NonNull
  public final CircularImageView donatorAvatarImageView;

  @NonNull
  public final TextView hoursPassedInDonation;

  private CampaignDonationItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView donationTitle, @NonNull RelativeLayout donationsItemHolder,
      @NonNull RelativeLayout donationsTopLayout,
      @NonNull CircularImageView donatorAvatarImageView, @NonNull TextView hoursPassedInDonation) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.donationTitle = donationTitle;
    this.donationsItemHolder = donationsItemHolder;
    this.donationsTopLayout = donationsTopLayout;
    this.donatorAvatarImageView = donatorAvatarImageView;
    this.hoursPassedInDonation = hoursPassedInDonation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static CampaignDonationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignDonationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater use the parent to build the
    // root's layout params without adding the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.campaign_donation_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignDonationItemBinding bind(@NonNull View rootView) {
    // The root must be a CardView, or this cast throws ClassCastException before any child is
    // searched.
    CardView cardView = (CardView) rootView;

    int id;
    // Each step sets id before searching, so a break on the first missing view leaves id naming
    // that view, and the views after it are never searched.
    missingId: {
      id = R.id.donation_title;
      TextView donationTitle = (TextView) rootView.findViewById(id);
      if (donationTitle == null) {
        break missingId;
      }

      id = R.id.donations_item_holder;
      RelativeLayout donationsItemHolder = (RelativeLayout) rootView.findViewById(id);
      if (donationsItemHolder == null) {
        break missingId;
      }

      id = R.id.donations_top_layout;
      RelativeLayout donationsTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (donationsTopLayout == null) {
        break missingId;
      }

      id = R.id.donator_avatar_image_view;
      CircularImageView donatorAvatarImageView = (CircularImageView) rootView.findViewById(id);
      if (donatorAvatarImageView == null) {
        break missingId;
      }

      id = R.id.hours_passed_in_donation;
      TextView hoursPassedInDonation = (TextView) rootView.findViewById(id);
      if (hoursPassedInDonation == null) {
        break missingId;
      }

      return new CampaignDonationItemBinding((CardView) rootView, cardView, donationTitle,
          donationsItemHolder, donationsTopLayout, donatorAvatarImageView, hoursPassedInDonation);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form; for example, if
    // donation_title is found but donations_item_holder is not, the message ends in
    // id/donations_item_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
