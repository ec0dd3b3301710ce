/*
 * Binds the campaign image-and-title block, whose views are inflated directly into a caller's
 * parent, so the parent itself becomes the binding's root. It exposes the campaign image, an
 * editable title field, the container of the edit-image control, and view3. bind looks these up
 * under whatever view it is given and throws at the first one missing, naming its ID.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class MainCampaignImageTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView defaultCampaignImage;

  @NonNull
  public final TextInputEditText defaultCampaignTitle;

  @NonNull
  public final LinearLayout editCampaignImageButtonLayout;

  @NonNull
  public final View view3;

  private MainCampaignImageTitleLayoutBinding(@NonNull View rootView,
      @NonNull ImageView defaultCampaignImage, @NonNull TextInputEditText defaultCampaignTitle,
      @NonNull LinearLayout editCampaignImageButtonLayout, @NonNull View view3) {
    this.rootView = rootView;
    this.defaultCampaignImage = defaultCampaignImage;
    this.defaultCampaignTitle = defaultCampaignTitle;
    this.editCampaignImageButtonLayout = editCampaignImageButtonLayout;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCampaignImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This class has no parentless inflate; the parent is mandatory because the layout's views
    // need a container to live in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so nothing is returned that
    // still needs adding.
    inflater.inflate(R.layout.main_campaign_image_title_layout, parent);
    // bind receives the parent, so getRoot returns the caller's own view group rather than a newly
    // inflated view.
    return bind(parent);
  }

  @NonNull
  public static MainCampaignImageTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_campaign_image;
      ImageView defaultCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultCampaignImage == null) {
        break missingId;
      }

      id = R.id.default_campaign_title;
      TextInputEditText defaultCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultCampaignTitle == null) {
        break missingId;
      }

      id = R.id.edit_campaign_image_button_layout;
      LinearLayout editCampaignImageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editCampaignImageButtonLayout == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, since here the root is the caller's container and can
      // be any view type.
      return new MainCampaignImageTitleLayoutBinding(rootView, defaultCampaignImage,
          defaultCampaignTitle, editCampaignImageButtonLayout, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
