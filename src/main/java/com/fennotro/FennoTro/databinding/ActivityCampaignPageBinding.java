/*
 * Wraps the campaign page layout: a collapsing app bar with toolbar titles and a share button,
 * amount-raised texts, a card container, a scrolling feed list, a swipe-refresh wrapper, a footer
 * and a view-state section, plus a banner include. inflate builds the tree and always ends in
 * bind, which fetches every child under the CoordinatorLayout root in a fixed order, binds the
 * three included layouts through their own classes, and throws for the first one absent. Callers
 * then reach each part through the public final fields, which never change after construction.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.CoordinatedSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityCampaignPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the banner include, not a bare view; its own fields give access to the views inside
   * it.
   */
  @NonNull
  public final AdyenBannerBinding adyenBanner;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialTextView campaignAmountRaisedTitle;

  @NonNull
  public final MaterialTextView campaignAmountRaisedTitleCurrency;

  @NonNull
  public final FrameLayout campaignCardView;

  @NonNull
  public final LayoutCampaignPageFooterBinding campaignFooter;

  /**
   * Same object as rootView; getRoot() and this field return one view.
   */
  @NonNull
  public final CoordinatorLayout campaignPage;

  @NonNull
  public final MaterialButton campaignShareButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout feedView;

  @NonNull
  public final ManageViewStateComponentBinding manageViewStateComponent;

  @NonNull
  public final RecyclerView recyclerFeed;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held with its own project class, so callers get its specific methods without casting.
   */
  @NonNull
  public final CoordinatedSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarSubtitle;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * parameter order must match the call at the end of bind.
   */
  private ActivityCampaignPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdyenBannerBinding adyenBanner, @NonNull AppBarLayout appbar,
      @NonNull MaterialTextView campaignAmountRaisedTitle,
      @NonNull MaterialTextView campaignAmountRaisedTitleCurrency,
      @NonNull FrameLayout campaignCardView, @NonNull LayoutCampaignPageFooterBinding campaignFooter,
      @NonNull CoordinatorLayout campaignPage, @NonNull MaterialButton campaignShareButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout feedView,
      @NonNull ManageViewStateComponentBinding manageViewStateComponent,
      @NonNull RecyclerView recyclerFeed, @NonNull NestedScrollView scrollView,
      @NonNull CoordinatedSwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarSubtitle,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.adyenBanner = adyenBanner;
    this.appbar = appbar;
    this.campaignAmountRaisedTitle = campaignAmountRaisedTitle;
    this.campaignAmountRaisedTitleCurrency = campaignAmountRaisedTitleCurrency;
    this.campaignCardView = campaignCardView;
    this.campaignFooter = campaignFooter;
    this.campaignPage = campaignPage;
    this.campaignShareButton = campaignShareButton;
    this.collapsingToolbar = collapsingToolbar;
    this.feedView = feedView;
    this.manageViewStateComponent = manageViewStateComponent;
    this.recyclerFeed = recyclerFeed;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater; a true value with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_campaign_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignPageBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    // Each step sets id, looks the view up among rootView's descendants and breaks out on null, so
    // if both campaign_footer and toolbar_title were missing the message would name only
    // campaign_footer, the one checked first.
    missingId: {
      id = R.id.adyen_banner;
      View adyenBanner = ViewBindings.findChildViewById(rootView, id);
      if (adyenBanner == null) {
        break missingId;
      }
      // An include is bound through its own bind, which can throw for a missing inner view before
      // the remaining lookups here run.
      AdyenBannerBinding binding_adyenBanner = AdyenBannerBinding.bind(adyenBanner);

      id = R.id.appbar;
      // Views typed as a specific class are returned already cast; if the layout gives that id to
      // another view type, this assignment throws ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.campaign_amount_raised_title;
      MaterialTextView campaignAmountRaisedTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignAmountRaisedTitle == null) {
        break missingId;
      }

      id = R.id.campaign_amount_raised_title_currency;
      MaterialTextView campaignAmountRaisedTitleCurrency = ViewBindings.findChildViewById(rootView, id);
      if (campaignAmountRaisedTitleCurrency == null) {
        break missingId;
      }

      id = R.id.campaign_card_view;
      FrameLayout campaignCardView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardView == null) {
        break missingId;
      }

      id = R.id.campaign_footer;
      View campaignFooter = ViewBindings.findChildViewById(rootView, id);
      if (campaignFooter == null) {
        break missingId;
      }
      LayoutCampaignPageFooterBinding binding_campaignFooter = LayoutCampaignPageFooterBinding.bind(campaignFooter);

      // The root serves as campaignPage, so it needs no lookup and id is left as it was; the cast
      // fails if the root is not a CoordinatorLayout.
      CoordinatorLayout campaignPage = (CoordinatorLayout) rootView;

      id = R.id.campaign_share_button;
      MaterialButton campaignShareButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignShareButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.feed_view;
      LinearLayout feedView = ViewBindings.findChildViewById(rootView, id);
      if (feedView == null) {
        break missingId;
      }

      id = R.id.manage_view_state_component;
      View manageViewStateComponent = ViewBindings.findChildViewById(rootView, id);
      if (manageViewStateComponent == null) {
        break missingId;
      }
      // Third include; like the other two its binding is stored instead of its root view.
      ManageViewStateComponentBinding binding_manageViewStateComponent = ManageViewStateComponentBinding.bind(manageViewStateComponent);

      id = R.id.recycler_feed;
      RecyclerView recyclerFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeed == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Typed as the project's own refresh layout, so the layout must use that class for this id
      // or the assignment throws.
      CoordinatedSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      MaterialTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups succeed; arguments follow the constructor's
      // order.
      return new ActivityCampaignPageBinding((CoordinatorLayout) rootView, binding_adyenBanner,
          appbar, campaignAmountRaisedTitle, campaignAmountRaisedTitleCurrency, campaignCardView,
          binding_campaignFooter, campaignPage, campaignShareButton, collapsingToolbar, feedView,
          binding_manageViewStateComponent, recyclerFeed, scrollView, swipeRefreshLayout, toolbar,
          toolbarSubtitle, toolbarTitle);
    }
    // Only a break reaches this line; getResourceName turns id into its full resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
