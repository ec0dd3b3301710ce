/*
 * Wraps an item_warning_review layout: a ConstraintLayout root holding a warning image plus title
 * and subtitle text views. inflate builds the tree and passes it to bind, which finds three
 * children by id in a fixed order. The first one not found stops the search and produces a
 * NullPointerException naming it; otherwise a holder with all three is returned. Fields are final
 * and point into the one tree, so each inflated row needs its own binding.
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

public final class ItemWarningReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageWarning;

    @NonNull
    public final MaterialTextView subtitleWarning;

    @NonNull
    public final MaterialTextView titleWarning;

    private ItemWarningReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageWarning, @NonNull MaterialTextView subtitleWarning,
            @NonNull MaterialTextView titleWarning) {
        this.rootView = rootView;
        this.imageWarning = imageWarning;
        this.subtitleWarning = subtitleWarning;
        this.titleWarning = titleWarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarningReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarningReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned rather than parent, since attach is false; the addView
        // below attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_warning_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarningReviewBinding bind(@NonNull View rootView) {
        // Leaving the block means a required child view is missing.
        int id;
        // Order is image, subtitle, title. For example, with the image present and the subtitle
        // missing, id holds R.id.subtitle_warning at the break and the title is never looked up.
        missingId: {
            id = R.id.image_warning;
            ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
            if (imageWarning == null) {
                break missingId;
            }

            id = R.id.subtitle_warning;
            MaterialTextView subtitleWarning = ViewBindings.findChildViewById(rootView, id);
            if (subtitleWarning == null) {
                break missingId;
            }

            id = R.id.title_warning;
            MaterialTextView titleWarning = ViewBindings.findChildViewById(rootView, id);
            if (titleWarning == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout; all three lookups
            // have passed by this point.
            return new ItemWarningReviewBinding((ConstraintLayout) rootView, imageWarning,
                    subtitleWarning, titleWarning);
        }
        // Resolves the failing id to its resource name, so the message shows the name rather than
        // the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
