/*
 * Ties the fundraiser clip-details layout to typed references, so callers can reach its views
 * without repeated lookups. Either inflate overload loads the layout resource and hands the
 * resulting tree to bind. bind looks up each required child by id, wraps the edit_fundraise
 * subtree in its own nested binding, and passes everything to the private constructor. All fields
 * are final and set once, so a binding describes one inflated tree. bind throws instead of
 * returning a partial binding when any required view is absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one reference per required view; constraintLayoutRoot and getRoot() return the same object
 * because bind casts the root itself into that field.
 */
public final class ActivityFundraiserCreateClipsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  /**
   * A nested binding rather than a raw view, so the children of this subtree are reached through
   * editFundraise instead of through this class.
   */
  @NonNull
  public final ComponentClipsDetailsItemBinding editFundraise;

  @NonNull
  public final ImageButton ibBackButton;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CustomProgressBar progressIndicator;

  @NonNull
  public final MaterialTextView tvAddCaption;

  @NonNull
  public final MaterialTextView tvAddCondition;

  @NonNull
  public final MaterialTextView tvAddFundraiserTitle;

  @NonNull
  public final MaterialTextView tvAddGoalAmount;

  @NonNull
  public final MaterialTextView tvGoal;

  private ActivityFundraiserCreateClipsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull ImageButton btnPlayPause,
      @NonNull ConstraintLayout constraintLayoutRoot,
      @NonNull ComponentClipsDetailsItemBinding editFundraise, @NonNull ImageButton ibBackButton,
      @NonNull ImageView ivBackground, @NonNull PlayerView playerView,
      @NonNull CustomProgressBar progressIndicator, @NonNull MaterialTextView tvAddCaption,
      @NonNull MaterialTextView tvAddCondition, @NonNull MaterialTextView tvAddFundraiserTitle,
      @NonNull MaterialTextView tvAddGoalAmount, @NonNull MaterialTextView tvGoal) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btnPlayPause = btnPlayPause;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.editFundraise = editFundraise;
    this.ibBackButton = ibBackButton;
    this.ivBackground = ivBackground;
    this.playerView = playerView;
    this.progressIndicator = progressIndicator;
    this.tvAddCaption = tvAddCaption;
    this.tvAddCondition = tvAddCondition;
    this.tvAddFundraiserTitle = tvAddFundraiserTitle;
    this.tvAddGoalAmount = tvAddGoalAmount;
    this.tvGoal = tvGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraiserCreateClipsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserCreateClipsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching then happens
    // solely in the branch below, never twice.
    View root = inflater.inflate(R.layout.activity_fundraiser_create_clips_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserCreateClipsDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view not found,
    // and the exception names only that one.
    int id;
    missingId: {
      id = R.id.bt_next;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view exception.
      ConstraintLayout constraintLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.edit_fundraise;
      View editFundraise = ViewBindings.findChildViewById(rootView, id);
      if (editFundraise == null) {
        break missingId;
      }
      // The nested bind runs as soon as the subtree is found, before the remaining lookups.
      ComponentClipsDetailsItemBinding binding_editFundraise = ComponentClipsDetailsItemBinding.bind(editFundraise);

      id = R.id.ib_back_button;
      ImageButton ibBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ibBackButton == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CustomProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_add_caption;
      MaterialTextView tvAddCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCaption == null) {
        break missingId;
      }

      id = R.id.tv_add_condition;
      MaterialTextView tvAddCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCondition == null) {
        break missingId;
      }

      id = R.id.tv_add_fundraiser_title;
      MaterialTextView tvAddFundraiserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFundraiserTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_goal_amount;
      MaterialTextView tvAddGoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoalAmount == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      MaterialTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and constraintLayoutRoot end up as
      // the same instance.
      return new ActivityFundraiserCreateClipsDetailsBinding((ConstraintLayout) rootView, btNext,
          btnPlayPause, constraintLayoutRoot, binding_editFundraise, ibBackButton, ivBackground,
          playerView, progressIndicator, tvAddCaption, tvAddCondition, tvAddFundraiserTitle,
          tvAddGoalAmount, tvGoal);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing bt_next reports the bt_next entry instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
