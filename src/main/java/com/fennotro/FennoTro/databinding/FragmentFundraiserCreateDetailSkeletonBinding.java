/*
 * Binds the fragment_fundraiser_create_detail_skeleton layout, whose ShimmerFrameLayout root is
 * the only view it exposes, once privately for getRoot and once as a public field. bind does no id
 * lookups and fails only on a null root or a root that is not a ShimmerFrameLayout.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentFundraiserCreateDetailSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout flowFundraiserCreateDetailSkeleton;

  private FragmentFundraiserCreateDetailSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout flowFundraiserCreateDetailSkeleton) {
    this.rootView = rootView;
    this.flowFundraiserCreateDetailSkeleton = flowFundraiserCreateDetailSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundraiserCreateDetailSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserCreateDetailSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fundraiser_create_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundraiserCreateDetailSkeletonBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so without this check a null root would give a binding that
    // holds nulls; no lookup here would dereference it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The public field is the root itself; this cast throws ClassCastException if the layout root
    // changes to another type.
    ShimmerFrameLayout flowFundraiserCreateDetailSkeleton = (ShimmerFrameLayout) rootView;

    return new FragmentFundraiserCreateDetailSkeletonBinding((ShimmerFrameLayout) rootView,
        flowFundraiserCreateDetailSkeleton);
  }
}
