/*
 * Wraps an item_title_byline layout: a LinearLayout root, exposed again as bylineComponent,
 * holding a plain View named line and a title text view. bind casts the root first, then finds
 * line and title in that order. It returns the holder only when both exist. inflate is the usual
 * entry, and bind also accepts a tree inflated elsewhere.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemTitleBylineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bylineComponent;

    /**
     * Typed only as View, so any View subclass under this id satisfies the lookup, and callers get
     * just the View methods.
     */
    @NonNull
    public final View line;

    @NonNull
    public final MaterialTextView title;

    private ItemTitleBylineBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bylineComponent, @NonNull View line,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.bylineComponent = bylineComponent;
        this.line = line;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleBylineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleBylineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_title_byline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleBylineBinding bind(@NonNull View rootView) {
        // The cast runs before the labeled block, so a wrong root type fails with
        // ClassCastException rather than with a missing-view message.
        LinearLayout bylineComponent = (LinearLayout) rootView;

        // Leaving the block means a required child view is missing.
        int id;
        // If line is absent, the block is left with id set to R.id.line and title is never
        // searched; if line exists but title does not, id holds R.id.title.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemTitleBylineBinding((LinearLayout) rootView, bylineComponent, line, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
