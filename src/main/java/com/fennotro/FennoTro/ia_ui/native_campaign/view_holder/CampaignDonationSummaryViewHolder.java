/*
 * Shows a donation summary row: a formatted total donation count, a "last donated" label and up to
 * six donor avatars. Callers must inject the donation count, face builder and logger through the
 * setters before bindItem, because bindItem reads them and the constructor does not set them.
 * bindItem builds the label from the first donation in the list and hands the six avatar views
 * plus the list to the face builder. It hides the avatar strip and its separator when the list is
 * empty or the builder reports that it did not process the images.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.ia_ui.base.BaseViewHolder;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.logging.BaseLogger;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public class CampaignDonationSummaryViewHolder extends BaseViewHolder<List<DonationModel>> {
    @BindView(R.id.avatar_view_holder)
    public FrameLayout avatar_view_holder;
    @BindView(R.id.totalDonationCount)
    public MaterialTextView totalDonationCount;
    @BindView(R.id.lastDonationLabel)
    public MaterialTextView lastDonationLabel;
    @BindView(R.id.earlyDonationSeparator2)
    public View earlyDonationSeparator2;
    @BindView(R.id.profile_image)
    public ShapeableImageView profile_image;
    @BindView(R.id.profile_image2)
    public ShapeableImageView profile_image2;
    @BindView(R.id.profile_image3)
    public ShapeableImageView profile_image3;
    @BindView(R.id.profile_image4)
    public ShapeableImageView profile_image4;
    @BindView(R.id.profile_image5)
    public ShapeableImageView profile_image5;
    @BindView(R.id.profile_image6)
    public ShapeableImageView profile_image6;


    /**
     * Total shown in totalDonationCount; it is set apart from the list, so it can differ from the
     * number of models passed to bindItem.
     */
    private long donationCount;
    /**
     * Must be set before a non-empty list is bound, because bindItem calls it without a null
     * check.
     */
    private IFaceBuilder faceBuilder;
    private String campaignUrl;
    private boolean fromSearch;

    /**
     * Handed to the TimeConverter that is created on every bind of a non-empty list.
     */
    private BaseLogger logger;

    public void setFaceBuilder(IFaceBuilder faceBuilder) {
        this.faceBuilder = faceBuilder;
    }

    public void setCampaignUrl(String slug){
        campaignUrl = slug;
    }

    public boolean isFromSearch() {
        return fromSearch;
    }

    public void setFromSearch(boolean fromSearch) {
        this.fromSearch = fromSearch;
    }

    public void setDonationCount(long donationCount) {
        this.donationCount = donationCount;
    }

    public void setLogger(BaseLogger logger){
        this.logger = logger;
    }

    /**
     * get all circular images from the UI
     * @return List<ShapeableImageView>
     */
    public List<ShapeableImageView> getCircularImages(){
        // Returns a new list on each call, with the six avatar views in slot order from
        // profile_image to profile_image6; the face builder receives them in that order.
        List<ShapeableImageView> circularImages = new ArrayList<>();
        circularImages.add(profile_image);
        circularImages.add(profile_image2);
        circularImages.add(profile_image3);
        circularImages.add(profile_image4);
        circularImages.add(profile_image5);
        circularImages.add(profile_image6);

        return circularImages;
    }

    /**
     * constructor
     * @param itemView
     */
    public CampaignDonationSummaryViewHolder(View itemView) { super(itemView); ButterKnife.bind(this, itemView);}

    /**
     * bind the viewholder
     * @param context Context
     * @param donationModels List of DonationModel
     */
    @Override
    public void bindItem(Context context, List<DonationModel> donationModels){
        // A null list leaves every view as the previous bind left it, including the count text.
        if(donationModels != null){

            // Uses the injected donationCount rather than the list size, so the count is still
            // shown when the list is empty.
            totalDonationCount.setText(StringFormatting.formatNumbers(donationCount));

            if(donationModels.size() > 0){
                // Only element 0 feeds the label: if its timestamp is the newest, the label
                // reports that donation. The other models are used only for the avatars.
                String date = donationModels.get(0).getTimestamp();
                TimeConverter timeConverter = new TimeConverter(context, logger);
               String lastDonation = timeConverter.getAbbrTimeStamp(date);
               lastDonationLabel.setText(String.format(context.getString(R.string.last_donated_at), lastDonation));

                /*get our circular images*/
               avatar_view_holder.setVisibility(View.VISIBLE);
               // Both views are made visible before the face builder runs, so a row that was
               // hidden on an earlier bind shows again once it has donations.
               earlyDonationSeparator2.setVisibility(View.VISIBLE);
                List<ShapeableImageView> images = getCircularImages();

                // The face builder decides how to fill the six slots; a false result collapses the
                // strip and its separator.
                boolean isProcessed = faceBuilder.displayAndAnimateImages(images, donationModels);
                if(!isProcessed) {
                    avatar_view_holder.setVisibility(View.GONE);
                    earlyDonationSeparator2.setVisibility(View.GONE);
                }

            } else{
                //hide the header
                avatar_view_holder.setVisibility(View.GONE);
                // GONE rather than INVISIBLE, so the empty strip and separator take no layout
                // space.
                earlyDonationSeparator2.setVisibility(View.GONE);
            }
        }
    }

}
