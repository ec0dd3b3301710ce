/*
 * Binds the views of the fundraiser service-date layout to typed fields, so callers can reach them
 * without looking each one up. The two inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind finds each child by id and stops at the first one that
 * is absent. Otherwise it returns an instance holding every view. getRoot hands back the top view
 * for placing on screen.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserServiceDateComponentBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind fills both fields from one cast of
   * the root.
   */
  @NonNull
  public final ConstraintLayout clServiceDateContainer;

  @NonNull
  public final ImageView ivServiceDateIcon;

  @NonNull
  public final View serviceDateView;

  @NonNull
  public final MaterialTextView tvCampaignStoryServiceDate;

  @NonNull
  public final MaterialTextView tvServiceDate;

  private FundraiserServiceDateComponentBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ConstraintLayout clServiceDateContainer, @NonNull ImageView ivServiceDateIcon,
      @NonNull View serviceDateView, @NonNull MaterialTextView tvCampaignStoryServiceDate,
      @NonNull MaterialTextView tvServiceDate) {
    this.rootView = rootView;
    this.clServiceDateContainer = clServiceDateContainer;
    this.ivServiceDateIcon = ivServiceDateIcon;
    this.serviceDateView = serviceDateView;
    this.tvCampaignStoryServiceDate = tvCampaignStoryServiceDate;
    this.tvServiceDate = tvServiceDate;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserServiceDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent layout parameters until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserServiceDateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout
    // parameters and the attaching is left to addView below. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fundraiser_service_date_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserServiceDateComponentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id of the view that was
    // not found.
    int id;
    missingId: {
      // The container is the root cast, not a child lookup, so it needs no null check. Because the
      // cast comes before any lookup, a root of another type throws ClassCastException before any
      // child is searched.
      androidx.constraintlayout.widget.ConstraintLayout clServiceDateContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.ivServiceDateIcon;
      ImageView ivServiceDateIcon = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the labeled block, which skips the constructor and goes straight to
      // the exception below.
      if (ivServiceDateIcon == null) {
        break missingId;
      }

      id = R.id.serviceDateView;
      View serviceDateView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDateView == null) {
        break missingId;
      }

      // Lookups run in field order. If the icon and divider exist but this text view does not, the
      // block exits with id set to R.id.tvCampaignStoryServiceDate, and tvServiceDate is never
      // searched.
      id = R.id.tvCampaignStoryServiceDate;
      MaterialTextView tvCampaignStoryServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignStoryServiceDate == null) {
        break missingId;
      }

      id = R.id.tvServiceDate;
      MaterialTextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new FundraiserServiceDateComponentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clServiceDateContainer, ivServiceDateIcon, serviceDateView, tvCampaignStoryServiceDate,
          tvServiceDate);
    }
    // Gives the full resource name for the message, e.g. "com.FennoTro.FennoTro:id/tvServiceDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
