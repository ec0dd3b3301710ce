/*
 * Binds the campaign_section_updates layout to typed fields: a CampaignSectionComponent root,
 * title, subtitle and description texts, a gallery container, and an included photo gallery
 * wrapped in PhotoGalleryBinding. inflate inflates the layout without attaching it through the
 * inflater and passes the root to bind. bind casts the root first and then looks up each child in
 * order. It throws with the missing ID's resource name at the first view it cannot find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CampaignSectionComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Class representing UI elements associated with {@link R.layout#campaign_section_updates}
 */
public final class CampaignSectionUpdatesBinding implements ViewBinding {
    @NonNull
    private final CampaignSectionComponent rootView;

    /**
     * Same object as rootView; bind obtains it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final CampaignSectionComponent campaignSectionUpdates;

    /**
     * Nested binding over the photoGallery child, exposing that included layout's views instead of
     * a plain View.
     */
    @NonNull
    public final PhotoGalleryBinding photoGallery;

    @NonNull
    public final MaterialTextView updateSectionDescription;

    @NonNull
    public final LinearLayout updateSectionGallery;

    @NonNull
    public final MaterialTextView updateSectionSubtitle;

    @NonNull
    public final MaterialTextView updateSectionTitle;

    private CampaignSectionUpdatesBinding(@NonNull CampaignSectionComponent rootView,
            @NonNull CampaignSectionComponent campaignSectionUpdates,
            @NonNull PhotoGalleryBinding photoGallery,
            @NonNull MaterialTextView updateSectionDescription, @NonNull LinearLayout updateSectionGallery,
            @NonNull MaterialTextView updateSectionSubtitle,
            @NonNull MaterialTextView updateSectionTitle) {
        this.rootView = rootView;
        this.campaignSectionUpdates = campaignSectionUpdates;
        this.photoGallery = photoGallery;
        this.updateSectionDescription = updateSectionDescription;
        this.updateSectionGallery = updateSectionGallery;
        this.updateSectionSubtitle = updateSectionSubtitle;
        this.updateSectionTitle = updateSectionTitle;
    }

    @Override
    @NonNull
    public CampaignSectionComponent getRoot() {
        return rootView;
    }

    @NonNull
    public static CampaignSectionUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachManagerToParent is true, parent must be non-null, because addView is then called on
     * it.
     */
    @NonNull
    public static CampaignSectionUpdatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachManagerToParent) {
        // attachToRoot is always false so that inflate returns the layout root, which bind needs;
        // attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.campaign_section_updates, parent, false);
        if (attachManagerToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the five children in a fixed order and returns only when all are present.
     */
    @NonNull
    public static CampaignSectionUpdatesBinding bind(@NonNull View rootView) {
        // Here the root cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before any child is checked.
        CampaignSectionComponent campaignSectionUpdates = (CampaignSectionComponent) rootView;

        int id;
        // Every failed lookup breaks out of this labeled block to the throw at the end.
        missingId: {
            id = R.id.photoGallery;
            View photoGallery = ViewBindings.findChildViewById(rootView, id);
            if (photoGallery == null) {
                break missingId;
            }
            // Wraps the found view in its own binding, so gallery children are reached through
            // photoGallery.
            PhotoGalleryBinding binding_photoGallery = PhotoGalleryBinding.bind(photoGallery);

            id = R.id.update_section_description;
            MaterialTextView updateSectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (updateSectionDescription == null) {
                break missingId;
            }

            id = R.id.update_section_gallery;
            LinearLayout updateSectionGallery = ViewBindings.findChildViewById(rootView, id);
            if (updateSectionGallery == null) {
                break missingId;
            }

            id = R.id.update_section_subtitle;
            MaterialTextView updateSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (updateSectionSubtitle == null) {
                break missingId;
            }

            id = R.id.update_section_title;
            MaterialTextView updateSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (updateSectionTitle == null) {
                break missingId;
            }

            // rootView is cast again for the private field, so campaignSectionUpdates and getRoot
            // return the same view.
            return new CampaignSectionUpdatesBinding((CampaignSectionComponent) rootView,
                    campaignSectionUpdates, binding_photoGallery, updateSectionDescription,
                    updateSectionGallery, updateSectionSubtitle, updateSectionTitle);
        }
        // id holds the ID whose lookup failed. For example, a missing update_section_title leaves
        // id equal to R.id.update_section_title, and its resource name ends up in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
