/*
 * ButterKnife binding for the card view holder inside ThankYouCardViewPagerAdapter. It looks up
 * the card's ten views in the inflated page and reads two format strings from resources. unbind()
 * releases the view references exactly once.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class ThankYouCardViewPagerAdapter$ThankYouCardView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. It is the only link back to the holder, so
   * clearing it marks the binding as spent.
   */
  private ThankYouCardViewPagerAdapter.ThankYouCardView target;

  /**
   * Any missing id or wrong view type in the card layout throws here, while the adapter is
   * creating a page.
   */
  public ThankYouCardViewPagerAdapter$ThankYouCardView_ViewBinding(
      ThankYouCardViewPagerAdapter.ThankYouCardView target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
    target.thanksSentCard = Utils.findRequiredViewAsType(source, R.id.thanks_sent_card, "field 'thanksSentCard'", CardView.class);
    // The field named donor_comment_header is bound to the donor_comment id; the names differ, so
    // search by id when editing the layout.
    target.donor_comment_header = Utils.findRequiredViewAsType(source, R.id.donor_comment, "field 'donor_comment_header'", TextView.class);
    target.hours_passed_in_donation = Utils.findRequiredViewAsType(source, R.id.hours_passed_in_donation, "field 'hours_passed_in_donation'", TextView.class);
    target.full_comment_in_donations = Utils.findRequiredViewAsType(source, R.id.full_comment_in_donations, "field 'full_comment_in_donations'", TextView.class);
    target.sent_thank_who_label = Utils.findRequiredViewAsType(source, R.id.sent_thank_who_label, "field 'sent_thank_who_label'", TextView.class);
    target.hours_passed_in_thank = Utils.findRequiredViewAsType(source, R.id.hours_passed_in_thank, "field 'hours_passed_in_thank'", TextView.class);
    target.sent_thank_who_full_comment_in_donations = Utils.findRequiredViewAsType(source, R.id.sent_thank_who_full_comment_in_donations, "field 'sent_thank_who_full_comment_in_donations'", TextView.class);
    target.thankdonors_ugc_recycler = Utils.findRequiredViewAsType(source, R.id.thankdonors_ugc_recycler, "field 'thankdonors_ugc_recycler'", RecyclerView.class);

    // The template strings are read once from the source view's context at bind time, so the
    // holder keeps the text for the locale in effect then.
    Resources res = source.getContext().getResources();
    target.donorDonationWhoSentLabelTemplate = res.getString(R.string.donor_donation_who_sent_label_template);
    target.donor_donation_description_template = res.getString(R.string.donor_donation_description_template);
  }

  /**
   * Throws IllegalStateException on a second call. Only the view fields are nulled; the two
   * template strings keep their values.
   */
  @Override
  public void unbind() {
    ThankYouCardViewPagerAdapter.ThankYouCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.profile_image = null;
    target.thanksSentCard = null;
    target.donor_comment_header = null;
    target.hours_passed_in_donation = null;
    target.full_comment_in_donations = null;
    target.sent_thank_who_label = null;
    target.hours_passed_in_thank = null;
    target.sent_thank_who_full_comment_in_donations = null;
    target.thankdonors_ugc_recycler = null;
  }
}
