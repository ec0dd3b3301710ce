/*
 * Binds the ia_activity_content_view layout, a CoordinatorLayout root holding one MaterialTextView
 * with ID content. inflate produces the view tree, and bind finds the text view once, after which
 * callers use the content field directly.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class IaActivityContentViewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialTextView content;

    private IaActivityContentViewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialTextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IaActivityContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IaActivityContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only layout params here; it is attached below only on request and must
        // then be non-null.
        View root = inflater.inflate(R.layout.ia_activity_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IaActivityContentViewBinding bind(@NonNull View rootView) {

        // The search starts at the root's children, so the text view must sit below the root. A
        // missing ID throws an NPE naming it.
        MaterialTextView content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.content)));
        }

        // The root is cast to CoordinatorLayout, so any other root type throws ClassCastException.
        return new IaActivityContentViewBinding((CoordinatorLayout) rootView, content);
    }
}
