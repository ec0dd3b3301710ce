package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for {@code R.layout.ia_activity_update_posted}
 */
public final class IaActivityUpdatePostedBinding implements ViewBinding {
  /**
   * The layout root. All eight fields below are descendants found under it when the binding is
   * created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to a {@link com.makeramen.roundedimageview.RoundedImageView} with id {@code R.id.update_main_image}.
   */
  @NonNull
  public final RoundedImageView updateMainImage;

  /**
   * A reference to a {@link androidx.appcompat.widget.Toolbar} with id {@code R.id.update_posted_toolbar}.
   */
  @NonNull
  public final Toolbar updatePostedToolbar;

  /**
   * A reference to a {@link android.widget.ScrollView} with id {@code R.id.update_scroll_view}.
   */
  @NonNull
  public final ScrollView updateScrollView;

  /**
   * A reference to a {@link com.makeramen.roundedimageview.RoundedImageView} with id {@code R.id.update_second_image}.
   */
  @NonNull
  public final RoundedImageView updateSecondImage;

  /**
   * A reference to a {@link android.widget.FrameLayout} with id {@code R.id.update_share_bottom_bar}.
   */
  @NonNull
  public final FrameLayout updateShareBottomBar;

  /**
   * A reference to a {@link androidx.appcompat.widget.AppCompatButton} with id {@code R.id.update_share_button}.
   */
  @NonNull
  public final AppCompatButton updateShareButton;

  /**
   * A reference to a {@link android.widget.TextView} with id {@code R.id.update_text}.
   */
  @NonNull
  public final TextView updateText;

  /**
   * A reference to a {@link com.makeramen.roundedimageview.RoundedImageView} with id {@code R.id.update_third_image}.
   */
  @NonNull
  public final RoundedImageView updateThirdImage;

  /**
   * Only bind() calls this, after every lookup has returned non-null, so none of these fields is
   * ever null.
   */
  private IaActivityUpdatePostedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView updateMainImage, @NonNull Toolbar updatePostedToolbar,
      @NonNull ScrollView updateScrollView, @NonNull RoundedImageView updateSecondImage,
      @NonNull FrameLayout updateShareBottomBar, @NonNull AppCompatButton updateShareButton,
      @NonNull TextView updateText, @NonNull RoundedImageView updateThirdImage) {
    this.rootView = rootView;
    this.updateMainImage = updateMainImage;
    this.updatePostedToolbar = updatePostedToolbar;
    this.updateScrollView = updateScrollView;
    this.updateSecondImage = updateSecondImage;
    this.updateShareBottomBar = updateShareBottomBar;
    this.updateShareButton = updateShareButton;
    this.updateText = updateText;
    this.updateThirdImage = updateThirdImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityUpdatePostedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityUpdatePostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back rather than parent. parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.ia_activity_update_posted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in parent before the lookups run. A missing
    // view then throws with the view still attached.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first one that returns null. The three
   * RoundedImageView ids are checked separately, so each must exist on its own.
   */
  @NonNull
  public static IaActivityUpdatePostedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.update_main_image;
      RoundedImageView updateMainImage = rootView.findViewById(id);
      if (updateMainImage == null) {
        break missingId;
      }

      id = R.id.update_posted_toolbar;
      Toolbar updatePostedToolbar = rootView.findViewById(id);
      if (updatePostedToolbar == null) {
        break missingId;
      }

      id = R.id.update_scroll_view;
      ScrollView updateScrollView = rootView.findViewById(id);
      if (updateScrollView == null) {
        break missingId;
      }

      id = R.id.update_second_image;
      RoundedImageView updateSecondImage = rootView.findViewById(id);
      if (updateSecondImage == null) {
        break missingId;
      }

      id = R.id.update_share_bottom_bar;
      FrameLayout updateShareBottomBar = rootView.findViewById(id);
      if (updateShareBottomBar == null) {
        break missingId;
      }

      id = R.id.update_share_button;
      AppCompatButton updateShareButton = rootView.findViewById(id);
      if (updateShareButton == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = rootView.findViewById(id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.update_third_image;
      RoundedImageView updateThirdImage = rootView.findViewById(id);
      if (updateThirdImage == null) {
        break missingId;
      }

      // The cast runs only once every view has been found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new IaActivityUpdatePostedBinding((ConstraintLayout) rootView, updateMainImage,
          updatePostedToolbar, updateScrollView, updateSecondImage, updateShareBottomBar,
          updateShareButton, updateText, updateThirdImage);
    }
    // Reached only through a break, with id still set to the view that failed. The message carries
    // its full resource name, such as com.FennoTro.FennoTro:id/update_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
