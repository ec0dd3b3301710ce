/*
 * Exposes the views of the campaign_updates_cards_old layout as typed fields: a RelativeLayout
 * root, author icon and name, time label, menu icon, expand/collapse button, ExpandableTextView
 * with its text, and an image RecyclerView. The IDs it looks up and its fields match
 * CampaignUpdatesCardsBinding; only the layout resource given to the inflater differs. Either
 * inflate overload leads into bind. bind returns a complete binding or throws NullPointerException
 * naming the first ID not found.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.pkmmte.view.CircularImageView;

public final class CampaignUpdatesCardsOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  /**
   * Not looked up by ID: bind fills it from the cast root, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout innerLayoutUpdates;

  @NonNull
  public final ImageView manageUpdateMenu;

  @NonNull
  public final CircularImageView updateAuthorIcon;

  @NonNull
  public final RecyclerView updateImagesContainer;

  @NonNull
  public final RelativeLayout updateTopLayout;

  @NonNull
  public final TextView updatesAuthorName;

  @NonNull
  public final TextView updatesTimeLabel;

  private CampaignUpdatesCardsOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull RelativeLayout innerLayoutUpdates,
      @NonNull ImageView manageUpdateMenu, @NonNull CircularImageView updateAuthorIcon,
      @NonNull RecyclerView updateImagesContainer, @NonNull RelativeLayout updateTopLayout,
      @NonNull TextView updatesAuthorName, @NonNull TextView updatesTimeLabel) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.innerLayoutUpdates = innerLayoutUpdates;
    this.manageUpdateMenu = manageUpdateMenu;
    this.updateAuthorIcon = updateAuthorIcon;
    this.updateImagesContainer = updateImagesContainer;
    this.updateTopLayout = updateTopLayout;
    this.updatesAuthorName = updatesAuthorName;
    this.updatesTimeLabel = updatesTimeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CampaignUpdatesCardsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignUpdatesCardsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; the root is attached below only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.campaign_updates_cards_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignUpdatesCardsOldBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so the break on the first null leaves id naming
    // exactly that view, and the remaining views are not searched.
    missingId: {
      id = R.id.expand_collapse;
      ImageButton expandCollapse = (ImageButton) rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = (ExpandableTextView) rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = (TextView) rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      // Taken from the root without a search, so id is not updated. A root of another type throws
      // ClassCastException here once the first three lookups have succeeded.
      RelativeLayout innerLayoutUpdates = (RelativeLayout) rootView;

      id = R.id.manage_update_menu;
      ImageView manageUpdateMenu = (ImageView) rootView.findViewById(id);
      if (manageUpdateMenu == null) {
        break missingId;
      }

      id = R.id.update_author_icon;
      CircularImageView updateAuthorIcon = (CircularImageView) rootView.findViewById(id);
      if (updateAuthorIcon == null) {
        break missingId;
      }

      id = R.id.update_images_container;
      RecyclerView updateImagesContainer = (RecyclerView) rootView.findViewById(id);
      if (updateImagesContainer == null) {
        break missingId;
      }

      id = R.id.update_top_layout;
      RelativeLayout updateTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (updateTopLayout == null) {
        break missingId;
      }

      id = R.id.updates_author_name;
      TextView updatesAuthorName = (TextView) rootView.findViewById(id);
      if (updatesAuthorName == null) {
        break missingId;
      }

      id = R.id.updates_time_label;
      TextView updatesTimeLabel = (TextView) rootView.findViewById(id);
      if (updatesTimeLabel == null) {
        break missingId;
      }

      return new CampaignUpdatesCardsOldBinding((RelativeLayout) rootView, expandCollapse,
          expandTextView, expandableText, innerLayoutUpdates, manageUpdateMenu, updateAuthorIcon,
          updateImagesContainer, updateTopLayout, updatesAuthorName, updatesTimeLabel);
    }
    // The ID left by the break becomes a "package:id/name" string. For example, a missing
    // updates_time_label, the last lookup, is reported only after the eight views before it were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
