/*
 * Attaches the donation card's child views, found by id, to the fields of
 * ManageCampaignDonationsRecyclerAdapter.ViewHolder, and releases them again. The constructor
 * looks up each id in the inflated item view through Butter Knife's Utils.findRequiredViewAsType,
 * which fails at once if a view is absent or has another type. It then reads the description
 * template from the view's resources into the holder. unbind may run only once, because it clears
 * the stored target before nulling the view fields.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class ManageCampaignDonationsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; unbind sets it to null to mark these bindings as cleared.
   */
  private ManageCampaignDonationsRecyclerAdapter.ViewHolder target;

  public ManageCampaignDonationsRecyclerAdapter$ViewHolder_ViewBinding(ManageCampaignDonationsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.donations_item_holder = Utils.findRequiredViewAsType(source, R.id.donations_item_holder, "field 'donations_item_holder'", ConstraintLayout.class);
    target.donations_ugc_recycler = Utils.findRequiredViewAsType(source, R.id.donations_ugc_recycler, "field 'donations_ugc_recycler'", RecyclerView.class);
    // The field name differs from the layout id here: donor_comment_header comes from
    // R.id.donor_comment.
    target.donor_comment_header = Utils.findRequiredViewAsType(source, R.id.donor_comment, "field 'donor_comment_header'", MaterialTextView.class);
    target.hours_passed_in_donation = Utils.findRequiredViewAsType(source, R.id.hours_passed_in_donation, "field 'hours_passed_in_donation'", MaterialTextView.class);
    target.circularImageView = Utils.findRequiredViewAsType(source, R.id.donator_avatar_image_view, "field 'circularImageView'", ShapeableImageView.class);
    target.donations_item_extended = Utils.findRequiredViewAsType(source, R.id.donations_item_extended, "field 'donations_item_extended'", LinearLayout.class);
    target.full_comment_in_donations = Utils.findRequiredViewAsType(source, R.id.full_comment_in_donations, "field 'full_comment_in_donations'", MaterialTextView.class);
    target.offline_text = Utils.findRequiredViewAsType(source, R.id.offline_text, "field 'offline_text'", MaterialTextView.class);
    target.menu_donation_item = Utils.findRequiredViewAsType(source, R.id.menu_donation_item, "field 'menu_donation_item'", ImageView.class);
    target.donation_item_say_thanks_or_thanked = Utils.findRequiredViewAsType(source, R.id.donation_item_say_thanks_or_thanked, "field 'donation_item_say_thanks_or_thanked'", MaterialTextView.class);
    target.referred_by_donation = Utils.findRequiredViewAsType(source, R.id.referred_by_donation, "field 'referred_by_donation'", MaterialTextView.class);
    target.anonymous_text = Utils.findRequiredViewAsType(source, R.id.anonymous_text, "field 'anonymous_text'", MaterialTextView.class);

    // The template string is read through the item view's own context, so it follows that
    // context's locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.donorDonationDescriptionWithoutCommentTemplate = res.getString(R.string.donor_donation_description_template);
  }

  @Override
  public void unbind() {
    ManageCampaignDonationsRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the template string read in the constructor stays on the
    // holder.
    target.donations_item_holder = null;
    target.donations_ugc_recycler = null;
    target.donor_comment_header = null;
    target.hours_passed_in_donation = null;
    target.circularImageView = null;
    target.donations_item_extended = null;
    target.full_comment_in_donations = null;
    target.offline_text = null;
    target.menu_donation_item = null;
    target.donation_item_say_thanks_or_thanked = null;
    target.referred_by_donation = null;
    target.anonymous_text = null;
  }
}
