/*
 * Holds an inflated generic_separator_full_layout with its LinearLayout root and its single child
 * view, seperator. Both inflate overloads end in bind, and bind also accepts a view inflated
 * elsewhere. bind finds the child once, so callers read the field instead of searching the view
 * tree again.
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

public final class GenericSeparatorFullLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View seperator;

    private GenericSeparatorFullLayoutBinding(@NonNull LinearLayout rootView, @NonNull View seperator) {
        this.rootView = rootView;
        this.seperator = seperator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericSeparatorFullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericSeparatorFullLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached here, so the parent, if given, only supplies layout params.
        // Attaching happens below, and passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.generic_separator_full_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericSeparatorFullLayoutBinding bind(@NonNull View rootView) {

        // findChildViewById searches only below rootView, not rootView itself, and returns null
        // when the ID is absent.
        View seperator = ViewBindings.findChildViewById(rootView, R.id.seperator);
        if (seperator == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.seperator)));
        }

        // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
        return new GenericSeparatorFullLayoutBinding((LinearLayout) rootView, seperator);
    }
}
