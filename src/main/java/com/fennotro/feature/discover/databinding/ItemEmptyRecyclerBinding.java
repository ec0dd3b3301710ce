/*
 * View binding for an empty-state layout whose root is typed only as View, so any root element is
 * accepted and no child lookups are done. inflate() passes the new view to bind(), which rejects
 * only a null root.
 */
package com.fennotro.feature.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennotro.feature.discover.R;


/**
 * ViewBinding for R.layout.item_empty_recycler (a layout whose root has no child views to bind).
 */
public final class ItemEmptyRecyclerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemEmptyRecyclerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params apply, then added to the parent
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.item_empty_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyRecyclerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // This cast cannot fail, unlike the typed root casts of the other bindings.
        return new ItemEmptyRecyclerBinding((View) rootView);
    }
}
