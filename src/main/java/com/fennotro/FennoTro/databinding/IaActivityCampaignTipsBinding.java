/*
 * Binds the ia_activity_campaign_tips layout, whose CoordinatorLayout root must contain a
 * RecyclerView with ID feed_recycler_view. The inflate overloads build the view tree and pass it
 * to bind, which looks the list up once and stores it in feedRecyclerView.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class IaActivityCampaignTipsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView feedRecyclerView;

    private IaActivityCampaignTipsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView feedRecyclerView) {
        this.rootView = rootView;
        this.feedRecyclerView = feedRecyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IaActivityCampaignTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IaActivityCampaignTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. Attaching follows when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ia_activity_campaign_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IaActivityCampaignTipsBinding bind(@NonNull View rootView) {

        // The lookup covers only the root's descendants. If the ID is absent, the NPE message
        // carries its resource name. If the view found is not a RecyclerView, the assignment
        // throws ClassCastException.
        RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, R.id.feed_recycler_view);
        if (feedRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.feed_recycler_view)));
        }

        // The root must be a CoordinatorLayout or this cast throws ClassCastException.
        return new IaActivityCampaignTipsBinding((CoordinatorLayout) rootView, feedRecyclerView);
    }
}
