/*
 * Binds the views of the campaign_section_team layout to typed fields, so callers reach each child
 * without their own lookups. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by ID in a fixed order and wraps the avatar byline child in
 * its own nested binding. It stops at the first ID it cannot find and throws with that ID's
 * resource name. The root must be a CampaignSectionComponent and is stored twice, privately for
 * getRoot and publicly as campaignSectionTeam, and the private constructor is reached only through
 * bind.
 */
package com.FennoTro.FennoTro.databinding;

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

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.AvatarBylineComponent;
import com.FennoTro.FennoTro.components.CampaignSectionComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Class representing UI elements associated with {@link R.layout#campaign_section_team}
 */
public final class CampaignSectionTeamBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; it is the same object that is exposed publicly as
     * campaignSectionTeam.
     */
    @NonNull
    private final CampaignSectionComponent rootView;

    @NonNull
    public final ImageView addTeamButton;

    /**
     * A nested binding built around the avatar_byline_component child, so callers reach that
     * included layout's views through this binding and not through a bare View.
     */
    @NonNull
    public final AvatarBylineComponentBinding avatarBylineComponent;

    /**
     * Set by casting the root in bind, not by a child lookup, so it always refers to the same view
     * as rootView.
     */
    @NonNull
    public final CampaignSectionComponent campaignSectionTeam;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialTextView createTeamDescription;

    @NonNull
    public final MaterialTextView createTeamSubtitle;

    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * Typed as the AvatarBylineComponent view itself, unlike avatarBylineComponent, which is a
     * nested binding.
     */
    @NonNull
    public final AvatarBylineComponent memberSection;

    @NonNull
    public final MaterialTextView teamMemberTitle;

    @NonNull
    public final ShapeableImageView teamPhoto;

    @NonNull
    public final ImageView teamPhotoEmpty;

    @NonNull
    public final MaterialTextView teamSectionTitle;

    @NonNull
    public final ConstraintLayout teamTitleSection;

    private CampaignSectionTeamBinding(@NonNull CampaignSectionComponent rootView,
            @NonNull ImageView addTeamButton, @NonNull AvatarBylineComponentBinding avatarBylineComponent,
            @NonNull CampaignSectionComponent campaignSectionTeam, @NonNull LinearLayout contentLayout,
            @NonNull MaterialTextView createTeamDescription,
            @NonNull MaterialTextView createTeamSubtitle, @NonNull ConstraintLayout emptyLayout,
            @NonNull AvatarBylineComponent memberSection, @NonNull MaterialTextView teamMemberTitle,
            @NonNull ShapeableImageView teamPhoto, @NonNull ImageView teamPhotoEmpty,
            @NonNull MaterialTextView teamSectionTitle, @NonNull ConstraintLayout teamTitleSection) {
        this.rootView = rootView;
        this.addTeamButton = addTeamButton;
        this.avatarBylineComponent = avatarBylineComponent;
        this.campaignSectionTeam = campaignSectionTeam;
        this.contentLayout = contentLayout;
        this.createTeamDescription = createTeamDescription;
        this.createTeamSubtitle = createTeamSubtitle;
        this.emptyLayout = emptyLayout;
        this.memberSection = memberSection;
        this.teamMemberTitle = teamMemberTitle;
        this.teamPhoto = teamPhoto;
        this.teamPhotoEmpty = teamPhotoEmpty;
        this.teamSectionTitle = teamSectionTitle;
        this.teamTitleSection = teamTitleSection;
    }

    /**
     * Narrows the ViewBinding return type to CampaignSectionComponent, so callers can use the root
     * without a cast.
     */
    @Override
    @NonNull
    public CampaignSectionComponent getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static CampaignSectionTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachManagerToParent is true, parent must be non-null, because addView
     * is called on it directly.
     */
    @NonNull
    public static CampaignSectionTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachManagerToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root and not parent; a
        // non-null parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.campaign_section_team, parent, false);
        if (attachManagerToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Returns a binding only when every required child is found; the first absent ID ends the
     * search.
     */
    @NonNull
    public static CampaignSectionTeamBinding bind(@NonNull View rootView) {
        // Holds the ID currently being sought, so after a break it identifies the view that was
        // missing.
        int id;
        // Labeled block: each failed lookup breaks out to the shared error path below, and full
        // success returns from inside the block.
        missingId: {
            id = R.id.add_team_button;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches.
            ImageView addTeamButton = ViewBindings.findChildViewById(rootView, id);
            if (addTeamButton == null) {
                break missingId;
            }

            id = R.id.avatar_byline_component;
            View avatarBylineComponent = ViewBindings.findChildViewById(rootView, id);
            if (avatarBylineComponent == null) {
                break missingId;
            }
            // The found child is handed to AvatarBylineComponentBinding.bind, so the field exposes
            // that layout's views through its own binding.
            AvatarBylineComponentBinding binding_avatarBylineComponent = AvatarBylineComponentBinding.bind(avatarBylineComponent);

            // The root is cast rather than looked up because the section is the root itself; a
            // root of another type throws ClassCastException here, after the first two lookups
            // have already passed.
            CampaignSectionComponent campaignSectionTeam = (CampaignSectionComponent) rootView;

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.create_team_description;
            MaterialTextView createTeamDescription = ViewBindings.findChildViewById(rootView, id);
            if (createTeamDescription == null) {
                break missingId;
            }

            id = R.id.create_team_subtitle;
            MaterialTextView createTeamSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (createTeamSubtitle == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.member_section;
            AvatarBylineComponent memberSection = ViewBindings.findChildViewById(rootView, id);
            if (memberSection == null) {
                break missingId;
            }

            id = R.id.team_member_title;
            MaterialTextView teamMemberTitle = ViewBindings.findChildViewById(rootView, id);
            if (teamMemberTitle == null) {
                break missingId;
            }

            id = R.id.team_photo;
            ShapeableImageView teamPhoto = ViewBindings.findChildViewById(rootView, id);
            if (teamPhoto == null) {
                break missingId;
            }

            id = R.id.team_photo_empty;
            ImageView teamPhotoEmpty = ViewBindings.findChildViewById(rootView, id);
            if (teamPhotoEmpty == null) {
                break missingId;
            }

            id = R.id.team_section_title;
            MaterialTextView teamSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (teamSectionTitle == null) {
                break missingId;
            }

            id = R.id.team_title_section;
            ConstraintLayout teamTitleSection = ViewBindings.findChildViewById(rootView, id);
            if (teamTitleSection == null) {
                break missingId;
            }

            // The root is cast again for the private field, so rootView and campaignSectionTeam
            // hold the same reference.
            return new CampaignSectionTeamBinding((CampaignSectionComponent) rootView, addTeamButton,
                    binding_avatarBylineComponent, campaignSectionTeam, contentLayout,
                    createTeamDescription, createTeamSubtitle, emptyLayout, memberSection,
                    teamMemberTitle, teamPhoto, teamPhotoEmpty, teamSectionTitle, teamTitleSection);
        }
        // id still holds the last ID tried. For example, if team_photo is absent, the break came
        // right after id was set to R.id.team_photo, so that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException whose message ends with the resource
        // name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
