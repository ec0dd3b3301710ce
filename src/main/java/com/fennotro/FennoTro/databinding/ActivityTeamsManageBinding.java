/*
 * Binds the activity_teams_manage layout to typed fields for its CoordinatorLayout root and the
 * views beneath it. These include app bar and collapsing toolbar pieces, image backdrops, text
 * links, a RecyclerView, a SwipeRefreshLayout and several containers. inflate creates the layout
 * and hands its root to bind, which resolves every id in a fixed order. bind builds the binding
 * only if all ids are present; otherwise it throws a NullPointerException naming the first missing
 * id. The fields are final, so a binding always refers to the views it was bound from.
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
import com.FennoTro.FennoTro.controls.ForegroundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityTeamsManageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addMemberLink;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * backdrop and toolbarBackdrop are both ForegroundImageView, so each id must resolve to that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ForegroundImageView backdrop;

  @NonNull
  public final TextView ceneterdMessageTeamView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final LinearLayout fundInfoContainer;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final RelativeLayout memberContainer;

  @NonNull
  public final TextView messageTeamLink;

  @NonNull
  public final FrameLayout scrollLayout;

  /**
   * Declared as plain View, so any view class with the separator id satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ForegroundImageView toolbarBackdrop;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the root and the child views in the same order bind finds them. It does no checking
   * itself and relies on bind having rejected every null.
   */
  private ActivityTeamsManageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addMemberLink, @NonNull AppBarLayout appbar,
      @NonNull ForegroundImageView backdrop, @NonNull TextView ceneterdMessageTeamView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView feedRecyclerView,
      @NonNull LinearLayout fundInfoContainer, @NonNull TextView fundName,
      @NonNull RelativeLayout memberContainer, @NonNull TextView messageTeamLink,
      @NonNull FrameLayout scrollLayout, @NonNull View separator,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView teamName,
      @NonNull Toolbar toolbar, @NonNull ForegroundImageView toolbarBackdrop,
      @NonNull FrameLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addMemberLink = addMemberLink;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.ceneterdMessageTeamView = ceneterdMessageTeamView;
    this.collapsingToolbar = collapsingToolbar;
    this.feedRecyclerView = feedRecyclerView;
    this.fundInfoContainer = fundInfoContainer;
    this.fundName = fundName;
    this.memberContainer = memberContainer;
    this.messageTeamLink = messageTeamLink;
    this.scrollLayout = scrollLayout;
    this.separator = separator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teamName = teamName;
    this.toolbar = toolbar;
    this.toolbarBackdrop = toolbarBackdrop;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent.
    // addView attaches it afterwards, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_teams_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamsManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports: if both add_member_link
      // and toolbar are missing, only add_member_link is named, because the break happens at the
      // first failure.
      id = R.id.add_member_link;
      TextView addMemberLink = rootView.findViewById(id);
      if (addMemberLink == null) {
        break missingId;
      }

      // ActivityGenericFeedBinding also looks up the ids appbar and toolbar. Each binding searches
      // only under the root it is given, so the shared names do not collide.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ForegroundImageView backdrop = rootView.findViewById(id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.ceneterd_message_team_view;
      TextView ceneterdMessageTeamView = rootView.findViewById(id);
      if (ceneterdMessageTeamView == null) {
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

      id = R.id.member_container;
      RelativeLayout memberContainer = rootView.findViewById(id);
      if (memberContainer == null) {
        break missingId;
      }

      id = R.id.message_team_link;
      TextView messageTeamLink = rootView.findViewById(id);
      if (messageTeamLink == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      FrameLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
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

      // Reached only after all lookups succeed. The root cast means bind accepts only a
      // CoordinatorLayout root; any other view type throws ClassCastException here.
      return new ActivityTeamsManageBinding((CoordinatorLayout) rootView, addMemberLink, appbar,
          backdrop, ceneterdMessageTeamView, collapsingToolbar, feedRecyclerView, fundInfoContainer,
          fundName, memberContainer, messageTeamLink, scrollLayout, separator, swipeRefreshLayout,
          teamName, toolbar, toolbarBackdrop, toolbarContainer, toolbarTitle);
    }
    // Maps the failing id back to its resource name, for example one ending in
    // ":id/feed_recycler_view", so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
