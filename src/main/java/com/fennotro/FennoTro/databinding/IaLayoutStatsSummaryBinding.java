/*
 * Binds the stats summary layout to typed references for its separator view, a ViewPager and a
 * TextView. Callers either inflate the layout through one of the inflate overloads, which always
 * end in bind, or pass an already inflated root to bind directly. bind resolves each child by id
 * once and fails fast with a NullPointerException naming the first id it cannot find. Otherwise it
 * hands the views to the private constructor, so every instance holds non-null references that
 * stay fixed.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.FennoTro.FennoTro.R;

public final class IaLayoutStatsSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final ViewPager statsRecycler;

  @NonNull
  public final TextView statsTextHolder;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private IaLayoutStatsSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull View separator, @NonNull ViewPager statsRecycler, @NonNull TextView statsTextHolder) {
    this.rootView = rootView;
    this.separator = separator;
    this.statsRecycler = statsRecycler;
    this.statsTextHolder = statsTextHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutStatsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutStatsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attachment happens on the next line instead, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ia_layout_stats_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutStatsSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      View separator = rootView.findViewById(R.id.separator);
      if (separator == null) {
        id = R.id.separator;
        break missingId;
      }

      ViewPager statsRecycler = rootView.findViewById(R.id.statsRecycler);
      if (statsRecycler == null) {
        id = R.id.statsRecycler;
        break missingId;
      }

      TextView statsTextHolder = rootView.findViewById(R.id.statsTextHolder);
      if (statsTextHolder == null) {
        id = R.id.statsTextHolder;
        break missingId;
      }

      return new IaLayoutStatsSummaryBinding((RelativeLayout) rootView, separator, statsRecycler,
          statsTextHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
