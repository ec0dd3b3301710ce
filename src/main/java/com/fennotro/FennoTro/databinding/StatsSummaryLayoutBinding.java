/*
 * Binds the stats_summary_layout layout, a RelativeLayout root holding an icon and a text view.
 * inflate builds the tree and delegates to bind, which finds both children by ID or throws on the
 * first one it cannot find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class StatsSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView statsIcon;

  @NonNull
  public final TextView statsText;

  private StatsSummaryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView statsIcon, @NonNull TextView statsText) {
    this.rootView = rootView;
    this.statsIcon = statsIcon;
    this.statsText = statsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params at inflation. It is attached separately
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stats_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsSummaryLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.statsIcon;
      ImageView statsIcon = (ImageView) rootView.findViewById(id);
      if (statsIcon == null) {
        break missingId;
      }

      id = R.id.statsText;
      TextView statsText = (TextView) rootView.findViewById(id);
      if (statsText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a RelativeLayout for this cast
      // to succeed.
      return new StatsSummaryLayoutBinding((RelativeLayout) rootView, statsIcon, statsText);
    }
    // Example: if statsIcon exists but statsText does not, id is R.id.statsText and the message
    // names statsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
