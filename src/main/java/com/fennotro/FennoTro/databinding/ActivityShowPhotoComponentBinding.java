/*
 * Binds the photo-viewer layout to typed fields. inflate builds the view tree from
 * R.layout.activity_show_photo_component and hands its root to bind. bind looks up four child
 * views by id and passes them, with the root, to the private constructor. If any lookup fails,
 * bind throws a NullPointerException naming the first missing id, so a returned binding has every
 * field set.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.FennoTro.FennoTro.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityShowPhotoComponentBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; it is reached only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView arrow;

    @NonNull
    public final LinearLayout buttonBack;

    @NonNull
    public final MaterialTextView photoCount;

    @NonNull
    public final ViewPager2 photoLayoutPager;

    /**
     * Only bind calls this, and only after all four lookups have returned non-null views.
     */
    private ActivityShowPhotoComponentBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView arrow,
            @NonNull LinearLayout buttonBack, @NonNull MaterialTextView photoCount,
            @NonNull ViewPager2 photoLayoutPager) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.buttonBack = buttonBack;
        this.photoCount = photoCount;
        this.photoLayoutPager = photoLayoutPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
     * from a container and is not attached anywhere.
     */
    @NonNull
    public static ActivityShowPhotoComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so it can build layout params for the root.
     * attachToRoot stays false and attaching is done here with addView, so bind always receives
     * the layout's own root. When attachToParent is true, parent must be non-null, because addView
     * is called on it.
     */
    @NonNull
    public static ActivityShowPhotoComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show_photo_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowPhotoComponentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. The
        // checks run arrow, button_back, photo_count, photo_layout_pager; if both arrow and
        // photo_count are missing, only arrow is reported.
        missingId: {
            id = R.id.arrow;
            LottieAnimationView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.button_back;
            LinearLayout buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.photo_count;
            MaterialTextView photoCount = ViewBindings.findChildViewById(rootView, id);
            if (photoCount == null) {
                break missingId;
            }

            id = R.id.photo_layout_pager;
            ViewPager2 photoLayoutPager = ViewBindings.findChildViewById(rootView, id);
            if (photoLayoutPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here instead of the missing-view exception.
            return new ActivityShowPhotoComponentBinding((ConstraintLayout) rootView, arrow, buttonBack, photoCount,
                    photoLayoutPager);
        }
        // getResourceName turns the int id into a "package:id/name" string, so a missing
        // R.id.photo_count gives a message ending in "id/photo_count".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
