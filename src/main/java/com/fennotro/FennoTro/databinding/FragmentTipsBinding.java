/*
 * Binds the tips screen layout, rooted at a ConstraintLayout, to typed references for its card,
 * close button, banner icon and five text views. inflate loads the layout and hands its root to
 * bind. bind looks up all eight children by id in a fixed order and builds the holder only when
 * none is missing. The fields are final and set once in the private constructor.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivBannerIcon;

  @NonNull
  public final MaterialTextView tvFirstSubTip;

  @NonNull
  public final MaterialTextView tvFirstTipTitle;

  @NonNull
  public final MaterialTextView tvScreenTitle;

  @NonNull
  public final MaterialTextView tvSecondSubTip;

  @NonNull
  public final MaterialTextView tvSecondTipTitle;

  /**
   * Private, so a holder exists only after bind has found all eight children.
   */
  private FragmentTipsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageButton ibClose, @NonNull ImageView ivBannerIcon,
      @NonNull MaterialTextView tvFirstSubTip, @NonNull MaterialTextView tvFirstTipTitle,
      @NonNull MaterialTextView tvScreenTitle, @NonNull MaterialTextView tvSecondSubTip,
      @NonNull MaterialTextView tvSecondTipTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ibClose = ibClose;
    this.ivBannerIcon = ivBannerIcon;
    this.tvFirstSubTip = tvFirstSubTip;
    this.tvFirstTipTitle = tvFirstTipTitle;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSecondSubTip = tvSecondSubTip;
    this.tvSecondTipTitle = tvSecondTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container and is left unattached.
   */
  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout's root rather than the parent. Adding
    // it by hand needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. If tv_screen_title is absent, the
    // first five succeed, id is R.id.tv_screen_title at the break, and the two second-tip views
    // are never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_banner_icon;
      ImageView ivBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      id = R.id.tv_first_sub_tip;
      MaterialTextView tvFirstSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSubTip == null) {
        break missingId;
      }

      id = R.id.tv_first_tip_title;
      MaterialTextView tvFirstTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      MaterialTextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_sub_tip;
      MaterialTextView tvSecondSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSubTip == null) {
        break missingId;
      }

      id = R.id.tv_second_tip_title;
      MaterialTextView tvSecondTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTipTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTipsBinding((ConstraintLayout) rootView, cardView, ibClose, ivBannerIcon,
          tvFirstSubTip, tvFirstTipTitle, tvScreenTitle, tvSecondSubTip, tvSecondTipTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
