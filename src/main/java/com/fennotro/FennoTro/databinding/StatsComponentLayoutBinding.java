/*
 * Binds the statistics block: a ConstraintLayout root holding a title and three count text views.
 * The inflate overloads hand the inflated root to bind, which casts it, then finds title, donors,
 * followers and shares in that order. The first missing one aborts with its resource name in a
 * NullPointerException, so a returned binding always has all four text views set.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class StatsComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout statsComponentLayout;

  @NonNull
  public final MaterialTextView statsComponentTitle;

  @NonNull
  public final MaterialTextView statsDonorsCount;

  @NonNull
  public final MaterialTextView statsFollowersCount;

  @NonNull
  public final MaterialTextView statsSharesCount;

  private StatsComponentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout statsComponentLayout,
      @NonNull MaterialTextView statsComponentTitle, @NonNull MaterialTextView statsDonorsCount,
      @NonNull MaterialTextView statsFollowersCount, @NonNull MaterialTextView statsSharesCount) {
    this.rootView = rootView;
    this.statsComponentLayout = statsComponentLayout;
    this.statsComponentTitle = statsComponentTitle;
    this.statsDonorsCount = statsDonorsCount;
    this.statsFollowersCount = statsFollowersCount;
    this.statsSharesCount = statsSharesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the stats root itself, while the parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.stats_component_layout, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsComponentLayoutBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child is looked up.
      ConstraintLayout statsComponentLayout = (ConstraintLayout) rootView;

      id = R.id.stats_component_title;
      MaterialTextView statsComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsComponentTitle == null) {
        break missingId;
      }

      // Lookups stop at the first gap: with the title present and stats_donors_count missing, id
      // holds R.id.stats_donors_count at the break and the followers and shares lookups never run.
      id = R.id.stats_donors_count;
      MaterialTextView statsDonorsCount = ViewBindings.findChildViewById(rootView, id);
      if (statsDonorsCount == null) {
        break missingId;
      }

      id = R.id.stats_followers_count;
      MaterialTextView statsFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (statsFollowersCount == null) {
        break missingId;
      }

      id = R.id.stats_shares_count;
      MaterialTextView statsSharesCount = ViewBindings.findChildViewById(rootView, id);
      if (statsSharesCount == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and statsComponentLayout are one object.
      return new StatsComponentLayoutBinding((ConstraintLayout) rootView, statsComponentLayout,
          statsComponentTitle, statsDonorsCount, statsFollowersCount, statsSharesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
