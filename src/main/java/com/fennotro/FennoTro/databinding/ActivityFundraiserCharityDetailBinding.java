/*
 * Binds the activity_fundraiser_charity_detail layout to twelve typed public fields under a
 * LinearLayout root. inflate creates the view tree and passes the root to bind. bind looks up each
 * id in a fixed order and, only if all twelve are found, builds the object through the private
 * constructor. Unlike the other bindings here, the app bar is found directly as a
 * FundraiserToolbar view instead of being wrapped in an included-layout binding. Fields are set
 * once and never reassigned, so callers read and fill the views through them.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.BylineComponent;
import com.FennoTro.FennoTro.components.FundraiserToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * @noinspection ALL
 */
public final class ActivityFundraiserCharityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FundraiserToolbar appbar;

  @NonNull
  public final BylineComponent bylineCharityInto;

  @NonNull
  public final MaterialTextView bylineCharityInto3;

  @NonNull
  public final MaterialTextView bylineCharityIntoBullet1;

  /**
   * Each bullet text has a separate count text, so bullet and count can be filled independently.
   */
  @NonNull
  public final MaterialTextView bylineCharityIntoBullet1Count;

  @NonNull
  public final MaterialTextView bylineCharityIntoBullet2;

  @NonNull
  public final MaterialTextView bylineCharityIntoBullet2Count;

  @NonNull
  public final MaterialTextView bylineCharitySubtitle;

  @NonNull
  public final MaterialTextView bylineCharityTitle;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final ConstraintLayout readMoreCharity;

  private ActivityFundraiserCharityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FundraiserToolbar appbar, @NonNull BylineComponent bylineCharityInto,
      @NonNull MaterialTextView bylineCharityInto3,
      @NonNull MaterialTextView bylineCharityIntoBullet1,
      @NonNull MaterialTextView bylineCharityIntoBullet1Count,
      @NonNull MaterialTextView bylineCharityIntoBullet2,
      @NonNull MaterialTextView bylineCharityIntoBullet2Count,
      @NonNull MaterialTextView bylineCharitySubtitle,
      @NonNull MaterialTextView bylineCharityTitle, @NonNull LinearLayout item1,
      @NonNull LinearLayout item2, @NonNull ConstraintLayout readMoreCharity) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bylineCharityInto = bylineCharityInto;
    this.bylineCharityInto3 = bylineCharityInto3;
    this.bylineCharityIntoBullet1 = bylineCharityIntoBullet1;
    this.bylineCharityIntoBullet1Count = bylineCharityIntoBullet1Count;
    this.bylineCharityIntoBullet2 = bylineCharityIntoBullet2;
    this.bylineCharityIntoBullet2Count = bylineCharityIntoBullet2Count;
    this.bylineCharitySubtitle = bylineCharitySubtitle;
    this.bylineCharityTitle = bylineCharityTitle;
    this.item1 = item1;
    this.item2 = item2;
    this.readMoreCharity = readMoreCharity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraiserCharityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserCharityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and parent only supplies layout params. The addView
    // below attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fundraiser_charity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserCharityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // Assigned straight from the lookup with no bind wrapper, matching the appbar field's view
      // type.
      FundraiserToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.byline_charity_into;
      BylineComponent bylineCharityInto = ViewBindings.findChildViewById(rootView, id);
      if (bylineCharityInto == null) {
        break missingId;
      }

      id = R.id.byline_charity_into_3;
      MaterialTextView bylineCharityInto3 = ViewBindings.findChildViewById(rootView, id);
      if (bylineCharityInto3 == null) {
        break missingId;
      }

      id = R.id.byline_charity_into_bullet_1;
      MaterialTextView bylineCharityIntoBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bylineCharityIntoBullet1 == null) {
        break missingId;
      }

      id = R.id.byline_charity_into_bullet_1_count;
      MaterialTextView bylineCharityIntoBullet1Count = ViewBindings.findChildViewById(rootView, id);
      if (bylineCharityIntoBullet1Count == null) {
        break missingId;
      }

      id = R.id.byline_charity_into_bullet_2;
      MaterialTextView bylineCharityIntoBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bylineCharityIntoBullet2 == null) {
        break missingId;
      }

      id = R.id.byline_charity_into_bullet_2_count;
      MaterialTextView bylineCharityIntoBullet2Count = ViewBindings.findChildViewById(rootView, id);
      if (bylineCharityIntoBullet2Count == null) {
        break missingId;
      }

      id = R.id.byline_charity_subtitle;
      MaterialTextView bylineCharitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bylineCharitySubtitle == null) {
        break missingId;
      }

      id = R.id.byline_charity_title;
      MaterialTextView bylineCharityTitle = ViewBindings.findChildViewById(rootView, id);
      if (bylineCharityTitle == null) {
        break missingId;
      }

      id = R.id.item_1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.read_more_charity;
      ConstraintLayout readMoreCharity = ViewBindings.findChildViewById(rootView, id);
      if (readMoreCharity == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast to LinearLayout is the last check
      // before construction.
      return new ActivityFundraiserCharityDetailBinding((LinearLayout) rootView, appbar,
          bylineCharityInto, bylineCharityInto3, bylineCharityIntoBullet1,
          bylineCharityIntoBullet1Count, bylineCharityIntoBullet2, bylineCharityIntoBullet2Count,
          bylineCharitySubtitle, bylineCharityTitle, item1, item2, readMoreCharity);
    }
    // Lookups stop at the first missing id. For example, if everything through
    // byline_charity_title exists but item_1 is absent, id still holds R.id.item_1, the message
    // names it, and item_2 and read_more_charity are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
