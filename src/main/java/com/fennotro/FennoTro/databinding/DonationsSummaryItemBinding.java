/*
 * Wraps the donations summary item layout so callers reach its required child views through typed
 * final fields, with the face pile exposed as a nested FacepileViewBinding. Both inflate overloads
 * build the tree from R.layout.donations_summary_item and hand its root to bind, which resolves
 * every ID and either returns a complete binding or throws.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class DonationsSummaryItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout donationSummaryLayoutItem;

    /**
     * Built by FacepileViewBinding.bind over the view found at R.id.facepile_v2, so its own fields
     * reach the five face slots.
     */
    @NonNull
    public final FacepileViewBinding facepileV2;

    @NonNull
    public final TextView moreDonationsToSee;

    @NonNull
    public final TextView noDonationsToSee;

    @NonNull
    public final TextView numberOfDonors;

    @NonNull
    public final TextView unseenNewDonations;

    private DonationsSummaryItemBinding(@NonNull FrameLayout rootView,
                                        @NonNull RelativeLayout donationSummaryLayoutItem, @NonNull FacepileViewBinding facepileV2,
                                        @NonNull TextView moreDonationsToSee, @NonNull TextView noDonationsToSee,
                                        @NonNull TextView numberOfDonors, @NonNull TextView unseenNewDonations) {
        this.rootView = rootView;
        this.donationSummaryLayoutItem = donationSummaryLayoutItem;
        this.facepileV2 = facepileV2;
        this.moreDonationsToSee = moreDonationsToSee;
        this.noDonationsToSee = noDonationsToSee;
        this.numberOfDonors = numberOfDonors;
        this.unseenNewDonations = unseenNewDonations;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DonationsSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DonationsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the item root, not parent, and that
        // root is what bind must receive; parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.donations_summary_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DonationsSummaryItemBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.donation_summary_layout_item;
            RelativeLayout donationSummaryLayoutItem = rootView.findViewById(id);
            if (donationSummaryLayoutItem == null) {
                break missingId;
            }

            id = R.id.facepile_v2;
            // Found as a plain View; FacepileViewBinding.bind casts it to LinearLayout and throws
            // its own missing-view error if any of its ten children is absent.
            View facepileV2 = rootView.findViewById(id);
            if (facepileV2 == null) {
                break missingId;
            }
            FacepileViewBinding binding_facepileV2 = FacepileViewBinding.bind(facepileV2);

            id = R.id.more_donations_to_see;
            TextView moreDonationsToSee = rootView.findViewById(id);
            if (moreDonationsToSee == null) {
                break missingId;
            }

            id = R.id.no_donations_to_see;
            TextView noDonationsToSee = rootView.findViewById(id);
            if (noDonationsToSee == null) {
                break missingId;
            }

            id = R.id.number_of_donors;
            TextView numberOfDonors = rootView.findViewById(id);
            if (numberOfDonors == null) {
                break missingId;
            }

            id = R.id.unseen_new_donations;
            TextView unseenNewDonations = rootView.findViewById(id);
            if (unseenNewDonations == null) {
                break missingId;
            }

            // Needs a FrameLayout root; any other root type throws ClassCastException even when
            // every ID was found.
            return new DonationsSummaryItemBinding((FrameLayout) rootView, donationSummaryLayoutItem,
                    binding_facepileV2, moreDonationsToSee, noDonationsToSee, numberOfDonors,
                    unseenNewDonations);
        }
        // Reached only through break. Example: if the first three lookups succeed and
        // no_donations_to_see is absent, id equals R.id.no_donations_to_see and the message names
        // that resource; later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
