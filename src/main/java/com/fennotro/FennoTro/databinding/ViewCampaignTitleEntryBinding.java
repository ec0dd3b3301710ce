/*
 * Binds the view_campaign_title_entry layout, a RelativeLayout root holding an EditText, two text
 * views and two image views. inflate creates the tree, and bind resolves each child by ID in a
 * fixed order. The first absent child ends bind with an exception naming its ID, so a returned
 * binding never holds a null view.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ViewCampaignTitleEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accessibilityLabel;

  /**
   * The editable title field. Its cast in bind requires the layout to use an EditText or a
   * subclass under this ID.
   */
  @NonNull
  public final EditText campaignTitleEditText;

  @NonNull
  public final ImageView deleteTitleCreate;

  @NonNull
  public final TextView titleSuggestionHintLabel;

  @NonNull
  public final ImageView wizardPageIcon;

  private ViewCampaignTitleEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accessibilityLabel, @NonNull EditText campaignTitleEditText,
      @NonNull ImageView deleteTitleCreate, @NonNull TextView titleSuggestionHintLabel,
      @NonNull ImageView wizardPageIcon) {
    this.rootView = rootView;
    this.accessibilityLabel = accessibilityLabel;
    this.campaignTitleEditText = campaignTitleEditText;
    this.deleteTitleCreate = deleteTitleCreate;
    this.titleSuggestionHintLabel = titleSuggestionHintLabel;
    this.wizardPageIcon = wizardPageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCampaignTitleEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCampaignTitleEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation so the parent only supplies layout params. When
    // attachToParent is true the root is added by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_campaign_title_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCampaignTitleEntryBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup. A break leaves it holding the ID of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this fixed order. With several views absent, only the first one in this
      // order is reported.
      id = R.id.accessibility_label;
      TextView accessibilityLabel = (TextView) rootView.findViewById(id);
      if (accessibilityLabel == null) {
        break missingId;
      }

      id = R.id.campaign_title_edit_text;
      EditText campaignTitleEditText = (EditText) rootView.findViewById(id);
      if (campaignTitleEditText == null) {
        break missingId;
      }

      id = R.id.delete_title_create;
      ImageView deleteTitleCreate = (ImageView) rootView.findViewById(id);
      if (deleteTitleCreate == null) {
        break missingId;
      }

      id = R.id.title_suggestion_hint_label;
      TextView titleSuggestionHintLabel = (TextView) rootView.findViewById(id);
      if (titleSuggestionHintLabel == null) {
        break missingId;
      }

      id = R.id.wizard_page_icon;
      ImageView wizardPageIcon = (ImageView) rootView.findViewById(id);
      if (wizardPageIcon == null) {
        break missingId;
      }

      // Only reached once all five children are found. The cast requires the root to be a
      // RelativeLayout.
      return new ViewCampaignTitleEntryBinding((RelativeLayout) rootView, accessibilityLabel,
          campaignTitleEditText, deleteTitleCreate, titleSuggestionHintLabel, wizardPageIcon);
    }
    // Example: if the first four views exist but wizard_page_icon does not, id is
    // R.id.wizard_page_icon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
