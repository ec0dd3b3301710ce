/*
 * Binds the header row R.layout.ia_sharing_network_recycler_header, whose LinearLayout root holds
 * two MaterialTextViews, a title and a subtitle. bind resolves both inside a labeled block and
 * constructs the binding only when both exist; otherwise it falls out of the block and throws
 * once.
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
import com.google.android.material.textview.MaterialTextView;

public final class IaSharingNetworkRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.share_subtitle_title_incentive and checked first in bind, so it is the ID
   * reported when both text views are absent.
   */
  @NonNull
  public final MaterialTextView shareSubtitleTitleIncentive;

  @NonNull
  public final MaterialTextView shareTitleIncentive;

  private IaSharingNetworkRecyclerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView shareSubtitleTitleIncentive,
      @NonNull MaterialTextView shareTitleIncentive) {
    this.rootView = rootView;
    this.shareSubtitleTitleIncentive = shareSubtitleTitleIncentive;
    this.shareTitleIncentive = shareTitleIncentive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaSharingNetworkRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller adds the returned root to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaSharingNetworkRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_sharing_network_recycler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaSharingNetworkRecyclerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_subtitle_title_incentive;
      MaterialTextView shareSubtitleTitleIncentive = ViewBindings.findChildViewById(rootView, id);
      if (shareSubtitleTitleIncentive == null) {
        break missingId;
      }

      id = R.id.share_title_incentive;
      MaterialTextView shareTitleIncentive = ViewBindings.findChildViewById(rootView, id);
      // Reaching this check means the subtitle was found; a null here breaks with id set to
      // R.id.share_title_incentive.
      if (shareTitleIncentive == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both children were found.
      return new IaSharingNetworkRecyclerHeaderBinding((LinearLayout) rootView,
          shareSubtitleTitleIncentive, shareTitleIncentive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
