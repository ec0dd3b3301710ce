/*
 * Wraps an item_unsen_donation_header layout whose ConstraintLayout root also serves as
 * donationsTitleHolder and contains one required header text view. inflate builds the tree and
 * calls bind. bind casts the root and looks up unsen_donations_header, throwing with the id's
 * resource name if it is absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemUnsenDonationHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final ConstraintLayout donationsTitleHolder;

    @NonNull
    public final MaterialTextView unsenDonationsHeader;

    private ItemUnsenDonationHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout donationsTitleHolder,
            @NonNull MaterialTextView unsenDonationsHeader) {
        this.rootView = rootView;
        this.donationsTitleHolder = donationsTitleHolder;
        this.unsenDonationsHeader = unsenDonationsHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnsenDonationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnsenDonationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the returned view is the header root that bind expects;
        // attaching follows only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_unsen_donation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnsenDonationHeaderBinding bind(@NonNull View rootView) {
        // Any root that is not a ConstraintLayout fails here with ClassCastException, before the
        // header lookup.
        ConstraintLayout donationsTitleHolder = (ConstraintLayout) rootView;

        int id = R.id.unsen_donations_header;
        // Returns null when no view below the root has this id, which leads to the exception just
        // below.
        MaterialTextView unsenDonationsHeader = ViewBindings.findChildViewById(rootView, id);
        if (unsenDonationsHeader == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemUnsenDonationHeaderBinding((ConstraintLayout) rootView,
                donationsTitleHolder, unsenDonationsHeader);
    }
}
