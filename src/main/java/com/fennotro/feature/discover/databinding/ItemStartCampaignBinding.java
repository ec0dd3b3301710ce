/*
 * Binds the start campaign item, a ConstraintLayout root holding a fundraiser title and a button.
 * The root doubles as the itemStartCampaign field, and bind looks up the other two views by id,
 * throwing if either is absent. As a result, every field of a returned binding is non-null.
 */
package com.fennotro.feature.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotro.feature.discover.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * ViewBinding for R.layout.item_start_campaign
 */
public final class ItemStartCampaignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same view as getRoot(); both come from the root passed to bind.
     */
    @NonNull
    public final ConstraintLayout itemStartCampaign;

    @NonNull
    public final MaterialButton startFundraiserButton;

    @NonNull
    public final MaterialTextView startFundraiserTitle;

    private ItemStartCampaignBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemStartCampaign,
            @NonNull MaterialButton startFundraiserButton,
            @NonNull MaterialTextView startFundraiserTitle) {
        this.rootView = rootView;
        this.itemStartCampaign = itemStartCampaign;
        this.startFundraiserButton = startFundraiserButton;
        this.startFundraiserTitle = startFundraiserTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so nothing is attached and the root gets no parent-based
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartCampaignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind. When
        // attachToParent is true, parent must be non-null for the manual addView.
        View root = inflater.inflate(R.layout.item_start_campaign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartCampaignBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the throw below reports whichever of the two views was
        // missing.
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with a ClassCastException before any missing child is detected.
            ConstraintLayout itemStartCampaign = (ConstraintLayout) rootView;
            id = R.id.start_fundraiser_button;
            MaterialButton startFundraiserButton = ViewBindings.findChildViewById(rootView, id);
            if (startFundraiserButton == null) {
                break missingId;
            }

            id = R.id.start_fundraiser_title;
            MaterialTextView startFundraiserTitle = ViewBindings.findChildViewById(rootView, id);
            if (startFundraiserTitle == null) {
                break missingId;
            }

            // Reached only when both the button and the title were found under the root.
            return new ItemStartCampaignBinding((ConstraintLayout) rootView, itemStartCampaign,
                    startFundraiserButton, startFundraiserTitle);
        }
        // Example: if start_fundraiser_title is missing, the button check passes first and the
        // message ends with the package-qualified name for id/start_fundraiser_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
