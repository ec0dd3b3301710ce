/*
 * Binds the layout shown when a campaign has no activities, exposing the start-campaign action,
 * two text views and the root container as typed fields. The inflate overloads inflate the layout
 * and pass it to bind, which can also be given a view inflated elsewhere. bind requires all three
 * children by id and a ConstraintLayout root, and otherwise throws a NullPointerException naming
 * the first missing id.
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

public final class LayoutNoActivitiesCampaignBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialTextView actionStartCampaign;

  /**
   * Set from the root itself rather than by lookup, so it is the same view getRoot returns.
   */
  @NonNull public final ConstraintLayout collapsedViewLayout;

  @NonNull public final MaterialTextView startText;

  @NonNull public final MaterialTextView words;

  private LayoutNoActivitiesCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionStartCampaign,
      @NonNull ConstraintLayout collapsedViewLayout, @NonNull MaterialTextView startText,
      @NonNull MaterialTextView words) {
    this.rootView = rootView;
    this.actionStartCampaign = actionStartCampaign;
    this.collapsedViewLayout = collapsedViewLayout;
    this.startText = startText;
    this.words = words;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoActivitiesCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoActivitiesCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; otherwise the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.layout_no_activities_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoActivitiesCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action_start_campaign, start_text, words, and id keeps the last one
    // tried, so the exception names the first that is missing.
    missingId: {
      id = R.id.action_start_campaign;
      MaterialTextView actionStartCampaign = ViewBindings.findChildViewById(rootView, id);
      if (actionStartCampaign == null) {
        break missingId;
      }

      // The cast sits between lookups but needs no id, so a wrong root type raises
      // ClassCastException rather than the missing-id error.
      ConstraintLayout collapsedViewLayout = (ConstraintLayout) rootView;

      id = R.id.start_text;
      MaterialTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.words;
      MaterialTextView words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      return new LayoutNoActivitiesCampaignBinding((ConstraintLayout) rootView,
          actionStartCampaign, collapsedViewLayout, startText, words);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
