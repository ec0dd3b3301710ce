/*
 * Binds the ia_activity_main layout: a ConstraintLayout root that must contain a
 * BottomNavigationView, a LinearLayout, a CoordinatorLayout and a GFMViewPager. inflate creates
 * the view tree, and bind finds the four children in order. It builds the binding only when all
 * are present and otherwise throws with the name of the first missing ID.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class IaActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final LinearLayout contentLoadingOverlay;

    @NonNull
    public final CoordinatorLayout mainLayout;

    @NonNull
    public final GFMViewPager pager;

    private IaActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull LinearLayout contentLoadingOverlay, @NonNull CoordinatorLayout mainLayout,
            @NonNull GFMViewPager pager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.contentLoadingOverlay = contentLoadingOverlay;
        this.mainLayout = mainLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IaActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IaActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the parent's layout params. addView below attaches only on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.ia_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IaActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup sets id and breaks out of this block, bypassing the return, so the
        // statements after the block run only for a missing view.
        missingId: {

            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
            if (bottomNavigation == null) {
                id = R.id.bottom_navigation;
                break missingId;
            }

            LinearLayout contentLoadingOverlay = ViewBindings.findChildViewById(rootView, R.id.contentLoadingOverlay);
            if (contentLoadingOverlay == null) {
                id = R.id.contentLoadingOverlay;
                break missingId;
            }

            // main_layout is a child CoordinatorLayout, separate from the ConstraintLayout root,
            // so it is found by lookup rather than taken from rootView.
            CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
            if (mainLayout == null) {
                id = R.id.main_layout;
                break missingId;
            }

            // The lookup is generic, so the found view is cast to GFMViewPager on assignment, and
            // a view of another type throws ClassCastException.
            GFMViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
            if (pager == null) {
                id = R.id.pager;
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast fails otherwise, even though all four
            // children were found.
            return new IaActivityMainBinding((ConstraintLayout) rootView, bottomNavigation,
                    contentLoadingOverlay, mainLayout, pager);
        }
        // The numeric ID is resolved to its resource name. For example, a layout without pager
        // gives a message ending in id/pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
