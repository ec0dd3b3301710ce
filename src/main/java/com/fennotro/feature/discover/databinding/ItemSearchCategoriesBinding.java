/*
 * Binds the search category item, a ConstraintLayout root with a title text and an icon. bind
 * finds the two children by id and uses the root itself as the category card, so callers reach all
 * three through typed fields after inflate or bind.
 */
package com.fennotro.feature.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotro.feature.discover.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * ViewBinding for R.layout.item_search_categories
 */
public final class ItemSearchCategoriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView actionTitle;

    /**
     * Same object as the root returned by getRoot(), not a separate child view.
     */
    @NonNull
    public final ConstraintLayout categoryCard;

    @NonNull
    public final ImageView categoryIcon;

    private ItemSearchCategoriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView actionTitle,
            @NonNull ConstraintLayout categoryCard,
            @NonNull ImageView categoryIcon) {
        this.rootView = rootView;
        this.actionTitle = actionTitle;
        this.categoryCard = categoryCard;
        this.categoryIcon = categoryIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value as the inflated root; attaching, if asked for, is done by
        // hand on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCategoriesBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks to the throw with id still naming it; only finding both children
        // reaches the return.
        missingId:
        {
            id = R.id.action_title;
            MaterialTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            // The card is the root view, cast rather than searched for, since findChildViewById
            // looks only below the root. This cast runs after the title lookup, so a
            // non-ConstraintLayout root fails here only once action_title has been found.
            ConstraintLayout categoryCard = (ConstraintLayout) rootView;
            id = R.id.category_icon;
            ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            return new ItemSearchCategoriesBinding((ConstraintLayout) rootView, actionTitle,
                    categoryCard, categoryIcon);
        }
        // Example: without category_icon, the message ends with the package-qualified name for
        // id/category_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
