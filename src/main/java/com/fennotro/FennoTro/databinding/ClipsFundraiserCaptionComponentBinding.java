/*
 * Wraps the caption layout's root ConstraintLayout together with its text input layout and
 * clearable edit text, so callers reach both views through typed fields. Both inflate overloads
 * end in bind, which finds each child by ID, checks it for null and casts the root, so a binding
 * exists only once every required view has been found.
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
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.FennoTro.FennoTro.components.EditTextClearComponent;

public final class ClipsFundraiserCaptionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextInputLayoutComponent campaignClipsCaptionLayout;

  @NonNull
  public final EditTextClearComponent etCampaignClipsCaption;

  private ClipsFundraiserCaptionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayoutComponent campaignClipsCaptionLayout,
      @NonNull EditTextClearComponent etCampaignClipsCaption) {
    this.rootView = rootView;
    this.campaignClipsCaptionLayout = campaignClipsCaptionLayout;
    this.etCampaignClipsCaption = etCampaignClipsCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipsFundraiserCaptionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipsFundraiserCaptionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false and is done below by addView, so bind always receives the new root itself.
    View root = inflater.inflate(R.layout.clips_fundraiser_caption_component, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws; the one-argument
    // overload passes false and never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipsFundraiserCaptionComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.campaignClipsCaptionLayout;
      CustomTextInputLayoutComponent campaignClipsCaptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignClipsCaptionLayout == null) {
        break missingId;
      }

      id = R.id.etCampaignClipsCaption;
      EditTextClearComponent etCampaignClipsCaption = ViewBindings.findChildViewById(rootView, id);
      if (etCampaignClipsCaption == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ClipsFundraiserCaptionComponentBinding((ConstraintLayout) rootView, campaignClipsCaptionLayout, etCampaignClipsCaption);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null;
    // getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
