/*
 * Binds the ia_activity_campaign_share layout. Its CoordinatorLayout root holds a toolbar, a
 * content area, a manage button, two line containers, a top border and two child views that are
 * wrapped in bindings of their own. inflate creates the view tree, and bind resolves every
 * required child in a fixed order, stopping at the first missing one. The two wrapped children are
 * bound by calling ActivityShareCampaignSkeletonBinding.bind and
 * RecyclerWithoutSwipeRefreshLayoutBinding.bind on the found views, so their checks run inside
 * this same call.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.FundraiserToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class IaActivityCampaignShareBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FundraiserToolbar appbar;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final MaterialTextView manageFundraiserButton;

    @NonNull
    public final LinearLayout postedLine;

    @NonNull
    public final ActivityShareCampaignSkeletonBinding shareCampaignSkeleton;

    @NonNull
    public final LinearLayout sharedLine;

    @NonNull
    public final RecyclerWithoutSwipeRefreshLayoutBinding swipeRefreshLayout;

    @NonNull
    public final View topBorder;

    private IaActivityCampaignShareBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FundraiserToolbar appbar, @NonNull LinearLayout content,
            @NonNull MaterialTextView manageFundraiserButton, @NonNull LinearLayout postedLine,
            @NonNull ActivityShareCampaignSkeletonBinding shareCampaignSkeleton,
            @NonNull LinearLayout sharedLine,
            @NonNull RecyclerWithoutSwipeRefreshLayoutBinding swipeRefreshLayout,
            @NonNull View topBorder) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.content = content;
        this.manageFundraiserButton = manageFundraiserButton;
        this.postedLine = postedLine;
        this.shareCampaignSkeleton = shareCampaignSkeleton;
        this.sharedLine = sharedLine;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topBorder = topBorder;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IaActivityCampaignShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IaActivityCampaignShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is present it only provides layout params at inflation. The view is added
        // afterwards only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.ia_activity_campaign_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IaActivityCampaignShareBinding bind(@NonNull View rootView) {
        int id;
        // Every required child is checked inside this labeled block. A null result stores that ID
        // and breaks past the return, so reaching the code after the block always means a view was
        // missing. The reported ID is the first one missing in lookup order.
        missingId: {

            FundraiserToolbar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
            if (appbar == null) {
                id = R.id.appbar;
                break missingId;
            }

            LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                id = R.id.content;
                break missingId;
            }

            MaterialTextView manageFundraiserButton = ViewBindings.findChildViewById(rootView, R.id.manage_fundraiser_button);
            if (manageFundraiserButton == null) {
                id = R.id.manage_fundraiser_button;
                break missingId;
            }

            LinearLayout postedLine = ViewBindings.findChildViewById(rootView, R.id.posted_line);
            if (postedLine == null) {
                id = R.id.posted_line;
                break missingId;
            }

            // This child is found as a plain View because a separate binding class wraps it.
            View shareCampaignSkeleton = ViewBindings.findChildViewById(rootView, R.id.share_campaign_skeleton);
            if (shareCampaignSkeleton == null) {
                id = R.id.share_campaign_skeleton;
                break missingId;
            }
            // The nested bind runs before the remaining lookups. If the skeleton's own bind
            // throws, that exception comes from here, even if shared_line or top_border is also
            // missing.
            ActivityShareCampaignSkeletonBinding binding_shareCampaignSkeleton = ActivityShareCampaignSkeletonBinding.bind(shareCampaignSkeleton);

            LinearLayout sharedLine = ViewBindings.findChildViewById(rootView, R.id.shared_line);
            if (sharedLine == null) {
                id = R.id.shared_line;
                break missingId;
            }

            View swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                id = R.id.swipeRefreshLayout;
                break missingId;
            }
            // The field named swipeRefreshLayout holds this nested binding rather than the view
            // found by the lookup.
            RecyclerWithoutSwipeRefreshLayoutBinding binding_swipeRefreshLayout = RecyclerWithoutSwipeRefreshLayoutBinding.bind(swipeRefreshLayout);

            View topBorder = ViewBindings.findChildViewById(rootView, R.id.top_border);
            if (topBorder == null) {
                id = R.id.top_border;
                break missingId;
            }

            // The binding keeps the two nested bindings instead of the raw child views. The root
            // cast throws ClassCastException if the root is not a CoordinatorLayout.
            return new IaActivityCampaignShareBinding((CoordinatorLayout) rootView, appbar, content,
                    manageFundraiserButton, postedLine, binding_shareCampaignSkeleton, sharedLine,
                    binding_swipeRefreshLayout, topBorder);
        }
        // Resolves the recorded ID to its full resource name for the message. For example, a
        // layout without top_border yields a message ending in the package-qualified id/top_border
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
