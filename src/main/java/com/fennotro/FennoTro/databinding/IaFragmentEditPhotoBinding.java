/*
 * Binds the ia_fragment_edit_photo layout, a NestedScrollView root holding two image views.
 * inflate creates the tree detached, attaches it only when asked, and passes the root to bind.
 * bind resolves both images by id and returns an immutable holder, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

/**
 * A view binding for {@code R.layout.ia_fragment_edit_photo}
 */
public final class IaFragmentEditPhotoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A reference to a {@link android.widget.ImageView} with id {@code R.id.default_campaign_image}.
   */
  @NonNull
  public final ImageView defaultCampaignImage;

  /**
   * A reference to a {@link android.widget.ImageView} with id {@code R.id.delete_campaign_image_cta}.
   */
  @NonNull
  public final ImageView deleteCampaignImageCta;

  private IaFragmentEditPhotoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView defaultCampaignImage, @NonNull ImageView deleteCampaignImageCta) {
    this.rootView = rootView;
    this.defaultCampaignImage = defaultCampaignImage;
    this.deleteCampaignImageCta = deleteCampaignImageCta;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IaFragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_fragment_edit_photo, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater keeps root as the layout's own view.
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaFragmentEditPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.default_campaign_image;
      ImageView defaultCampaignImage = rootView.findViewById(id);
      if (defaultCampaignImage == null) {
        break missingId;
      }

      // This lookup runs only after the default image was found, so when both images are missing
      // the error names default_campaign_image.
      id = R.id.delete_campaign_image_cta;
      ImageView deleteCampaignImageCta = rootView.findViewById(id);
      if (deleteCampaignImageCta == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; any other root throws ClassCastException even
      // when both images were found.
      return new IaFragmentEditPhotoBinding((NestedScrollView) rootView, defaultCampaignImage,
          deleteCampaignImageCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
