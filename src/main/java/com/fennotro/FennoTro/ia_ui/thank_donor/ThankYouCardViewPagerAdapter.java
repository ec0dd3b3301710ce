/*
 * Pager adapter that shows one card per donation. Each page is inflated from the card layout and
 * tagged with its DonationModel. It is filled with the donation time, amount sentence, donor
 * comment and photos, plus the first thank-you already sent, if any. The adapter works directly on
 * the list it was given, so removeItem changes the caller's list, and getItemPosition uses the
 * page tags to tell the ViewPager which pages survived a removal.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.FennoTro.services.TextSpannableService;
import com.FennoTro.FennoTro.services.fresco.IFrescoService;
import com.FennoTro.FennoTro.ui.feed.adapters.ManageCampaignFeedTabUGCViewAdapter;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.ThankYouMessagesModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormmattingService;
import com.FennoTro.logging.BaseLogger;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.List;

public class ThankYouCardViewPagerAdapter extends PagerAdapter {

    private final TimeConverter timeConverter;
    private final RealmRepository realmRepository;
    private final FundModel primaryFund;
    private Context context;
    /**
     * Overwritten by every page that has photos, so it only refers to the most recently built
     * photo grid.
     */
    private RecyclerView.Adapter mAdapter;
    private GridLayoutManager mLayoutManager;
    private BaseLogger logger;
    private IFrescoService frescoService;
    /**
     * Stored as passed in, not copied; removals through removeItem are visible to whoever else
     * holds this list.
     */
    private List<DonationModel> donationModels;

    public ThankYouCardViewPagerAdapter(Context context, List<DonationModel> donationModelsList, FundModel primaryFund, RealmRepository realmRepository, BaseLogger logger, IFrescoService frescoService) {
        this.context = context;
        this.primaryFund = primaryFund;
        this.realmRepository = realmRepository;
        this.timeConverter = new TimeConverter(context, logger);
        this.logger = logger;
        this.frescoService = frescoService;

        this.donationModels = donationModelsList;
    }

    /**
     * Casts the context to Activity, so this only works when the adapter was built with an
     * Activity context; otherwise it throws ClassCastException.
     */
    protected FennoTroApplication getApplication() {
        return ((FennoTroApplication) ((Activity) context).getApplication());
    }

    /**
     * Linear scan that returns the first position whose donation id matches, or -1 when none does.
     * For ids [7, 9, 9], looking up 9 gives 1.
     */
    public int getIndexById(long donationId) {
        for (int i = 0; i < donationModels.size(); i++) {
            DonationModel donation = donationModels.get(i);
            if (donation.getDonation_id() == donationId) {
                return i;
            }
        }

        return -1;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching and then added once explicitly; attaching during
        // inflate as well would add it to the container twice.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ia_layout_thank_you_card, container, false);
        container.addView(viewGroup);
        ThankYouCardView thankYouCardView = new ThankYouCardView(viewGroup);

        DonationModel donationModel = donationModels.get(position);
        // The tag is what getItemPosition later reads to find this page's donation after the list
        // changes.
        viewGroup.setTag(donationModel);

        String diff = timeConverter.getTimeDiff(donationModel.getTimestamp());
        // The "less than a minute" text is shown as is. Any other difference is upper-cased and
        // placed into the posted-time template.
        if (diff.equals(context.getString(R.string.less_than_a_minute))) {
            thankYouCardView.hours_passed_in_donation.setText(diff);
        } else {

            String posted_time_label = context.getResources().getString(R.string.feed_item_posted_without_prefix, diff.toUpperCase());
            thankYouCardView.hours_passed_in_donation.setText(posted_time_label);
        }
        String original_message_template = thankYouCardView.donor_donation_description_template;
        // The amount is cast to int before being formatted in the primary fund's currency, so only
        // the whole part is shown.
        String amount_raised = StringFormmattingService.getFormattedNumberByLocale((int) donationModel.getAmount(), primaryFund.getCurrency());
        String original_message_text = String.format(original_message_template, donationModel.getName(), amount_raised);
        TextSpannableService textSpannableService = new TextSpannableService();
        // Styles the donor's name in bold inside the full sentence, using the grey colour value.
        Spannable span = textSpannableService.setColorResourceId(context.getResources().getColor(R.color.grey)).setFullString(original_message_text).setSubString(donationModel.getName()).setStyleType(Typeface.BOLD).build();
        thankYouCardView.donor_comment_header.setText(span);
        // Without a profile URL the image view keeps whatever the layout gives it.
        if (!StringFormmattingService.isEmpty(donationModel.getProfile_url())) {
            Picasso.with(context).load(donationModel.getProfile_url()).into(thankYouCardView.profile_image);
        }

        boolean shouldShowUserComment = !TextUtils.isEmpty(donationModel.getComment());
        if (!shouldShowUserComment) {
            thankYouCardView.full_comment_in_donations.setVisibility(View.GONE);
        } else {
            thankYouCardView.full_comment_in_donations.setVisibility(View.VISIBLE);
            thankYouCardView.full_comment_in_donations.setText(StringFormmattingService.formatHtml(donationModel.getComment()));
        }

        // Runs after the time label was set, so offline donations show the offline label instead
        // of a time.
        if (donationModel.is_offline()) {
            thankYouCardView.hours_passed_in_donation.setText(context.getString(R.string.offline_donation_label));

        }

        final RealmList<ThankYouMessagesModel> thankyous = donationModel.getThankyous();
        boolean thank_yous_is_not_null = thankyous != null;
        // Both a null list and an empty list hide the sent card; only the first thank-you is ever
        // shown.
        boolean thank_yous_is_greater_than_zero = (thank_yous_is_not_null && thankyous.size() > 0);
        boolean shouldShowThankYousSent = thank_yous_is_greater_than_zero;
        thankYouCardView.thanksSentCard.setVisibility(shouldShowThankYousSent ? View.VISIBLE : View.GONE);
        if (thank_yous_is_greater_than_zero) {
            ThankYouMessagesModel thankYouMessagesModel = thankyous.get(0);
            bindAuthorModelToThankYouCard(thankYouCardView, thankYouMessagesModel);
            String diff_thank_sent = timeConverter.getTimeDiff(thankYouMessagesModel.getSent_at());
            if (!diff_thank_sent.equals(context.getString(R.string.less_than_a_minute))) {
                String posted_time_label = context.getResources().getString(R.string.feed_item_posted_without_prefix, diff_thank_sent.toUpperCase());
                thankYouCardView.hours_passed_in_thank.setText(posted_time_label);
            } else {
                thankYouCardView.hours_passed_in_thank.setText(diff_thank_sent);
            }
            // Facebook thank-yous show a fixed label instead of their message text.
            if (thankYouMessagesModel.isFacebookType()) {
                thankYouCardView.sent_thank_who_full_comment_in_donations.setText(context.getString(R.string.posted_on_facebook));
            } else {
                thankYouCardView.sent_thank_who_full_comment_in_donations.setText(StringFormmattingService.formatHtml(thankYouMessagesModel.getMessage()));
            }
        }

        // Photos are shown only when both the content and its photo list exist. The grid span
        // count is derived from the photo count.
        if (donationModel.getContent() != null && donationModel.getContent().getPhotos() != null) {
            thankYouCardView.thankdonors_ugc_recycler.setHasFixedSize(true);

            mLayoutManager = new GridLayoutManager(context, StringFormmattingService.getSpanSize(donationModel.getContent().getPhotos().size()), GridLayoutManager.HORIZONTAL, false);
            thankYouCardView.thankdonors_ugc_recycler.setLayoutManager(mLayoutManager);

            mAdapter = new ManageCampaignFeedTabUGCViewAdapter(donationModel.getContent().getPhotos(), logger, context);
            thankYouCardView.thankdonors_ugc_recycler.setAdapter(mAdapter);
        }

        // The page root itself is the key object, which isViewFromObject compares by identity.
        return viewGroup;
    }

    /**
     * Returns the primary user from the shared person context, or null when there is none.
     */
    public UserModel getValidUser() {
        UserModel user = SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository);
        if (user != null) {
            return user;
        }
        return null;
    }

    /**
     * True only when a user exists, the message and its author are non-null, and the user id
     * equals the author's user id.
     */
    public boolean isThisMe(ThankYouMessagesModel what) {
        UserModel user = getValidUser();

        if (user == null || what == null) {
            return false;
        }

        if (what.getAuthor() == null) {
            return false;
        }

        return user.getId() == what.getAuthor().getUser_id();
    }


    /**
     * Uses the author's name when the message is from someone else with a known author. It falls
     * back to the "you" string both when the author is missing and when the current user wrote it.
     */
    private void bindAuthorModelToThankYouCard(ThankYouCardView thankYouCardView, ThankYouMessagesModel model) {
        String donorDonationWhoSentLabel;
        if (!isThisMe(model)) {
            if (model.getAuthor() != null) {
                donorDonationWhoSentLabel = String.format(thankYouCardView.donorDonationWhoSentLabelTemplate, model.getAuthor().getName());
            } else {
                donorDonationWhoSentLabel = String.format(thankYouCardView.donorDonationWhoSentLabelTemplate, context.getString(R.string.you));
            }
        } else {
            //If I was the author
            donorDonationWhoSentLabel = String.format(thankYouCardView.donorDonationWhoSentLabelTemplate, context.getString(R.string.you));
        }
        thankYouCardView.sent_thank_who_label.setText(donorDonationWhoSentLabel);
    }

    @Override
    public int getCount() {
        return donationModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Throws if the index is out of range. notifyDataSetChanged makes the ViewPager re-query
     * getItemPosition for each live page.
     */
    public void removeItem(int indexOf) {
        donationModels.remove(indexOf);
        notifyDataSetChanged();
    }

    /**
     * Looks up the tagged donation with indexOf, which relies on DonationModel equality. A page
     * whose donation is no longer in the list gets POSITION_NONE so the ViewPager destroys it; a
     * page that is still there reports its new index.
     */
    @Override
    public int getItemPosition(Object object) {
        int index = -1;
        // Test if this is of our type.
        if (object != null && object instanceof View) {
            View v = (View) object;
            // Test if there is a tag.
            if (v.getTag() instanceof DonationModel) {
                // Look up the donation bound to this page.
                DonationModel data = (DonationModel) v.getTag();
                index = donationModels.indexOf(data);
            }
        }

        if (index == -1)
            return POSITION_NONE; // For removed. returns -2
        else
            return index;
    }

    /**
     * Extends ViewHolder only to hold the bound fields; the adapter never uses it with a
     * RecyclerView.
     */
    public class ThankYouCardView extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        public CardView cardView;

        @BindView(R.id.donor_comment)
        public TextView donor_comment_header;

        @BindView(R.id.profile_image)
        public ImageView profile_image;

        @BindView(R.id.thanks_sent_card)
        public CardView thanksSentCard;

        @BindView(R.id.thankdonors_ugc_recycler)
        public RecyclerView thankdonors_ugc_recycler;

        @BindView(R.id.hours_passed_in_donation)
        public TextView hours_passed_in_donation;

        @BindView(R.id.full_comment_in_donations)
        public TextView full_comment_in_donations;

        @BindView(R.id.sent_thank_who_label)
        public TextView sent_thank_who_label;

        @BindView(R.id.hours_passed_in_thank)
        public TextView hours_passed_in_thank;

        @BindView(R.id.sent_thank_who_full_comment_in_donations)
        public TextView sent_thank_who_full_comment_in_donations;

        @BindString(R.string.donor_donation_who_sent_label_template)
        public String donorDonationWhoSentLabelTemplate;

        @BindString(R.string.donor_donation_description_template)
        public String donor_donation_description_template;

        /**
         * ButterKnife.bind fills every field below from rootView, and the two template strings
         * from resources.
         */
        public ThankYouCardView(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Returns null instead of throwing for any failed lookup, such as a negative or too-large
     * position.
     */
    public DonationModel getItemAt(int pos) {
        try {
            return donationModels.get(pos);
        } catch (Exception e) {
            return null;
        }
    }
}
