/*
 * Wraps an item_member_byline layout whose root view is itself a BylineComponent, so bind makes no
 * child lookups: it only casts the root and stores it. The same object fills both rootView and
 * bylineComponent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.BylineComponent;

public final class ItemMemberBylineBinding implements ViewBinding {
    @NonNull
    private final BylineComponent rootView;

    @NonNull
    public final BylineComponent bylineComponent;

    private ItemMemberBylineBinding(@NonNull BylineComponent rootView,
            @NonNull BylineComponent bylineComponent) {
        this.rootView = rootView;
        this.bylineComponent = bylineComponent;
    }

    @Override
    @NonNull
    public BylineComponent getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberBylineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberBylineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_member_byline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberBylineBinding bind(@NonNull View rootView) {
        // With no child lookup, nothing else here dereferences rootView before the cast. Casting
        // null would succeed and yield a binding holding nulls, so this explicit check is what
        // rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any view type other than BylineComponent.
        BylineComponent bylineComponent = (BylineComponent) rootView;

        return new ItemMemberBylineBinding((BylineComponent) rootView, bylineComponent);
    }
}
