/*
 * Fills a campaign detail header from an AlgoliaCampaignModel. It shows the raised-versus-goal
 * line and progress bar, the title, the HTML story with images and video thumbnails, the
 * organizer's name, avatar and location, and optional beneficiary and charity lines. Each optional
 * line is hidden when its text is empty, so a recycled holder never keeps a stale value. The
 * co-donation message depends on two flags set from outside through setCo and setFromSearch, and
 * bindItem reads them, so they must be set before it runs.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.FennoTro.FennoTro.ia_ui.base.BaseViewHolder;
import com.FennoTro.FennoTro.services.GFMUtils;
import com.FennoTro.FennoTro.services.HtmlParsing;
import com.FennoTro.FennoTro.services.URLImageParser;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.StringFormatting;
import com.google.android.material.textview.MaterialTextView;

import timber.log.Timber;

public class CampaignDetailViewHolder extends BaseViewHolder<AlgoliaCampaignModel> {

    public static final String YOU_TUBE_THUMBNAIL_URL = "ytimg.com";
    public static final String YOU_TUBE_URL_BY_ID = "http://www.youtube.com/watch?v=";

    @BindView(R.id.donate_message)
    public MaterialTextView donateMessage;

    @BindView(R.id.fund_name)
    public MaterialTextView fund_name;

    @BindView(R.id.progress_indicator)
    public CustomProgressBar progressBar;

    @BindView(R.id.fund_raised)
    public MaterialTextView fund_goal;

    @BindView(R.id.fund_story)
    public ExpandableTextView fund_story;

    @BindView(R.id.readMoreLabel)
    public MaterialTextView readMoreLabel;

    @BindView(R.id.co_fullname)
    public MaterialTextView co_fullname;

    @BindView(R.id.location_textview)
    public MaterialTextView location_textview;

    @BindView(R.id.beneficiary_textview)
    public MaterialTextView beneficiary_textview;

    @BindView(R.id.charity_name_textview)
    public MaterialTextView charity_name;

    @BindView(R.id.charity_textview_label)
    public MaterialTextView charity_textview_label;

    @BindView(R.id.profile_image)
    public ImageView profileImage;

    private boolean isCo;

    private boolean isFromSearch;


    public CampaignDetailViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    @Override
    public void bindItem(Context context, AlgoliaCampaignModel algoliaCampaignModel) {

        String amountRaised = algoliaCampaignModel.getLocalizedAmountRaised();
        amountRaised = String.format(context.getString(R.string.amount_raised), amountRaised);

        String amountGoal = algoliaCampaignModel.getLocalizedGoalAmount();
        amountGoal = String.format(context.getString(R.string.amount_goal), amountGoal);

        // The raised and goal amounts are each put into their own template, and both results go
        // into goal_amount_raised_with_placeholders. The next line bolds the raised part within
        // that full sentence.
        String localizedAmount = String.format(context.getString(R.string.goal_amount_raised_with_placeholders), amountRaised, amountGoal);

        fund_goal.setText(StringFormatting.getBoldSpannedString(localizedAmount, amountRaised));

        // A zero goal would mean dividing by zero, so progress is pinned at 0. Otherwise the value
        // is a percentage: 250 raised of a 1000 goal gives 25, and raising more than the goal
        // gives a value above 100, which is passed as is.
        if(algoliaCampaignModel.getGoal_amount() == 0) {
            progressBar.setProgress(0);
        }else {
            progressBar.setProgress((int) ((algoliaCampaignModel.getCurrent_amount() * 100) / algoliaCampaignModel.getGoal_amount()));
        }

        fund_name.setText(StringFormatting.formatHtml(algoliaCampaignModel.getFund_name()));

        // Any failure while converting the story is logged and swallowed, so the rest of the
        // header still binds.
        try {
            String description = algoliaCampaignModel.getFund_description();
            description = HtmlParsing.replaceVideoWithThumbnail(description);
            // Images referenced in the HTML are resolved through URLImageParser, which is given
            // the story view and the context.
            Spanned span = Html.fromHtml(description, new URLImageParser(fund_story, context), null);
            HtmlParsing.addClickImageThumbnailToYouTube(new SpannableString(span), fund_story);
        } catch (Exception ex) {
            Timber.e(ex);
        }

        fund_story.setAnimationDuration(1000);
        fund_story.setInterpolator(new OvershootInterpolator());
        // Line count is only known after layout, so the check is posted to run once the story view
        // has been laid out. A story with 18 or more lines gets the label.
        fund_story.post(new Runnable() {
            @Override
            public void run() {
                // Long stories get a "read more" label that expands them
                if (fund_story.getLineCount() >= 18)
                {
                    readMoreLabel.setVisibility(View.VISIBLE);
                    readMoreLabel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The label is hidden after the first tap, so this control can expand
                            // the story but not collapse it again.
                            fund_story.toggle();
                            readMoreLabel.setVisibility(View.GONE);
                        }
                    });
                } else {
                    readMoreLabel.setVisibility(View.GONE);
                }
            }
        });

        // Reads the isCo and isFromSearch flags at this point, so both must already hold this
        // item's values.
        isDisplayCoDonationText();

        if (!StringFormatting.isEmpty(algoliaCampaignModel.getLocation_text())) {
            location_textview.setText(algoliaCampaignModel.getLocation_text());
            location_textview.setVisibility(View.VISIBLE);
        } else {
            location_textview.setVisibility(View.GONE);
        }

        co_fullname.setText(StringFormatting.formatHtml(algoliaCampaignModel.getUser_name()));

        GFMUtils.INSTANCE.profileImage(algoliaCampaignModel.getProfile_image_url(), context, 48, algoliaCampaignModel.getUser_name(), profileImage);

        if (!StringFormatting.isEmpty(algoliaCampaignModel.getBene_name())){
            beneficiary_textview.setVisibility(View.VISIBLE);
            beneficiary_textview.setText(String.format(context.getString(R.string.beneficiary_person), StringFormatting.formatHtml(algoliaCampaignModel.getBene_name())));
        }else{
            beneficiary_textview.setVisibility(View.GONE);
        }

        // The label and the name are shown or hidden together, so the label never appears without
        // a charity name.
        if (!StringFormatting.isEmpty(algoliaCampaignModel.getCharity_name())){
            charity_textview_label.setVisibility(View.VISIBLE);
            charity_name.setVisibility(View.VISIBLE);
            charity_name.setText(StringFormatting.formatHtml(algoliaCampaignModel.getCharity_name()));
        }else{
            charity_textview_label.setVisibility(View.GONE);
            charity_name.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the message only when isCo is set and the holder was not opened from search; every
     * other combination hides it.
     */
    private void isDisplayCoDonationText(){
        if (isCo() && !isFromSearch()) {
            donateMessage.setVisibility(View.VISIBLE);
        } else {
            donateMessage.setVisibility(View.GONE);
        }
    }

    public boolean isCo() {
        return isCo;
    }

    public void setCo(boolean co) {
        isCo = co;
    }

    public boolean isFromSearch() {
        return isFromSearch;
    }

    public void setFromSearch(boolean fromSearch) {
        isFromSearch = fromSearch;
    }
}
