/*
 * Shows one nearby-campaign tile from an IFundModel: its image, title, location, a play badge for
 * clip media, the age of the last donation, raised-versus-goal text and a progress bar. bindItem
 * then sets a tap that opens the fundraiser. The image falls through from a scaled 16x9 URL (clip
 * media on a FundModel only), to the thumbnail URL, to the full image URL, and finally to an empty
 * view. Time text comes from the TimeConverter passed into bindItem, while the logger from
 * setLogger is used only on tap. The constructor's intro flag goes to navigation unchanged.
 */
package com.FennoTro.FennoTro.ia_ui.main.home.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.common.ReferredFrom;
import com.fennotro.common.utility.CustomProgressBar;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging.INearbyCampaignsLogger;
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging.NearbyCampaignsLogger;
import com.FennoTro.FennoTro.model.FundraiserHeaderInfoTransition;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.database.realms.constants.MediaConstants;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.logging.BaseLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.textview.MaterialTextView;

public class NearbyCampaignRecyclerItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Sent as-is to launchFundraiserWithUrl on tap; it is a boxed Boolean, so it can hold null.
     */
    public Boolean isFromIntroToBrowseFundraisers;

    @BindString(R.string.campaign_raised_amount_template)
    public String campaign_raised_amount_template;
    @BindView(R.id.last_donation_text)
    public MaterialTextView last_donation_text;
    /**
     * Holds the amount_raised string resource and is formatted with a single argument when
     * donations are turned off.
     */
    @BindString(R.string.amount_raised)
    public String campaign_raised_donations_off;
    @BindView(R.id.campaign_title)
    public MaterialTextView campaign_title;
    @BindView(R.id.campaign_location)
    public MaterialTextView campaign_location;
    @BindView(R.id.campaign_image)
    public ImageView campaign_image_view;
    @BindView(R.id.goal_progress_text)
    public MaterialTextView goal_progress_text;
    @BindView(R.id.progress_indicator)
    public CustomProgressBar progress_indicator;
    @BindView(R.id.campaign_image_play_button)
    public ImageView play_button;

    private BaseLogger logger;
    /**
     * Stays null until setLogger gets a non-null logger; the tap handler checks for null, so
     * logging is optional.
     */
    private INearbyCampaignsLogger nearbyCampaignsLogger;

    public NearbyCampaignRecyclerItemViewHolder(View itemView, Boolean isFromIntroToBrowseFundraisers) {
        super(itemView);
        this.isFromIntroToBrowseFundraisers = isFromIntroToBrowseFundraisers;
        ButterKnife.bind(this, itemView);
    }

    public void setLogger(BaseLogger logger) {
        this.logger = logger;
        // Passing null keeps any nearbyCampaignsLogger made earlier instead of clearing it.
        if (logger != null) {
            this.nearbyCampaignsLogger = new NearbyCampaignsLogger(logger);
        }
    }

    public void bindItem(final Context context, final IFundModel fundModel, TimeConverter converter) {
        // image
        boolean isVideo = fundModel.getMedia_type() == MediaConstants.CLIPS.getMediaType();

        // The scaled 16x9 image is used only for clip media on a FundModel with a non-empty scaled
        // URL. A non-clip FundModel, or an IFundModel of another type, goes to the thumbnail chain
        // below.
        if (isVideo && fundModel instanceof FundModel && ((FundModel) fundModel).getCampaign_image_scaled() != null && !StringFormatting.isEmpty(((FundModel) fundModel).getCampaign_image_scaled().getScaled_16x9_720())) {

            String imageUrl = ((FundModel) fundModel).getCampaign_image_scaled().getScaled_16x9_720();
            // A signature taken from the current time gives each bind a new cache key, so Glide
            // fetches again instead of reusing a cached copy; empty_photo shows while loading and
            // on error.
            Glide.with(context)
                    .load(imageUrl)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .error(R.drawable.empty_photo)
                    .placeholder(R.drawable.empty_photo)
                    .into(campaign_image_view);
        } else {

            // The thumbnail is tried first, then the full image; a URL is skipped if it is empty
            // or contains the fixed marker substring. For example, an empty thumbnail with a valid
            // full URL loads the full image.
            if (!StringFormatting.isEmpty(fundModel.getCampaign_thumb_image_url()) && !fundModel.getCampaign_thumb_image_url().contains("gfm_138")) {
                Glide.with(context)
                        .load(fundModel.getCampaign_thumb_image_url())
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .error(R.drawable.empty_photo)
                        .placeholder(R.drawable.empty_photo)
                        .into(campaign_image_view);
            } else if (!StringFormatting.isEmpty(fundModel.getCampaign_image_url()) && !fundModel.getCampaign_image_url().contains("gfm_138")) {
                Glide.with(context)
                        .load(fundModel.getCampaign_image_url())
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .error(R.drawable.empty_photo)
                        .placeholder(R.drawable.empty_photo)
                        .into(campaign_image_view);
            } else {
                // With no usable URL the view is left blank rather than showing empty_photo.
                campaign_image_view.setImageDrawable(null);
            }
        }

        // title
        if (fundModel.getFund_name() != null) {
            // A null name leaves the previous title text in place; a non-null name goes through
            // StringFormatting.formatHtml before it is shown.
            campaign_title.setText(StringFormatting.formatHtml(fundModel.getFund_name()));
        }

        // play button
        if (play_button != null) {
            // The badge may be absent from the layout, so it is toggled only when bound, and it
            // follows isVideo, the same clip test used for the image.
            if(isVideo) {
                play_button.setVisibility(View.VISIBLE);
            } else {
                play_button.setVisibility(View.GONE);
            }
        }

        // location
        campaign_location.setText(fundModel.getLocation_text());

        final String amount_raised = fundModel.getLocalizedAmountRaised();
        final String goal_amount = fundModel.getLocalizedGoalAmount();

        // last donation
        if (fundModel.getCurrent_amount() > 0) {
            // Age text appears only when something has been raised and a last-donation value
            // exists; otherwise a single space is set, so text from an earlier bind is replaced.
            if (!StringFormatting.isEmpty(fundModel.getLast_donation_at())) {
                // A value containing '-' is parsed as a date string by the converter; any other
                // value is read as a whole number of seconds.
                if (fundModel.getLast_donation_at().contains("-")) {
                    long convertedMillis = converter.convertDateStringToLong(fundModel.getLast_donation_at());
                    String donated = converter.getTimeBreakdown(convertedMillis);
                    donated = context.getString(R.string.last_donate, donated);
                    last_donation_text.setText(donated);
                } else {
                    long converted = Long.parseLong(fundModel.getLast_donation_at());
                    // The seconds are scaled by 1000 before getTimeBreakdown, so 90 becomes 90000;
                    // a non-numeric value without '-' makes parseLong throw NumberFormatException.
                    long convertedSeconds = converted * 1000;
                    String donated = converter.getTimeBreakdown(convertedSeconds);
                    donated = context.getString(R.string.last_donate, donated);
                    last_donation_text.setText(donated);
                }
            } else {
                last_donation_text.setText(" ");
            }
        } else {
            last_donation_text.setText(" ");
        }

        // goal progress
        String goal_progress = String.format(campaign_raised_amount_template, amount_raised, goal_amount);
        // The two-amount template is built first, then replaced by the raised-only text when
        // donations are off, so such a tile shows no goal amount.
        if (fundModel.isTurn_off_donations()) {
            goal_progress = String.format(campaign_raised_donations_off, amount_raised);
        }
        goal_progress_text.setText(goal_progress);

        if (fundModel.getGoal_amount() > 0) {
            // Percentage of the goal, cut down to an int: 250 raised of 1000 gives 25, and 30 of
            // 1000 gives 3, which the floor below raises to 5.
            int progress = (int) (fundModel.getCurrent_amount() * 100 / fundModel.getGoal_amount());
            // The bar never goes below 5, so zero or tiny progress still shows a sliver; values
            // above 100 are passed on unchanged.
            if (progress <= 5) {
                progress_indicator.setProgress(5, false);
            } else {
                progress_indicator.setProgress(progress, false);
            }
        } else {
            // A goal of zero or less skips the division, so there is no divide by zero, and shows
            // the minimum of 5.
            progress_indicator.setProgress(5, false);
        }

        // A new listener replaces the old one on every bind and captures this bind's fundModel and
        // context.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (nearbyCampaignsLogger != null) {
                    nearbyCampaignsLogger.logNearbyModuleCampaignCellClicked(ReferredFrom.NEARBY_MODULE);
                }

                FundraiserHeaderInfoTransition fundraiserInfoTransition;

                    // The transition data is built from the tapped model with an empty string in
                    // place of a null launch date; the YouTube URL and the clip flag are read
                    // after a cast to AlgoliaCampaignModel.
                    fundraiserInfoTransition = new FundraiserHeaderInfoTransition(
                            fundModel.getUrl(),
                            fundModel.getCampaign_thumb_image_url(),
                            FundraiserHeaderInfoTransition.Companion.isVideo(fundModel.getMedia_type()),
                            fundModel.getFund_name(),
                            fundModel.getGoal_amount(),
                            fundModel.getCurrent_amount(),
                            fundModel.getLocalizedGoalAmount(),
                            fundModel.getLocalizedAmountRaised(),
                            ((AlgoliaCampaignModel) fundModel).getYoutube_url(),
                            fundModel.getLaunch_date() != null ? fundModel.getLaunch_date() : "",
                            fundModel.isTurn_off_donations(),
                            false,
                            ((AlgoliaCampaignModel) fundModel).isClipsCampaign(),
                            null,
                            fundModel.getStatus()
                    );

                // Navigation gets the tile's image view along with the URL, the intro flag, the
                // transition data and whether the media is a clip.
                NavigationService.launchFundraiserWithUrl(context, fundModel.getUrl(), campaign_image_view, isFromIntroToBrowseFundraisers, fundraiserInfoTransition, fundModel.getMedia_type() == MediaConstants.CLIPS.getMediaType());
            }
        });
    }
}
