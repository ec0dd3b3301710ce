/*
 * Binds a fundraiser story section that pairs a FundraiserStoryComponent with a ShimmerFrameLayout
 * skeleton of three placeholder views, all under a FrameLayout root. inflate builds the view tree
 * from the layout resource, and bind fetches the five children by id. bind returns them together
 * or throws for the first one not found.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.FundraiserStoryComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FundraiserStoryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ShimmerFrameLayout from the shimmer library; holding it here lets callers start or stop its
   * shimmer animation.
   */
  @NonNull
  public final ShimmerFrameLayout flowFundraiserCreateDetailSkeleton;

  @NonNull
  public final FundraiserStoryComponent fundraiserStoryComponent;

  /**
   * The three skeleton views are required like the other children, so a layout lacking any of them
   * makes bind throw.
   */
  @NonNull
  public final View skeletonLayoutD;

  @NonNull
  public final View skeletonLayoutE;

  @NonNull
  public final View skeletonLayoutF;

  private FundraiserStoryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout flowFundraiserCreateDetailSkeleton,
      @NonNull FundraiserStoryComponent fundraiserStoryComponent, @NonNull View skeletonLayoutD,
      @NonNull View skeletonLayoutE, @NonNull View skeletonLayoutF) {
    this.rootView = rootView;
    this.flowFundraiserCreateDetailSkeleton = flowFundraiserCreateDetailSkeleton;
    this.fundraiserStoryComponent = fundraiserStoryComponent;
    this.skeletonLayoutD = skeletonLayoutD;
    this.skeletonLayoutE = skeletonLayoutE;
    this.skeletonLayoutF = skeletonLayoutF;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout parameters. The explicit addView below
    // attaches the view and throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fundraiser_story_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserStoryLayoutBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up, so the exception reports the first missing child.
    int id;
    missingId: {
      // Lookups follow field order. A layout missing both the shimmer container and a skeleton
      // view reports the shimmer container's id, because the block exits at this first check.
      id = R.id.flow_fundraiser_create_detail_skeleton;
      ShimmerFrameLayout flowFundraiserCreateDetailSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (flowFundraiserCreateDetailSkeleton == null) {
        break missingId;
      }

      id = R.id.fundraiser_story_component;
      FundraiserStoryComponent fundraiserStoryComponent = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserStoryComponent == null) {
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

      // The root is cast to FrameLayout only here. Unlike the ConstraintLayout bindings, this
      // class has no container field that aliases the root.
      return new FundraiserStoryLayoutBinding((FrameLayout) rootView,
          flowFundraiserCreateDetailSkeleton, fundraiserStoryComponent, skeletonLayoutD,
          skeletonLayoutE, skeletonLayoutF);
    }
    // Yields a name such as "com.FennoTro.FennoTro:id/skeleton_layout_d" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
