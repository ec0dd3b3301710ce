/*
 * Wraps the fundraiser stats layout and exposes its separator and its FundraiserStatsComponent as
 * fields. inflate builds the tree from the layout resource and hands it to bind. bind looks up
 * both children by id and throws if either is missing. getRoot returns the ConstraintLayout root.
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
import com.FennoTro.FennoTro.components.FundraiserStatsComponent;

public final class FundraiserStatsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final FundraiserStatsComponent statsComponent;

  private FundraiserStatsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull FundraiserStatsComponent statsComponent) {
    this.rootView = rootView;
    this.separator = separator;
    this.statsComponent = statsComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout parameters. addView below does the attaching,
    // and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fundraiser_stats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserStatsLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last id searched for, so the exception names the absent view. With the separator
    // present and the stats component absent, it holds R.id.stats_component.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stats_component;
      // The field is named statsComponent while the resource id is stats_component, and the lookup
      // uses the id's spelling.
      FundraiserStatsComponent statsComponent = ViewBindings.findChildViewById(rootView, id);
      if (statsComponent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups. A root of another type
      // therefore throws ClassCastException only once both children are found.
      return new FundraiserStatsLayoutBinding((ConstraintLayout) rootView, separator, statsComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
