/*
 * Binds the fundraiser campaign card layout, whose root is a LinearLayout, to typed references for
 * eleven of its child views. Both inflate overloads build the view tree and end in bind; a view
 * that is already inflated can be passed to bind directly. bind looks up every child by id and
 * creates an instance only when all of them are found, otherwise it throws. As a result, every
 * public field of an existing instance is non-null and stays fixed to the tree it was built from.
 */
package com.fennotro.feature.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotro.common.utility.CustomProgressBar;
import com.fennotro.feature.discover.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * ViewBinding for R.layout.item_fundraiser_campaigns_card
 */
public final class ItemFundraiserCampaignsCardBinding implements ViewBinding {
    /**
     * Reached only through getRoot(). bind casts the incoming view to LinearLayout, so a root of
     * another type fails with a ClassCastException, but only after all eleven child lookups have
     * succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout campaignCard;

    @NonNull
    public final ShapeableImageView campaignImage;

    @NonNull
    public final MaterialTextView campaignLocation;

    @NonNull
    public final MaterialTextView campaignTitle;

    @NonNull
    public final CustomProgressBar customProgressBar;

    @NonNull
    public final ShapeableImageView deleteButton;

    @NonNull
    public final ImageView draftDefaultPhotoIcon;

    @NonNull
    public final MaterialTextView goalProgressText;

    @NonNull
    public final MaterialTextView lastDonationText;

    @NonNull
    public final View separator;

    @NonNull
    public final ShapeableImageView shareButton;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor just stores them.
     */
    private ItemFundraiserCampaignsCardBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout campaignCard, @NonNull ShapeableImageView campaignImage,
            @NonNull MaterialTextView campaignLocation, @NonNull MaterialTextView campaignTitle,
            @NonNull CustomProgressBar customProgressBar,
            @NonNull ShapeableImageView deleteButton,
            @NonNull ImageView draftDefaultPhotoIcon,
            @NonNull MaterialTextView goalProgressText,
            @NonNull MaterialTextView lastDonationText,
            @NonNull View separator,
            @NonNull ShapeableImageView shareButton) {
        this.rootView = rootView;
        this.campaignCard = campaignCard;
        this.campaignImage = campaignImage;
        this.campaignLocation = campaignLocation;
        this.campaignTitle = campaignTitle;
        this.customProgressBar = customProgressBar;
        this.deleteButton = deleteButton;
        this.draftDefaultPhotoIcon = draftDefaultPhotoIcon;
        this.goalProgressText = goalProgressText;
        this.lastDonationText = lastDonationText;
        this.separator = separator;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFundraiserCampaignsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root get no layout params from a
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFundraiserCampaignsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attachToParent is true, because with true LayoutInflater
        // returns the parent rather than the inflated root, and bind needs the root. The parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_fundraiser_campaigns_card, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFundraiserCampaignsCardBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.campaign_card;
            // findChildViewById searches the descendants of rootView. The lookups run in this
            // fixed order, so when several views are absent only the first in this order is
            // reported.
            ConstraintLayout campaignCard = ViewBindings.findChildViewById(rootView, id);
            if (campaignCard == null) {
                break missingId;
            }

            id = R.id.campaign_image;
            ShapeableImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
            if (campaignImage == null) {
                break missingId;
            }

            id = R.id.campaign_location;
            MaterialTextView campaignLocation = ViewBindings.findChildViewById(rootView, id);
            if (campaignLocation == null) {
                break missingId;
            }

            id = R.id.campaign_title;
            MaterialTextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
            if (campaignTitle == null) {
                break missingId;
            }

            id = R.id.custom_progress_bar;
            CustomProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (customProgressBar == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            ShapeableImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.draft_default_photo_icon;
            ImageView draftDefaultPhotoIcon = ViewBindings.findChildViewById(rootView, id);
            if (draftDefaultPhotoIcon == null) {
                break missingId;
            }

            id = R.id.goal_progress_text;
            MaterialTextView goalProgressText = ViewBindings.findChildViewById(rootView, id);
            if (goalProgressText == null) {
                break missingId;
            }

            id = R.id.lastDonationText;
            MaterialTextView lastDonationText = ViewBindings.findChildViewById(rootView, id);
            if (lastDonationText == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.share_button;
            ShapeableImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            return new ItemFundraiserCampaignsCardBinding((LinearLayout) rootView, campaignCard,
                    campaignImage, campaignLocation, campaignTitle, customProgressBar,
                    deleteButton, draftDefaultPhotoIcon, goalProgressText, lastDonationText,
                    separator, shareButton);
        }
        // Example: a layout without share_button passes the first ten checks and leaves id at
        // R.id.share_button. The message then ends with the full resource name, the package
        // followed by :id/share_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
