/*
 * Wraps the views of R.layout.ia_fragment_my_campaigns, whose root is a ConstraintLayout, as typed
 * public fields. Both inflate overloads pass the inflated root to bind. bind looks up twelve child
 * ids in a fixed order and builds the instance only once every one has been found. Callers then
 * reach the list, the refresh layout, the floating button and both empty-state layouts through the
 * final fields. If any id is absent, bind throws a NullPointerException that names the first
 * absent id in lookup order.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class IaFragmentMyCampaignsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionStartCampaign;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final ConstraintLayout emptyStateCampaignsLayout;

  @NonNull
  public final LinearLayout emptyStateSignInLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final MaterialTextView myCampaignsHeader;

  @NonNull
  public final LinearLayout myFundraisersLayout;

  @NonNull
  public final MaterialTextView startText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView words;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private IaFragmentMyCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionStartCampaign, @NonNull ImageView emptyImageView,
      @NonNull ConstraintLayout emptyStateCampaignsLayout,
      @NonNull LinearLayout emptyStateSignInLayout, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView feedRecyclerView, @NonNull View headerSeparator,
      @NonNull MaterialTextView myCampaignsHeader, @NonNull LinearLayout myFundraisersLayout,
      @NonNull MaterialTextView startText, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialTextView words) {
    this.rootView = rootView;
    this.actionStartCampaign = actionStartCampaign;
    this.emptyImageView = emptyImageView;
    this.emptyStateCampaignsLayout = emptyStateCampaignsLayout;
    this.emptyStateSignInLayout = emptyStateSignInLayout;
    this.fab = fab;
    this.feedRecyclerView = feedRecyclerView;
    this.headerSeparator = headerSeparator;
    this.myCampaignsHeader = myCampaignsHeader;
    this.myFundraisersLayout = myFundraisersLayout;
    this.startText = startText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.words = words;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaFragmentMyCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not shaped by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFragmentMyCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, while parent still shapes the layout params. Attaching, if
    // asked for, is done below by addView, so that inflate returns the root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ia_fragment_my_campaigns, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaFragmentMyCampaignsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below knows which id failed.
    int id;
    // Each null result breaks to the code after this block. The return inside it runs only when
    // all twelve lookups succeed.
    missingId: {
      id = R.id.action_start_campaign;
      MaterialTextView actionStartCampaign = ViewBindings.findChildViewById(rootView, id);
      if (actionStartCampaign == null) {
        break missingId;
      }

      id = R.id.empty_image_view;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      // This id is written in camelCase in the layout, unlike the snake_case ids around it, so it
      // must be referenced as R.id.emptyStateCampaignsLayout.
      id = R.id.emptyStateCampaignsLayout;
      ConstraintLayout emptyStateCampaignsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCampaignsLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_sign_in_layout;
      LinearLayout emptyStateSignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSignInLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_separator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.my_campaigns_header;
      MaterialTextView myCampaignsHeader = ViewBindings.findChildViewById(rootView, id);
      if (myCampaignsHeader == null) {
        break missingId;
      }

      id = R.id.my_fundraisers_layout;
      LinearLayout myFundraisersLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFundraisersLayout == null) {
        break missingId;
      }

      id = R.id.start_text;
      MaterialTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // Also camelCase, R.id.swipeRefreshLayout. The lookup searches only beneath this rootView,
      // so the same id in another layout does not affect it.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.words;
      MaterialTextView words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout with a different root type throws a
      // ClassCastException here.
      return new IaFragmentMyCampaignsBinding((ConstraintLayout) rootView, actionStartCampaign,
          emptyImageView, emptyStateCampaignsLayout, emptyStateSignInLayout, fab, feedRecyclerView,
          headerSeparator, myCampaignsHeader, myFundraisersLayout, startText, swipeRefreshLayout,
          words);
    }
    // Example: if only start_text is missing, the first nine lookups succeed, and the tenth breaks
    // with id equal to R.id.start_text. getResourceName then yields a name ending in id/start_text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
