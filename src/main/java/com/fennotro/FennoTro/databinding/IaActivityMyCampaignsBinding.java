/*
 * Binds the ia_activity_my_campaigns layout, whose CoordinatorLayout root must contain a
 * FloatingActionButton with ID fab. The inflate overloads build the view tree and hand it to bind,
 * which finds the button once and stores it in the fab field.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IaActivityMyCampaignsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    private IaActivityMyCampaignsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fab) {
        this.rootView = rootView;
        this.fab = fab;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IaActivityMyCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IaActivityMyCampaignsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only lends layout params. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ia_activity_my_campaigns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IaActivityMyCampaignsBinding bind(@NonNull View rootView) {

        // A missing fab stops binding with an NPE naming the ID. A fab view of another type throws
        // ClassCastException on this assignment.
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.fab)));
        }

        // The cast fails with ClassCastException if the root is not a CoordinatorLayout.
        return new IaActivityMyCampaignsBinding((CoordinatorLayout) rootView, fab);
    }
}
