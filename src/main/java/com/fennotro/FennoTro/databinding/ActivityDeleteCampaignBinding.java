/*
 * Binds the delete-campaign layout to typed references: a button, a description, a
 * GFMInputTextComponent and two included blocks, the app bar and an input-text block, each wrapped
 * in its own nested binding. bind checks the IDs in field order and throws a NullPointerException
 * naming the first one missing; otherwise it hands every view to the private constructor. inflate
 * and bind are the only ways to get an instance, since the constructor is private.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.GFMInputTextComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityDeleteCampaignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final MaterialButton deleteCampaignAction;

  @NonNull
  public final MaterialTextView deleteCampaignDescription;

  /**
   * The component and the included input-text block are looked up under separate IDs; both must be
   * present for binding to succeed.
   */
  @NonNull
  public final GFMInputTextComponent deleteCampaignInput;

  /**
   * Nested binding for the included input-text block; its child views are reached through this
   * object, not through this class.
   */
  @NonNull
  public final ComponentInputTextBinding deleteCampaignInputText;

  private ActivityDeleteCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull MaterialButton deleteCampaignAction,
      @NonNull MaterialTextView deleteCampaignDescription,
      @NonNull GFMInputTextComponent deleteCampaignInput,
      @NonNull ComponentInputTextBinding deleteCampaignInputText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deleteCampaignAction = deleteCampaignAction;
    this.deleteCampaignDescription = deleteCampaignDescription;
    this.deleteCampaignInput = deleteCampaignInput;
    this.deleteCampaignInputText = deleteCampaignInputText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_delete_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteCampaignBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this block to the error path; only a full set of views
    // reaches the constructor.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.delete_campaign_action;
      MaterialButton deleteCampaignAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteCampaignAction == null) {
        break missingId;
      }

      id = R.id.delete_campaign_description;
      MaterialTextView deleteCampaignDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteCampaignDescription == null) {
        break missingId;
      }

      id = R.id.delete_campaign_input;
      GFMInputTextComponent deleteCampaignInput = ViewBindings.findChildViewById(rootView, id);
      if (deleteCampaignInput == null) {
        break missingId;
      }

      id = R.id.delete_campaign_input_text;
      View deleteCampaignInputText = ViewBindings.findChildViewById(rootView, id);
      if (deleteCampaignInputText == null) {
        break missingId;
      }
      // The included view is wrapped in ComponentInputTextBinding before it is passed on.
      ComponentInputTextBinding binding_deleteCampaignInputText = ComponentInputTextBinding.bind(deleteCampaignInputText);

      // The root is cast here, so a root of any other type fails with ClassCastException after all
      // lookups pass.
      return new ActivityDeleteCampaignBinding((CoordinatorLayout) rootView, binding_appbar,
          deleteCampaignAction, deleteCampaignDescription, deleteCampaignInput,
          binding_deleteCampaignInputText);
    }
    // Example: if delete_campaign_action is absent, lookup stops there and the message names
    // id/delete_campaign_action, whether or not later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
