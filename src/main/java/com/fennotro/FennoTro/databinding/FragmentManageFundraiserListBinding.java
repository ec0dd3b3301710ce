/*
 * Binds the campaign management list layout, whose root is a ConstraintLayout, to typed
 * references. inflate loads the layout and hands the root to bind, which finds eleven required
 * children by id in a fixed order and builds the holder only when all of them exist. Two of those
 * children are included layouts, the signed-out empty state and the swipe-refresh list. Each is
 * wrapped in its own binding class, so callers reach its inner views through that field. Fields
 * are final and set only through the private constructor.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentManageFundraiserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionStartCampaign;

  @NonNull
  public final FloatingActionButton createCampaignFab;

  @NonNull
  public final ImageView emptyImageView;

  /**
   * Holds a nested binding, not the raw view: bind wraps the view found under
   * empty_signed_out_user_layout in that layout's own binding class.
   */
  @NonNull
  public final EmptySignedOutUserLayoutBinding emptySignedOutUserLayout;

  @NonNull
  public final ConstraintLayout emptyStateCampaignsLayout;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final MaterialTextView myCampaignsHeader;

  @NonNull
  public final CoordinatorLayout myFundraisersLayout;

  @NonNull
  public final MaterialTextView startText;

  /**
   * Holds a nested binding built from the view whose id is swipeRefreshLayout.
   */
  @NonNull
  public final RecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout;

  @NonNull
  public final MaterialTextView words;

  /**
   * Private, so instances come only from bind (directly or through inflate), after each view has
   * been found.
   */
  private FragmentManageFundraiserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionStartCampaign,
      @NonNull FloatingActionButton createCampaignFab, @NonNull ImageView emptyImageView,
      @NonNull EmptySignedOutUserLayoutBinding emptySignedOutUserLayout,
      @NonNull ConstraintLayout emptyStateCampaignsLayout, @NonNull View headerSeparator,
      @NonNull MaterialTextView myCampaignsHeader, @NonNull CoordinatorLayout myFundraisersLayout,
      @NonNull MaterialTextView startText,
      @NonNull RecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout,
      @NonNull MaterialTextView words) {
    this.rootView = rootView;
    this.actionStartCampaign = actionStartCampaign;
    this.createCampaignFab = createCampaignFab;
    this.emptyImageView = emptyImageView;
    this.emptySignedOutUserLayout = emptySignedOutUserLayout;
    this.emptyStateCampaignsLayout = emptyStateCampaignsLayout;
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

  /**
   * Passes a null parent, so the root is neither attached to a container nor given layout
   * parameters from one.
   */
  @NonNull
  public static FragmentManageFundraiserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageFundraiserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent, not the inflated
    // root, when asked to attach. The parent is still passed so its layout parameters apply, and
    // addView then attaches by hand. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_manage_fundraiser_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageFundraiserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view ends the block with id still set to its resource id, so the exception
    // names that view and later ones are never looked up. For example, if header_separator is
    // absent, the first five lookups succeed, the break leaves id at R.id.header_separator, and
    // the last five views are skipped.
    missingId: {
      id = R.id.action_start_campaign;
      MaterialTextView actionStartCampaign = ViewBindings.findChildViewById(rootView, id);
      if (actionStartCampaign == null) {
        break missingId;
      }

      id = R.id.create_campaign_fab;
      FloatingActionButton createCampaignFab = ViewBindings.findChildViewById(rootView, id);
      if (createCampaignFab == null) {
        break missingId;
      }

      id = R.id.empty_image_view;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.empty_signed_out_user_layout;
      // The include is found as a plain View by its include id, then wrapped by the nested
      // binding's bind before the next lookup changes id.
      View emptySignedOutUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySignedOutUserLayout == null) {
        break missingId;
      }
      EmptySignedOutUserLayoutBinding binding_emptySignedOutUserLayout = EmptySignedOutUserLayoutBinding.bind(emptySignedOutUserLayout);

      id = R.id.empty_state_campaigns_layout;
      ConstraintLayout emptyStateCampaignsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCampaignsLayout == null) {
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
      CoordinatorLayout myFundraisersLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFundraisersLayout == null) {
        break missingId;
      }

      id = R.id.start_text;
      MaterialTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      View swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      RecyclerWithSwipeRefreshLayoutBinding binding_swipeRefreshLayout = RecyclerWithSwipeRefreshLayoutBinding.bind(swipeRefreshLayout);

      id = R.id.words;
      MaterialTextView words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentManageFundraiserListBinding((ConstraintLayout) rootView,
          actionStartCampaign, createCampaignFab, emptyImageView, binding_emptySignedOutUserLayout,
          emptyStateCampaignsLayout, headerSeparator, myCampaignsHeader, myFundraisersLayout,
          startText, binding_swipeRefreshLayout, words);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
