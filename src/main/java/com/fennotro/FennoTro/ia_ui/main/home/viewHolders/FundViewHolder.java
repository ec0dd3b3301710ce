/*
 * Shows one fundraiser card from a FundModel: its name, a blurred campaign image, an action label
 * and, for launched fundraisers only, how long ago it started. The logger and repository arrive
 * through setters after construction and are read only inside bindItem and its click handler. One
 * click listener serves both the card and the action label, and it sends the user by launch state
 * either to the manage screen or back into the creation flow. The optional view-all link shows
 * only when the repository holds more than one FundModel.
 */
package com.FennoTro.FennoTro.ia_ui.main.home.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.ia_ui.base.BaseViewHolder;
import com.FennoTro.FennoTro.ia_ui.base.BlurTransformation;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.logging.BaseLogger;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import javax.annotation.Nullable;

public class FundViewHolder extends BaseViewHolder<FundModel> {
    /**
     * Optional: a null logger only skips the manage-click event, but this same value is also
     * handed to TimeConverter for launched funds.
     */
    private BaseLogger baseLogger;
    /**
     * Read only when the layout has a view_all view, so in that case it must be set before
     * bindItem runs.
     */
    private RealmRepository realmRepository;
    @BindView(R.id.fund_card)
    ConstraintLayout fund_card;
    @BindView(R.id.fund_name)
    MaterialTextView fund_name;
    @BindView(R.id.fund_launch_date)
    MaterialTextView fund_launch_date;
    @BindView(R.id.fund_manage)
    MaterialTextView fund_manage;
    /**
     * The layout may not have this view, so the field can stay null, and bindItem then skips the
     * whole view-all block.
     */
    @Nullable @BindView(R.id.view_all)
    MaterialTextView view_all;
    @BindView(R.id.campaignImageSliver)
    ImageView campaignImageSliver;

    public void setBaseLogger(BaseLogger baseLogger) {
        this.baseLogger = baseLogger;
    }

    public void setRealmRepository(RealmRepository realmRepository) {
        this.realmRepository = realmRepository;
    }

    public FundViewHolder(View itemView) {
        super(itemView);
        // Fills each @BindView field from itemView; a missing required id fails here, while
        // view_all may be left null.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindItem(final Context context, final FundModel fundModel) {
        fund_name.setText(fundModel.getFund_name());

        // With an empty or missing image URL campaignImageSliver is cleared.
        if (!StringFormatting.isEmpty(fundModel.getCampaign_image_url())){
            // Every load goes through BlurTransformation, so this card never shows the campaign
            // image unblurred.
            Glide.with(context)
                    .load(fundModel.getCampaign_image_url())
                    .transform(new BlurTransformation(context))
                    .into(campaignImageSliver);
        } else {
            // Clearing also cancels any load still running into this view, so an image asked for
            // an earlier fund cannot land on this card.
            Glide.with(context).clear(campaignImageSliver);
        }

        // The listener captures this bind's fundModel and context, and it checks is_launched again
        // at click time, not when the listener is built.
        View.OnClickListener clickListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fundModel.is_launched()) {
                    if (baseLogger != null) baseLogger.event("home_card_manage_campaign_clicked");
                    NavigationService.launchManageCampaign(
                        context,
                        fundModel.getUrl(),
                        true,
                        true,
                        false,
                        false
                    );
                } else {
                    // An unlaunched fund resumes creation by its id with HOME as the entry point;
                    // this path sends no logging event.
                    NavigationService.launchCreateCampaignFlowFromIncompleteCampaign(
                        context,
                        fundModel.getId(),
                        fundModel.isClipsCampaign(),
                        FundraiserCreateEntryPoint.HOME,
                        null,
                        false,
                        false
                    );
                }
            }
        };

        // Both views share one listener, so tapping the label or anywhere on the card does the
        // same thing.
        fund_manage.setOnClickListener(clickListener);
        fund_card.setOnClickListener(clickListener);

        if(fundModel.is_launched()){
            fund_manage.setText(context.getString(R.string.manage_campaign));
            fund_launch_date.setVisibility(View.VISIBLE);

            // A new converter is made on every bind; getTimeDiff's phrase is lower-cased and
            // placed into the started_ago format string.
            TimeConverter converter = new TimeConverter( context, baseLogger);
            String launchString = String.format(context.getString(R.string.started_ago), converter.getTimeDiff(fundModel.getLaunch_date()).toLowerCase());
            fund_launch_date.setText(launchString);
        } else {
            fund_manage.setText(context.getString(R.string.finish_fundraiser));
            // GONE rather than INVISIBLE, so an unlaunched card drops the date row instead of
            // leaving a blank gap.
            fund_launch_date.setVisibility(View.GONE);
        }

        if(view_all != null){

            // Counts every stored FundModel: a size of 0 or 1 hides the link, and a size of 2
            // shows it.
            if(realmRepository.get(FundModel.class).size() <= 1){
                view_all.setVisibility(View.GONE);
            } else {
                view_all.setVisibility(View.VISIBLE);
            }

            view_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
