/*
 * Wraps an item_video layout: a FrameLayout root holding a background ImageView and an
 * OverPlayView overlay. inflate builds the tree and calls bind, which looks up the image and then
 * the overlay by id. It returns a holder of both, or throws naming the first one absent. The
 * overlay field is typed as OverPlayView, so a view of another class under overlay_playvideo fails
 * with ClassCastException at the lookup.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.native_campaign.custom_view.OverPlayView;

public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final OverPlayView overlayPlayvideo;

    private ItemVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBackground,
            @NonNull OverPlayView overlayPlayvideo) {
        this.rootView = rootView;
        this.imageBackground = imageBackground;
        this.overlayPlayvideo = overlayPlayvideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take LayoutParams from parent, while
        // inflate still returns the FrameLayout root.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // Leaving the block means a required child view is missing.
        int id;
        // Image first, overlay second: with both missing, the message names image_background only,
        // since the first break skips the overlay lookup.
        missingId: {
            id = R.id.image_background;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.overlay_playvideo;
            OverPlayView overlayPlayvideo = ViewBindings.findChildViewById(rootView, id);
            if (overlayPlayvideo == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root is not a FrameLayout.
            return new ItemVideoBinding((FrameLayout) rootView, imageBackground, overlayPlayvideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
