/*
 * Binds the charity_card_content layout, a ConstraintLayout holding an organization title,
 * description and image, to typed fields. inflate inflates the layout and calls bind. bind looks
 * up the description, then takes the root as organizationHolder, then looks up the image and the
 * title, throwing with the resource name of the first missing ID.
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
 * Class representing UI elements associated with {@link R.layout#charity_card_content}
 */
public final class CharityCardContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView organizationDescription;

    /**
     * Same object as rootView; bind obtains it by casting the root, not through a child lookup.
     */
    @NonNull
    public final ConstraintLayout organizationHolder;

    @NonNull
    public final ImageView organizationImage;

    @NonNull
    public final MaterialTextView organizationTitle;

    private CharityCardContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView organizationDescription,
            @NonNull ConstraintLayout organizationHolder, @NonNull ImageView organizationImage,
            @NonNull MaterialTextView organizationTitle) {
        this.rootView = rootView;
        this.organizationDescription = organizationDescription;
        this.organizationHolder = organizationHolder;
        this.organizationImage = organizationImage;
        this.organizationTitle = organizationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharityCardContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachManagerToParent is true, parent must be non-null, because addView is called on
     * it.
     */
    @NonNull
    public static CharityCardContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachManagerToParent) {
        View root = inflater.inflate(R.layout.charity_card_content, parent, false);
        if (attachManagerToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when the description, image and title are all found under the root.
     */
    @NonNull
    public static CharityCardContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The description lookup comes before the root cast, so a missing description is
            // reported even when the root type is also wrong.
            id = R.id.organization_description;
            MaterialTextView organizationDescription = ViewBindings.findChildViewById(rootView, id);
            if (organizationDescription == null) {
                break missingId;
            }

            // Casting here means a root that is not a ConstraintLayout throws ClassCastException,
            // after the description has been found and before the image and title are checked.
            ConstraintLayout organizationHolder = (ConstraintLayout) rootView;

            id = R.id.organization_image;
            ImageView organizationImage = ViewBindings.findChildViewById(rootView, id);
            if (organizationImage == null) {
                break missingId;
            }

            id = R.id.organization_title;
            MaterialTextView organizationTitle = ViewBindings.findChildViewById(rootView, id);
            if (organizationTitle == null) {
                break missingId;
            }

            // The root is cast again for the private field, so organizationHolder and getRoot
            // return the same view.
            return new CharityCardContentBinding((ConstraintLayout) rootView,
                    organizationDescription, organizationHolder, organizationImage,
                    organizationTitle);
        }
        // id holds the failed lookup. For example, a missing organization_image leaves id at
        // R.id.organization_image, and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
