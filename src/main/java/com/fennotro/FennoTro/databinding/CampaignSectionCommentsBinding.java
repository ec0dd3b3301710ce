/*
 * Binds the campaign comments section, whose root is a CampaignSectionComponent rather than a
 * plain layout, and exposes its title, see-all text and a RecyclerView for the comment list.
 * inflate creates the view and calls bind. bind resolves the three children by ID and throws a
 * NullPointerException naming the first missing one, so every field of a returned binding is
 * non-null.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CampaignSectionComponent;
import com.google.android.material.textview.MaterialTextView;

public final class CampaignSectionCommentsBinding implements ViewBinding {
  @NonNull
  private final CampaignSectionComponent rootView;

  /**
   * Holds the same CampaignSectionComponent as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final CampaignSectionComponent campaignSectionComments;

  @NonNull
  public final MaterialTextView commentSectionSeeAll;

  @NonNull
  public final MaterialTextView commentSectionTitle;

  @NonNull
  public final RecyclerView feedRecyclerViewComments;

  private CampaignSectionCommentsBinding(@NonNull CampaignSectionComponent rootView,
      @NonNull CampaignSectionComponent campaignSectionComments,
      @NonNull MaterialTextView commentSectionSeeAll,
      @NonNull MaterialTextView commentSectionTitle,
      @NonNull RecyclerView feedRecyclerViewComments) {
    this.rootView = rootView;
    this.campaignSectionComments = campaignSectionComments;
    this.commentSectionSeeAll = commentSectionSeeAll;
    this.commentSectionTitle = commentSectionTitle;
    this.feedRecyclerViewComments = feedRecyclerViewComments;
  }

  @Override
  @NonNull
  public CampaignSectionComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignSectionCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignSectionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The layout is attached solely through the addView
    // below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.campaign_section_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignSectionCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CampaignSectionComponent
      // throws ClassCastException rather than reporting a missing ID. id is still unassigned here,
      // which is fine because no break can occur before the first lookup sets it.
      CampaignSectionComponent campaignSectionComments = (CampaignSectionComponent) rootView;

      id = R.id.comment_section_see_all;
      MaterialTextView commentSectionSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (commentSectionSeeAll == null) {
        break missingId;
      }

      id = R.id.comment_section_title;
      MaterialTextView commentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentSectionTitle == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view_comments;
      RecyclerView feedRecyclerViewComments = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerViewComments == null) {
        break missingId;
      }

      return new CampaignSectionCommentsBinding((CampaignSectionComponent) rootView,
          campaignSectionComments, commentSectionSeeAll, commentSectionTitle,
          feedRecyclerViewComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
