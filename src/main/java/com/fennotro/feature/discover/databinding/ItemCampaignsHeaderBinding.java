/*
 * View binding for a list header layout whose root is a single MaterialTextView, returned by
 * getRoot() as that type. inflate() creates the view without attaching, adds it to the parent only
 * when asked, and passes it to bind(), which checks for null and casts.
 */
package com.fennotro.feature.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennotro.feature.discover.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * ViewBinding for R.layout.item_campaigns_header (a layout whose root has no child views to bind).
 */
public final class ItemCampaignsHeaderBinding implements ViewBinding {
    @NonNull
    private final MaterialTextView rootView;

    private ItemCampaignsHeaderBinding(@NonNull MaterialTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCampaignsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCampaignsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false still builds the root's layout params from the parent, so
        // its layout_width and layout_height are honoured.
        View root = inflater.inflate(R.layout.item_campaigns_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCampaignsHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type fails here with ClassCastException.
        return new ItemCampaignsHeaderBinding((MaterialTextView) rootView);
    }
}
