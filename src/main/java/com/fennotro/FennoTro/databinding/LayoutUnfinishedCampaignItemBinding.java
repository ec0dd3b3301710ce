/*
 * Holds typed references to the four views of an unfinished campaign list item: a title, a draft
 * label, a finish-campaign text and a separator. inflate builds the view tree and hands it to
 * bind. bind looks each view up by ID in a fixed order and fails on the first one that is absent,
 * so a returned binding has every field non-null.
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

public final class LayoutUnfinishedCampaignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView campaignTitle;

  @NonNull
  public final MaterialTextView draft;

  @NonNull
  public final MaterialTextView finishCampaign;

  @NonNull
  public final View separator;

  private LayoutUnfinishedCampaignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView campaignTitle, @NonNull MaterialTextView draft,
      @NonNull MaterialTextView finishCampaign, @NonNull View separator) {
    this.rootView = rootView;
    this.campaignTitle = campaignTitle;
    this.draft = draft;
    this.finishCampaign = finishCampaign;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnfinishedCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnfinishedCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_unfinished_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnfinishedCampaignItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID being
    // sought, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.campaign_title;
      MaterialTextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.draft;
      MaterialTextView draft = ViewBindings.findChildViewById(rootView, id);
      if (draft == null) {
        break missingId;
      }

      id = R.id.finish_campaign;
      MaterialTextView finishCampaign = ViewBindings.findChildViewById(rootView, id);
      if (finishCampaign == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutUnfinishedCampaignItemBinding((ConstraintLayout) rootView, campaignTitle,
          draft, finishCampaign, separator);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if draft is
    // absent, the message ends with that ID's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
