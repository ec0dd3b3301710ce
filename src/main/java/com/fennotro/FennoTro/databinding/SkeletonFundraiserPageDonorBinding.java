/*
 * Binds the donor-page loading placeholder, whose root is a ShimmerFrameLayout holding six
 * placeholder views typed only as View. Inflation goes through the three-argument inflate into
 * bind, which casts the root and then looks up the six children in order, a to f. The first one
 * absent ends the lookup and is reported by name, so a binding is built only when all six exist.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonFundraiserPageDonorBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ShimmerFrameLayout flowFundraiserCreateDetailSkeleton;

  /**
   * Placeholder views are held as plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View skeletonLayoutA;

  @NonNull
  public final View skeletonLayoutB;

  @NonNull
  public final View skeletonLayoutC;

  @NonNull
  public final View skeletonLayoutD;

  @NonNull
  public final View skeletonLayoutE;

  @NonNull
  public final View skeletonLayoutF;

  private SkeletonFundraiserPageDonorBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout flowFundraiserCreateDetailSkeleton, @NonNull View skeletonLayoutA,
      @NonNull View skeletonLayoutB, @NonNull View skeletonLayoutC, @NonNull View skeletonLayoutD,
      @NonNull View skeletonLayoutE, @NonNull View skeletonLayoutF) {
    this.rootView = rootView;
    this.flowFundraiserCreateDetailSkeleton = flowFundraiserCreateDetailSkeleton;
    this.skeletonLayoutA = skeletonLayoutA;
    this.skeletonLayoutB = skeletonLayoutB;
    this.skeletonLayoutC = skeletonLayoutC;
    this.skeletonLayoutD = skeletonLayoutD;
    this.skeletonLayoutE = skeletonLayoutE;
    this.skeletonLayoutF = skeletonLayoutF;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFundraiserPageDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFundraiserPageDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the inflated root, not parent, and a non-null
    // parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.skeleton_fundraiser_page_donor, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFundraiserPageDonorBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, reported below.
    int id;
    missingId: {
      // The root cast runs before any child lookup, so a root of another type fails with
      // ClassCastException before missing children are checked.
      ShimmerFrameLayout flowFundraiserCreateDetailSkeleton = (ShimmerFrameLayout) rootView;

      // The checks run a to f and stop at the first gap: if only skeleton_layout_c is absent, a
      // and b are found, id is left at R.id.skeleton_layout_c, and the thrown message names that
      // id alone.
      id = R.id.skeleton_layout_a;
      View skeletonLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutA == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_b;
      View skeletonLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutB == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_c;
      View skeletonLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutC == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_d;
      View skeletonLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutD == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_e;
      View skeletonLayoutE = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutE == null) {
        break missingId;
      }

      id = R.id.skeleton_layout_f;
      View skeletonLayoutF = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayoutF == null) {
        break missingId;
      }

      // The root is cast a second time here, so both constructor arguments end up as the same
      // object.
      return new SkeletonFundraiserPageDonorBinding((ShimmerFrameLayout) rootView,
          flowFundraiserCreateDetailSkeleton, skeletonLayoutA, skeletonLayoutB, skeletonLayoutC,
          skeletonLayoutD, skeletonLayoutE, skeletonLayoutF);
    }
    // Resolves the id saved before the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
