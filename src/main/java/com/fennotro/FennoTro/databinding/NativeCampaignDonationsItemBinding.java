/*
 * Binds the native_campaign_donations_item tree, whose root is a ConstraintLayout, to typed fields
 * for its containers, text views, avatar image, RecyclerView and separator. The inflate overloads
 * create the tree and hand its root to bind. bind looks up nine children one after another and
 * builds the binding only if every lookup succeeds. The root is exposed twice, through getRoot and
 * as donationsItemHolder.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NativeCampaignDonationsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final MaterialTextView donationTitle;

  /**
   * Same object as rootView, made public under this name because rootView itself is private.
   */
  @NonNull
  public final ConstraintLayout donationsItemHolder;

  @NonNull
  public final ConstraintLayout donationsTopLayout;

  /**
   * The RecyclerView is handed over as found; nothing here sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView donationsUgcRecycler;

  @NonNull
  public final ShapeableImageView donatorAvatarImageView;

  @NonNull
  public final MaterialTextView fullCommentInDonations;

  @NonNull
  public final MaterialTextView hoursPassedInDonation;

  /**
   * Typed as plain View, so the separator in the layout may be any view class without failing the
   * typed lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout shareContainer;

  /**
   * Private, so bind is the only way to build a binding, and bind has already checked every
   * argument for null.
   */
  private NativeCampaignDonationsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentContainer, @NonNull MaterialTextView donationTitle,
      @NonNull ConstraintLayout donationsItemHolder,
      @NonNull ConstraintLayout donationsTopLayout,
      @NonNull RecyclerView donationsUgcRecycler,
      @NonNull ShapeableImageView donatorAvatarImageView,
      @NonNull MaterialTextView fullCommentInDonations,
      @NonNull MaterialTextView hoursPassedInDonation, @NonNull View separator,
      @NonNull LinearLayout shareContainer) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.donationTitle = donationTitle;
    this.donationsItemHolder = donationsItemHolder;
    this.donationsTopLayout = donationsTopLayout;
    this.donationsUgcRecycler = donationsUgcRecycler;
    this.donatorAvatarImageView = donatorAvatarImageView;
    this.fullCommentInDonations = fullCommentInDonations;
    this.hoursPassedInDonation = hoursPassedInDonation;
    this.separator = separator;
    this.shareContainer = shareContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCampaignDonationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: the inflated root gets no layout parameters
    // from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCampaignDonationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_campaign_donations_item, parent, false);
    // Attaching only after inflation keeps the inflater returning the item root; attachToParent
    // true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCampaignDonationsItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    // Lookup order is comment_container, donation_title, donations_top_layout,
    // donations_ugc_recycler, donator_avatar_image_view, full_comment_in_donations,
    // hours_passed_in_donation, separator, shareContainer, with the root alias set between the
    // second and third; only the first missing id is reported.
    missingId: {
      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.donation_title;
      MaterialTextView donationTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationTitle == null) {
        break missingId;
      }

      // No lookup and no check: the root is cast directly, which throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout donationsItemHolder = (ConstraintLayout) rootView;

      id = R.id.donations_top_layout;
      ConstraintLayout donationsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (donationsTopLayout == null) {
        break missingId;
      }

      id = R.id.donations_ugc_recycler;
      RecyclerView donationsUgcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (donationsUgcRecycler == null) {
        break missingId;
      }

      id = R.id.donator_avatar_image_view;
      ShapeableImageView donatorAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (donatorAvatarImageView == null) {
        break missingId;
      }

      id = R.id.full_comment_in_donations;
      MaterialTextView fullCommentInDonations = ViewBindings.findChildViewById(rootView, id);
      if (fullCommentInDonations == null) {
        break missingId;
      }

      id = R.id.hours_passed_in_donation;
      MaterialTextView hoursPassedInDonation = ViewBindings.findChildViewById(rootView, id);
      if (hoursPassedInDonation == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      return new NativeCampaignDonationsItemBinding((ConstraintLayout) rootView, commentContainer,
          donationTitle, donationsItemHolder, donationsTopLayout, donationsUgcRecycler,
          donatorAvatarImageView, fullCommentInDonations, hoursPassedInDonation, separator,
          shareContainer);
    }
    // The message carries the full resource name, for example "<package>:id/separator" when only
    // the separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
