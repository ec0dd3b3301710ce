/*
 * Exposes the views of the campaign_updates_cards layout through typed fields: a RelativeLayout
 * root, an author icon and name, a time label, a menu icon, an expand/collapse button, an
 * ExpandableTextView with its inner text, and a RecyclerView for images. Control flows from either
 * inflate overload into bind. bind looks up nine children by ID in a fixed order and returns an
 * instance only when all nine are found. Otherwise it throws NullPointerException naming the first
 * ID it could not find.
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

public final class CampaignUpdatesCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  /**
   * Refers to the same object as the root view; bind assigns it from the cast root rather than
   * from an ID lookup.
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

  private CampaignUpdatesCardsBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static CampaignUpdatesCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignUpdatesCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The addView below attaches it only on request, and it needs a non-null parent when
    // it does.
    View root = inflater.inflate(R.layout.campaign_updates_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout containing these IDs, whether it came
   * from inflate or from elsewhere.
   */
  @NonNull
  public static CampaignUpdatesCardsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. When a lookup returns null, the break leaves id holding that
    // view's ID, and the lookups after it are skipped.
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

      // No ID lookup and no change to id here. If the root is not a RelativeLayout, this cast
      // throws ClassCastException, but only after the three views above have been found.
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

      return new CampaignUpdatesCardsBinding((RelativeLayout) rootView, expandCollapse,
          expandTextView, expandableText, innerLayoutUpdates, manageUpdateMenu, updateAuthorIcon,
          updateImagesContainer, updateTopLayout, updatesAuthorName, updatesTimeLabel);
    }
    // Turns the ID left by the break into its "package:id/name" form for the message. For example,
    // if manage_update_menu is missing, id still holds R.id.manage_update_menu and the search has
    // stopped before update_author_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
