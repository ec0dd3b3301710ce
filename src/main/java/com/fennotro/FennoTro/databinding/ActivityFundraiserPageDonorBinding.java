/*
 * Holds direct references to every view of the fundraiser donor page layout so callers need no
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by ID in a fixed order, stops at the first one that is absent and
 * throws using that ID's resource name. When all are present it passes them to the private
 * constructor. The object is immutable once built, and getRoot returns the same top-level
 * ConstraintLayout that layoutDonorView also holds.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.FundraiserToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityFundraiserPageDonorBinding implements ViewBinding {
  /**
   * Kept private so callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FundraiserToolbar appbar;

  @NonNull
  public final ConstraintLayout bottomActionLayout;

  @NonNull
  public final CoordinatorLayout campaignPage;

  @NonNull
  public final FragmentContainerView detailContainer;

  @NonNull
  public final MaterialTextView donorButtonDonate;

  @NonNull
  public final MaterialTextView donorButtonDonateText;

  @NonNull
  public final MaterialTextView donorButtonShare;

  @NonNull
  public final MaterialTextView donorButtonShareText;

  @NonNull
  public final MaterialTextView extraDetailTextView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * separate child with its own ID.
   */
  @NonNull
  public final ConstraintLayout layoutDonorView;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final View lineToolbarSeparator;

  @NonNull
  public final RecyclerView recyclerFeed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityFundraiserPageDonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FundraiserToolbar appbar, @NonNull ConstraintLayout bottomActionLayout,
      @NonNull CoordinatorLayout campaignPage, @NonNull FragmentContainerView detailContainer,
      @NonNull MaterialTextView donorButtonDonate, @NonNull MaterialTextView donorButtonDonateText,
      @NonNull MaterialTextView donorButtonShare, @NonNull MaterialTextView donorButtonShareText,
      @NonNull MaterialTextView extraDetailTextView, @NonNull ConstraintLayout layoutDonorView,
      @NonNull View lineSeparator, @NonNull View lineToolbarSeparator,
      @NonNull RecyclerView recyclerFeed, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomActionLayout = bottomActionLayout;
    this.campaignPage = campaignPage;
    this.detailContainer = detailContainer;
    this.donorButtonDonate = donorButtonDonate;
    this.donorButtonDonateText = donorButtonDonateText;
    this.donorButtonShare = donorButtonShare;
    this.donorButtonShareText = donorButtonShareText;
    this.extraDetailTextView = extraDetailTextView;
    this.layoutDonorView = layoutDonorView;
    this.lineSeparator = lineSeparator;
    this.lineToolbarSeparator = lineToolbarSeparator;
    this.recyclerFeed = recyclerFeed;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraiserPageDonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserPageDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's own root rather than the parent;
    // a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_fundraiser_page_donor, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserPageDonorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed; a full pass returns from inside the block.
    missingId: {
      id = R.id.appbar;
      // findChildViewById takes its return type from the assignment, so a view with this ID but of
      // another class fails here with ClassCastException rather than yielding null.
      FundraiserToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_action_layout;
      ConstraintLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.campaign_page;
      CoordinatorLayout campaignPage = ViewBindings.findChildViewById(rootView, id);
      if (campaignPage == null) {
        break missingId;
      }

      id = R.id.detail_container;
      FragmentContainerView detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.donor_button_donate;
      MaterialTextView donorButtonDonate = ViewBindings.findChildViewById(rootView, id);
      if (donorButtonDonate == null) {
        break missingId;
      }

      id = R.id.donor_button_donate_text;
      MaterialTextView donorButtonDonateText = ViewBindings.findChildViewById(rootView, id);
      if (donorButtonDonateText == null) {
        break missingId;
      }

      id = R.id.donor_button_share;
      MaterialTextView donorButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (donorButtonShare == null) {
        break missingId;
      }

      id = R.id.donor_button_share_text;
      MaterialTextView donorButtonShareText = ViewBindings.findChildViewById(rootView, id);
      if (donorButtonShareText == null) {
        break missingId;
      }

      id = R.id.extra_detail_text_view;
      MaterialTextView extraDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraDetailTextView == null) {
        break missingId;
      }

      // The root itself serves as this view: no lookup is made, id is not updated, and the cast
      // throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout layoutDonorView = (ConstraintLayout) rootView;

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.line_toolbar_separator;
      View lineToolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineToolbarSeparator == null) {
        break missingId;
      }

      id = R.id.recycler_feed;
      RecyclerView recyclerFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeed == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is passed twice, once as
      // rootView and once as layoutDonorView.
      return new ActivityFundraiserPageDonorBinding((ConstraintLayout) rootView, appbar,
          bottomActionLayout, campaignPage, detailContainer, donorButtonDonate,
          donorButtonDonateText, donorButtonShare, donorButtonShareText, extraDetailTextView,
          layoutDonorView, lineSeparator, lineToolbarSeparator, recyclerFeed, swipeRefreshLayout);
    }
    // Converts the failing numeric ID into its full resource name in package:type/entry form. If
    // both recycler_feed and swipeRefreshLayout were absent, only recycler_feed is named because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
