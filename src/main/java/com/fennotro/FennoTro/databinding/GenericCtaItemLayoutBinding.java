/*
 * Binds the generic call-to-action item layout, a LinearLayout root with two required TextViews.
 * inflate creates the tree from R.layout.generic_cta_item_layout and passes it to bind, which
 * looks up callToActionItem and then textItem and either returns the binding or throws naming the
 * first absent ID.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class GenericCtaItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView callToActionItem;

    @NonNull
    public final TextView textItem;

    /**
     * Private; instances come only from bind, with both text views confirmed non-null.
     */
    private GenericCtaItemLayoutBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView callToActionItem, @NonNull TextView textItem) {
        this.rootView = rootView;
        this.callToActionItem = callToActionItem;
        this.textItem = textItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericCtaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericCtaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so the layout root, not parent, reaches bind; parent is
        // still used to build the root's layout params.
        View root = inflater.inflate(R.layout.generic_cta_item_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericCtaItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.callToActionItem;
            TextView callToActionItem = rootView.findViewById(id);
            if (callToActionItem == null) {
                break missingId;
            }

            id = R.id.textItem;
            TextView textItem = rootView.findViewById(id);
            if (textItem == null) {
                break missingId;
            }

            return new GenericCtaItemLayoutBinding((LinearLayout) rootView, callToActionItem, textItem);
        }
        // Example: if callToActionItem is present and textItem is missing, id equals R.id.textItem
        // here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
