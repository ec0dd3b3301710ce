/*
 * Gives typed access to the views of the edit_campaign_bottom_share_sheet layout: a LinearLayout
 * root and four text rows. inflate builds the tree and passes it to bind. bind resolves each text
 * row by id and returns an instance holding them, or throws a NullPointerException naming the
 * first row it could not find.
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

public final class EditCampaignBottomShareSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editCampaignBottomSheet;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvChoosePhoto;

  @NonNull
  public final MaterialTextView tvTakePhoto;

  @NonNull
  public final MaterialTextView tvYoutubeLink;

  private EditCampaignBottomShareSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editCampaignBottomSheet, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvChoosePhoto, @NonNull MaterialTextView tvTakePhoto,
      @NonNull MaterialTextView tvYoutubeLink) {
    this.rootView = rootView;
    this.editCampaignBottomSheet = editCampaignBottomSheet;
    this.tvCancel = tvCancel;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvTakePhoto = tvTakePhoto;
    this.tvYoutubeLink = tvYoutubeLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCampaignBottomShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCampaignBottomShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's own root; with attachToParent true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.edit_campaign_bottom_share_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCampaignBottomShareSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing row is checked. The root also serves as
      // editCampaignBottomSheet.
      LinearLayout editCampaignBottomSheet = (LinearLayout) rootView;

      // Lookups run tv_cancel, tv_choose_photo, tv_take_photo, then tv_youtube_link; if two are
      // missing, the earlier one in this order is named.
      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      MaterialTextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      MaterialTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_youtube_link;
      MaterialTextView tvYoutubeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeLink == null) {
        break missingId;
      }

      return new EditCampaignBottomShareSheetBinding((LinearLayout) rootView,
          editCampaignBottomSheet, tvCancel, tvChoosePhoto, tvTakePhoto, tvYoutubeLink);
    }
    // Only reached through a break, with id set to the row that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
