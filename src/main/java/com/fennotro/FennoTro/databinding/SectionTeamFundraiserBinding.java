/*
 * Binds the section_team_fundraiser layout, a LinearLayout root containing a BylineComponent, a
 * ShimmerFrameLayout named loading and three plain View placeholders. inflate creates the tree and
 * delegates to bind. bind requires all five children and returns a holder of final references.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.BylineComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SectionTeamFundraiserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BylineComponent bylineComponent;

  @NonNull
  public final ShimmerFrameLayout loading;

  /**
   * Typed only as View, so any widget class may carry this ID in the layout. Callers must cast to
   * use subclass methods.
   */
  @NonNull
  public final View skeletonLayoutA;

  @NonNull
  public final View skeletonLayoutB;

  @NonNull
  public final View skeletonLayoutC;

  private SectionTeamFundraiserBinding(@NonNull LinearLayout rootView,
      @NonNull BylineComponent bylineComponent, @NonNull ShimmerFrameLayout loading,
      @NonNull View skeletonLayoutA, @NonNull View skeletonLayoutB,
      @NonNull View skeletonLayoutC) {
    this.rootView = rootView;
    this.bylineComponent = bylineComponent;
    this.loading = loading;
    this.skeletonLayoutA = skeletonLayoutA;
    this.skeletonLayoutB = skeletonLayoutB;
    this.skeletonLayoutC = skeletonLayoutC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTeamFundraiserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTeamFundraiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the root as the returned value,
    // where inflating attached would return the parent. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.section_team_fundraiser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTeamFundraiserBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. The first one that returns null breaks out with id
    // still set to its ID, and none after it is tried.
    missingId: {
      id = R.id.byline_component;
      BylineComponent bylineComponent = ViewBindings.findChildViewById(rootView, id);
      if (bylineComponent == null) {
        break missingId;
      }

      id = R.id.loading;
      ShimmerFrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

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

      // The root cast happens only here, after every child is found, so a wrong root type shows up
      // as ClassCastException rather than the missing-view error.
      return new SectionTeamFundraiserBinding((LinearLayout) rootView, bylineComponent, loading,
          skeletonLayoutA, skeletonLayoutB, skeletonLayoutC);
    }
    // For example, a missing skeleton_layout_b gives a message ending in its
    // package:id/skeleton_layout_b resource name, even if skeleton_layout_c is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
