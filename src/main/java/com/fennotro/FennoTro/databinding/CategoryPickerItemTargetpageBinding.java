/*
 * Binds the category_picker_item_targetpage layout, whose root is itself a single
 * MaterialTextView, so no child lookup is needed. inflate inflates the layout and calls bind, and
 * bind casts the root and stores it both as the root and as text1.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Class representing UI elements associated with {@link R.layout#category_picker_item_targetpage}
 */
public final class CategoryPickerItemTargetpageBinding implements ViewBinding {
    @NonNull
    private final MaterialTextView rootView;

    /**
     * Same object as the root view; the layout consists of this one text view.
     */
    @NonNull
    public final MaterialTextView text1;

    private CategoryPickerItemTargetpageBinding(@NonNull MaterialTextView rootView,
            @NonNull MaterialTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryPickerItemTargetpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryPickerItemTargetpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachManagerToParent) {
        View root = inflater.inflate(R.layout.category_picker_item_targetpage, parent, false);
        if (attachManagerToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Has no missing-ID path, because the only view it needs is the root itself.
     */
    @NonNull
    public static CategoryPickerItemTargetpageBinding bind(@NonNull View rootView) {
        // No child lookup touches rootView here, so this explicit check makes a null root throw
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast to MaterialTextView, so a root of any other type throws
        // ClassCastException; text1 and getRoot then return the same view.
        MaterialTextView text1 = (MaterialTextView) rootView;

        return new CategoryPickerItemTargetpageBinding((MaterialTextView) rootView, text1);
    }
}
