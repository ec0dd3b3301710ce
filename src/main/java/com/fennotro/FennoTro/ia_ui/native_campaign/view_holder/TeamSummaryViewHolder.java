/*
 * Shows a team summary row with up to six member avatars. Callers set the face builder through its
 * setter before binding a non-empty list. bindItem makes the avatar strip and separator visible
 * and passes the six avatar views and the member list to the face builder. It hides both views
 * when the list is empty or the builder reports that it did not process the images, and a null
 * list leaves the views unchanged.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.base.BaseViewHolder;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.data.database.realms.teams.TeamMembersModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public class TeamSummaryViewHolder extends BaseViewHolder<List<TeamMembersModel>> {
    @BindView(R.id.avatar_view_holder)
    public FrameLayout avatar_view_holder;
    @BindView(R.id.donationsManageContainer)
    public MaterialTextView teamNameContainer;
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

    @BindView(R.id.teamPicture)
    public ImageView teamPicture;



    private long teamMemberCount;
    /**
     * Required before bindItem receives a non-empty list, since it is called without a null check.
     */
    private IFaceBuilder faceBuilder;
    private String campaignUrl;

    public void setFaceBuilder(IFaceBuilder faceBuilder) {
        this.faceBuilder = faceBuilder;
    }

    public void setCampaignUrl(String slug){
        campaignUrl = slug;
    }

    public void setTeamMemberCount(long count) {
        this.teamMemberCount = count;
    }

    /**
     * get all circular images from the UI
     * @return List<ShapeableImageView>
     */
    public List<ShapeableImageView> getCircularImages(){
        // Same six slots in the same order as the donation summary holder, rebuilt as a new list
        // on every call.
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
    public TeamSummaryViewHolder(View itemView) { super(itemView); ButterKnife.bind(this, itemView);}

    /**
     * bind the viewholder
     * @param context Context
     * @param teamModels TeamMembersModel
     */
    @Override
    public void bindItem(Context context, List<TeamMembersModel> teamModels){
        if(teamModels != null){
            if(teamModels.size() > 0){


               avatar_view_holder.setVisibility(View.VISIBLE);
               // Made visible first, so a row that was collapsed on an earlier bind reappears once
               // it has members.
               earlyDonationSeparator2.setVisibility(View.VISIBLE);
                List<ShapeableImageView> images = getCircularImages();

                // A false result means the images were not shown, so the strip and separator are
                // collapsed with GONE and take no space.
                boolean isProcessed = faceBuilder.displayAndAnimateImagesForTeams(images, teamModels);
                if(!isProcessed) {
                    avatar_view_holder.setVisibility(View.GONE);
                    earlyDonationSeparator2.setVisibility(View.GONE);
                }

            } else{
                //hide the header
                avatar_view_holder.setVisibility(View.GONE);
                // An empty team list collapses the same two views; this method never touches
                // teamPicture or teamNameContainer.
                earlyDonationSeparator2.setVisibility(View.GONE);
            }
        }
    }

}
