/*
 * Binds the campaign management screen, rooted in a CoordinatorLayout, to twenty-one typed final
 * fields. They cover the app bar and collapsing toolbar, two backdrop images, fund name, goal and
 * raised labels, share and update links, a swipe-to-refresh container, a feed RecyclerView and a
 * progress indicator. inflate builds the tree from R.layout.ia_activity_campaign_manage,
 * optionally adds it to a parent, and passes it to bind. bind looks up the IDs in alphabetical
 * order of field name and stops at the first one missing, so it either yields a binding in which
 * all twenty-one views exist or throws. Nothing here fills in or wires the views.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.FennoTro.FennoTro.controls.ForegroundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class IaActivityCampaignManageBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it typed as CoordinatorLayout so
     * callers need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * backdrop and toolbarBackdrop share the ForegroundImageView type from the app's controls
     * package but are separate views found by separate IDs.
     */
    @NonNull
    public final ForegroundImageView backdrop;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Found anywhere beneath the root, so it may sit inside swipeRefreshLayout; bind never checks
     * how the views are nested.
     */
    @NonNull
    public final RecyclerView feedRecyclerView;

    @NonNull
    public final TextView fundGoal;

    @NonNull
    public final LinearLayout fundInfoContainer;

    @NonNull
    public final TextView fundName;

    @NonNull
    public final TextView fundRaised;

    @NonNull
    public final TextView manage;

    @NonNull
    public final LinearLayout offlineToolbarHolder;

    /**
     * An app class from com.fennotro.common.utility; the layout's progress_indicator view must be
     * this class or a subclass for bind to succeed.
     */
    @NonNull
    public final CustomProgressBar progressIndicator;

    @NonNull
    public final FrameLayout scrollLayout;

    @NonNull
    public final TextView shareLink;

    @NonNull
    public final RelativeLayout shareUpdateContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must
     * declare the androidx class or the typed lookup fails with ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ForegroundImageView toolbarBackdrop;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView updateLink;

    @NonNull
    public final TextView viewFund;

    /**
     * Parameter order follows bind's lookup order, so the argument list at bind's return lines up
     * with it one to one.
     */
    private IaActivityCampaignManageBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull AppBarLayout appbar, @NonNull ForegroundImageView backdrop,
                                            @NonNull CollapsingToolbarLayout collapsingToolbar,
                                            @NonNull RecyclerView feedRecyclerView, @NonNull TextView fundGoal,
                                            @NonNull LinearLayout fundInfoContainer, @NonNull TextView fundName,
                                            @NonNull TextView fundRaised, @NonNull TextView manage,
                                            @NonNull LinearLayout offlineToolbarHolder,
                                            @NonNull CustomProgressBar progressIndicator,
                                            @NonNull FrameLayout scrollLayout, @NonNull TextView shareLink,
                                            @NonNull RelativeLayout shareUpdateContainer,
                                            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
                                            @NonNull ForegroundImageView toolbarBackdrop,
                                            @NonNull FrameLayout toolbarContainer, @NonNull TextView toolbarTitle,
                                            @NonNull TextView updateLink, @NonNull TextView viewFund) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.collapsingToolbar = collapsingToolbar;
        this.feedRecyclerView = feedRecyclerView;
        this.fundGoal = fundGoal;
        this.fundInfoContainer = fundInfoContainer;
        this.fundName = fundName;
        this.fundRaised = fundRaised;
        this.manage = manage;
        this.offlineToolbarHolder = offlineToolbarHolder;
        this.progressIndicator = progressIndicator;
        this.scrollLayout = scrollLayout;
        this.shareLink = shareLink;
        this.shareUpdateContainer = shareUpdateContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarBackdrop = toolbarBackdrop;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
        this.updateLink = updateLink;
        this.viewFund = viewFund;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IaActivityCampaignManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Omitting parent means the inflater ignores layout_ attributes on the CoordinatorLayout
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IaActivityCampaignManageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the CoordinatorLayout itself; with true
        // the inflater would return parent and the cast in bind would target the wrong view.
        View root = inflater.inflate(R.layout.ia_activity_campaign_manage, parent, false);
        if (attachToParent) {
            // parent must be non-null here. The view is added before bind runs, so if bind then
            // throws, the inflated tree stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IaActivityCampaignManageBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; because each step assigns it before searching, a
        // break leaves the failing ID here for the message after the block.
        int id;
        missingId: {
            id = R.id.appbar;
            // Each findViewById searches the root and all its descendants, and its generic result
            // is cast to the declared type; a view with the right ID but the wrong class throws
            // ClassCastException instead of taking the missing-ID path.
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.backdrop;
            ForegroundImageView backdrop = rootView.findViewById(id);
            if (backdrop == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.feed_recycler_view;
            RecyclerView feedRecyclerView = rootView.findViewById(id);
            if (feedRecyclerView == null) {
                break missingId;
            }

            id = R.id.fund_goal;
            TextView fundGoal = rootView.findViewById(id);
            if (fundGoal == null) {
                break missingId;
            }

            id = R.id.fundInfoContainer;
            LinearLayout fundInfoContainer = rootView.findViewById(id);
            if (fundInfoContainer == null) {
                break missingId;
            }

            id = R.id.fund_name;
            TextView fundName = rootView.findViewById(id);
            if (fundName == null) {
                break missingId;
            }

            id = R.id.fund_raised;
            TextView fundRaised = rootView.findViewById(id);
            if (fundRaised == null) {
                break missingId;
            }

            id = R.id.manage;
            TextView manage = rootView.findViewById(id);
            if (manage == null) {
                break missingId;
            }

            id = R.id.offline_toolbar_holder;
            LinearLayout offlineToolbarHolder = rootView.findViewById(id);
            if (offlineToolbarHolder == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            CustomProgressBar progressIndicator = rootView.findViewById(id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.scroll_layout;
            FrameLayout scrollLayout = rootView.findViewById(id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.share_link;
            TextView shareLink = rootView.findViewById(id);
            if (shareLink == null) {
                break missingId;
            }

            id = R.id.share_update_container;
            RelativeLayout shareUpdateContainer = rootView.findViewById(id);
            if (shareUpdateContainer == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_backdrop;
            ForegroundImageView toolbarBackdrop = rootView.findViewById(id);
            if (toolbarBackdrop == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = rootView.findViewById(id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.update_link;
            TextView updateLink = rootView.findViewById(id);
            if (updateLink == null) {
                break missingId;
            }

            id = R.id.view_fund;
            TextView viewFund = rootView.findViewById(id);
            if (viewFund == null) {
                break missingId;
            }

            // The cast needs a CoordinatorLayout root and runs only after all twenty-one lookups
            // succeed, so a wrong root type shows up as ClassCastException, not as a missing-view
            // error.
            return new IaActivityCampaignManageBinding((CoordinatorLayout) rootView, appbar, backdrop,
                    collapsingToolbar, feedRecyclerView, fundGoal, fundInfoContainer, fundName,
                    fundRaised, manage, offlineToolbarHolder, progressIndicator, scrollLayout,
                    shareLink, shareUpdateContainer, swipeRefreshLayout, toolbar, toolbarBackdrop,
                    toolbarContainer, toolbarTitle, updateLink, viewFund);
        }
        // Example: if appbar through fund_raised are all found but manage is absent, control
        // leaves the block with id equal to R.id.manage, the remaining twelve IDs are never looked
        // up, and the message ends with the full resource name of manage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
