/*
 * Holds the views of a donation summary row, filled by ButterKnife when the holder is built. These
 * are counts, separators, an avatar container and six circular profile images. getCircularImages
 * gathers the six images into a list in a fixed order, and getCta exposes the summary arrow
 * through IBaseManageViewHolder.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.facades.IBaseManageViewHolder;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class DonationSummaryItemViewHolder extends RecyclerView.ViewHolder implements IBaseManageViewHolder {

    @BindView(R.id.donationsManageContainer)
    public TextView donationsManageContainer;

    @BindView(R.id.newIndicator)
    public ImageView newIndicator;

    @BindView(R.id.newDonationsText)
    public TextView newDonationsText;

    @BindView(R.id.manageDonationsContainerLayout)
    public RelativeLayout manageDonationsContainerLayout;

    @BindView(R.id.earlyDonationSeparator)
    public View earlyDonationSeparator;

    @BindView(R.id.avatar_view_holder)
    public FrameLayout avatar_view_holder;

    @BindView(R.id.earlyDonationSeparator2)
    public View earlyDonationSeparator2;

    @BindView(R.id.cta_donations_summary)
    public ImageView cta_donations_summary;

    /**
     * The six profile images are package-private; they can be reached outside this package only
     * through getCircularImages, while the binding class in the same package sets them directly.
     */
    @BindView(R.id.profile_image)
    CircularImageView profile_image;

    @BindView(R.id.profile_image2)
    CircularImageView profile_image2;

    @BindView(R.id.profile_image3)
    CircularImageView profile_image3;

    @BindView(R.id.profile_image4)
    CircularImageView profile_image4;

    @BindView(R.id.profile_image5)
    CircularImageView profile_image5;

    @BindView(R.id.profile_image6)
    CircularImageView profile_image6;

    /**
     * Builds a new list on each call with exactly six entries in numbered order, so index 0 is
     * profile_image and index 5 is profile_image6. The caller may change the list without
     * affecting the holder.
     */
    public List<CircularImageView> getCircularImages() {
        List<CircularImageView> list = new ArrayList<>();
        list.add(profile_image);
        list.add(profile_image2);
        list.add(profile_image3);
        list.add(profile_image4);
        list.add(profile_image5);
        list.add(profile_image6);
        return list;
    }


    public DonationSummaryItemViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field, including the six images, through
        // DonationSummaryItemViewHolder_ViewBinding before getCircularImages can return them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public ImageView getCta() {
        return cta_donations_summary;
    }
}
