/*
 * Binds the nearby campaigns section layout, rooted at a ConstraintLayout, to typed references for
 * thirteen child views. These include the campaign list, the location texts and both the filled
 * and empty cards. Inflation through either inflate overload always ends in bind, which requires
 * every one of the thirteen views to exist before it builds the instance. The binding only holds
 * references; it sets no text, visibility or adapter itself, so callers decide which of the two
 * cards is shown.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotro.feature.discover.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * ViewBinding for R.layout.item_nearby_campaigns
 */
public final class ItemNearbyCampaignsBinding implements ViewBinding {
    /**
     * Exposed through getRoot(). The cast to ConstraintLayout in bind runs only after every child
     * lookup has passed, so a missing child is reported before a wrong root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the RecyclerView reference is stored here; any adapter or layout manager has to be
     * attached by the caller.
     */
    @NonNull
    public final RecyclerView campaignsRecyclerView;

    @NonNull
    public final ConstraintLayout cardConstraint;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final MaterialTextView changeLocation;

    @NonNull
    public final LinearLayout changeLocationLayout;

    @NonNull
    public final MaterialTextView enterLocation;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final MaterialTextView locationDesc;

    @NonNull
    public final MaterialTextView locationName;

    /**
     * nearbyCampaignsCard and nearbyEmptyCard are both required. A layout that contains only one
     * of them makes bind throw, even if the caller would only ever show that one.
     */
    @NonNull
    public final ConstraintLayout nearbyCampaignsCard;

    @NonNull
    public final ConstraintLayout nearbyEmptyCard;

    @NonNull
    public final MaterialTextView seeMoreCta;

    @NonNull
    public final MaterialTextView useCurrentLocation;

    /**
     * Private, so construction always goes through bind, which has checked all fourteen arguments
     * for null.
     */
    private ItemNearbyCampaignsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView campaignsRecyclerView,
            @NonNull ConstraintLayout cardConstraint,
            @NonNull ImageView cardImage,
            @NonNull MaterialTextView changeLocation,
            @NonNull LinearLayout changeLocationLayout,
            @NonNull MaterialTextView enterLocation,
            @NonNull MaterialTextView headerText,
            @NonNull MaterialTextView locationDesc,
            @NonNull MaterialTextView locationName,
            @NonNull ConstraintLayout nearbyCampaignsCard,
            @NonNull ConstraintLayout nearbyEmptyCard,
            @NonNull MaterialTextView seeMoreCta,
            @NonNull MaterialTextView useCurrentLocation) {
        this.rootView = rootView;
        this.campaignsRecyclerView = campaignsRecyclerView;
        this.cardConstraint = cardConstraint;
        this.cardImage = cardImage;
        this.changeLocation = changeLocation;
        this.changeLocationLayout = changeLocationLayout;
        this.enterLocation = enterLocation;
        this.headerText = headerText;
        this.locationDesc = locationDesc;
        this.locationName = locationName;
        this.nearbyCampaignsCard = nearbyCampaignsCard;
        this.nearbyEmptyCard = nearbyEmptyCard;
        this.seeMoreCta = seeMoreCta;
        this.useCurrentLocation = useCurrentLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyCampaignsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false, so the returned view is the inflated root rather than the
        // parent. The parent, when given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_nearby_campaigns, parent, false);
        // Attaching by hand requires a non-null parent whenever attachToParent is true; otherwise
        // addView fails on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyCampaignsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so at the throw it still holds the id that failed.
        int id;
        // Each failed lookup leaves this labeled block early and reaches the throw; only a clean
        // pass through all thirteen lookups returns.
        missingId:
        {
            id = R.id.campaigns_recycler_view;
            RecyclerView campaignsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (campaignsRecyclerView == null) {
                break missingId;
            }

            id = R.id.card_constraint;
            ConstraintLayout cardConstraint = ViewBindings.findChildViewById(rootView, id);
            if (cardConstraint == null) {
                break missingId;
            }

            id = R.id.card_image;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.change_location;
            MaterialTextView changeLocation = ViewBindings.findChildViewById(rootView, id);
            if (changeLocation == null) {
                break missingId;
            }

            id = R.id.change_location_layout;
            LinearLayout changeLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLocationLayout == null) {
                break missingId;
            }

            id = R.id.enter_location;
            MaterialTextView enterLocation = ViewBindings.findChildViewById(rootView, id);
            if (enterLocation == null) {
                break missingId;
            }

            id = R.id.header_text;
            MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.location_desc;
            MaterialTextView locationDesc = ViewBindings.findChildViewById(rootView, id);
            if (locationDesc == null) {
                break missingId;
            }

            id = R.id.location_name;
            MaterialTextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.nearby_campaigns_card;
            ConstraintLayout nearbyCampaignsCard = ViewBindings.findChildViewById(rootView, id);
            if (nearbyCampaignsCard == null) {
                break missingId;
            }

            id = R.id.nearby_empty_card;
            ConstraintLayout nearbyEmptyCard = ViewBindings.findChildViewById(rootView, id);
            if (nearbyEmptyCard == null) {
                break missingId;
            }

            id = R.id.see_more_cta;
            MaterialTextView seeMoreCta = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreCta == null) {
                break missingId;
            }

            id = R.id.use_current_location;
            MaterialTextView useCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (useCurrentLocation == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view.
            return new ItemNearbyCampaignsBinding((ConstraintLayout) rootView, campaignsRecyclerView,
                    cardConstraint, cardImage, changeLocation, changeLocationLayout,
                    enterLocation, headerText, locationDesc, locationName, nearbyCampaignsCard,
                    nearbyEmptyCard, seeMoreCta, useCurrentLocation);
        }
        // Example: if use_current_location is absent, the twelve earlier lookups pass and id ends
        // as R.id.use_current_location. getResourceName then turns it into the package-qualified
        // name placed after the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
