/*
 * Binds the campaign_update_photo_item layout, a ConstraintLayout root holding a caption text, a
 * play button image and the photo image, to typed fields. inflate inflates the layout, optionally
 * adds it to parent, and calls bind. bind looks up the three children in order and throws with the
 * resource name of the first one missing.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Class representing UI elements associated with {@link R.layout#campaign_update_photo_item}
 */
public final class CampaignUpdatePhotoItemBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind fills it by casting the view it receives.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView photoCaptionText;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView updatePhotoImage;

    private CampaignUpdatePhotoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView photoCaptionText, @NonNull ImageView playButton,
            @NonNull ImageView updatePhotoImage) {
        this.rootView = rootView;
        this.photoCaptionText = photoCaptionText;
        this.playButton = playButton;
        this.updatePhotoImage = updatePhotoImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampaignUpdatePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachManagerToParent is false, because otherwise addView is
     * called on it.
     */
    @NonNull
    public static CampaignUpdatePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachManagerToParent) {
        // Passing false keeps the returned view as the layout root; parent only provides
        // LayoutParams.
        View root = inflater.inflate(R.layout.campaign_update_photo_item, parent, false);
        if (attachManagerToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up photo_caption_text, play_button and update_photo_image in that order, searching
     * only below the root, and stops at the first one that is null.
     */
    @NonNull
    public static CampaignUpdatePhotoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.photo_caption_text;
            MaterialTextView photoCaptionText = ViewBindings.findChildViewById(rootView, id);
            if (photoCaptionText == null) {
                break missingId;
            }

            id = R.id.play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.update_photo_image;
            ImageView updatePhotoImage = ViewBindings.findChildViewById(rootView, id);
            if (updatePhotoImage == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a missing child is
            // reported before a wrong root type would be.
            return new CampaignUpdatePhotoItemBinding((ConstraintLayout) rootView, photoCaptionText,
                    playButton, updatePhotoImage);
        }
        // id names the failed lookup. For example, if play_button is absent, the message carries
        // play_button's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
