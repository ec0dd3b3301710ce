/*
 * Binds the views of the post-donate screen layout, whose root is a ScrollView, to typed fields so
 * callers need no lookups of their own. Callers either call inflate, which builds the layout and
 * then delegates to bind, or call bind on a view tree they already have. bind finds nine children
 * by ID in a fixed order and wraps the included campaign cell in its own nested binding. Only then
 * does it build the object, so a missing child throws instead of yielding a partial binding.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.youtube.player.YouTubeThumbnailView;

public final class ActivityPostDonateLayoutBinding implements ViewBinding {
  /**
   * The root stays private and is handed out only through getRoot, which returns it as a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the binding of an included layout rather than a bare view, so the cell's inner views are
   * reached through this field's own fields.
   */
  @NonNull
  public final PostDonateCampaignLayoutBinding campaignCell;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final MaterialTextView helpShareThisCampaign;

  @NonNull
  public final MaterialTextView messageFromCo;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final MaterialTextView share;

  @NonNull
  public final MaterialTextView youHelpedCo;

  @NonNull
  public final YouTubeThumbnailView youtubePlayerThumbnail;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityPostDonateLayoutBinding(@NonNull ScrollView rootView,
      @NonNull PostDonateCampaignLayoutBinding campaignCell, @NonNull ImageView campaignImage,
      @NonNull ImageView cancel, @NonNull MaterialTextView helpShareThisCampaign,
      @NonNull MaterialTextView messageFromCo, @NonNull ImageView playButton,
      @NonNull MaterialTextView share, @NonNull MaterialTextView youHelpedCo,
      @NonNull YouTubeThumbnailView youtubePlayerThumbnail) {
    this.rootView = rootView;
    this.campaignCell = campaignCell;
    this.campaignImage = campaignImage;
    this.cancel = cancel;
    this.helpShareThisCampaign = helpShareThisCampaign;
    this.messageFromCo = messageFromCo;
    this.playButton = playButton;
    this.share = share;
    this.youHelpedCo = youHelpedCo;
    this.youtubePlayerThumbnail = youtubePlayerThumbnail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDonateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, for the
    // caller to attach or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDonateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_post_donate_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent fails here, so callers
      // asking to attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDonateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the absent view;
    // the constructor is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.campaign_cell;
      View campaignCell = ViewBindings.findChildViewById(rootView, id);
      if (campaignCell == null) {
        break missingId;
      }
      PostDonateCampaignLayoutBinding binding_campaignCell = PostDonateCampaignLayoutBinding.bind(campaignCell);

      id = R.id.campaign_image;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.help_share_this_campaign;
      MaterialTextView helpShareThisCampaign = ViewBindings.findChildViewById(rootView, id);
      if (helpShareThisCampaign == null) {
        break missingId;
      }

      id = R.id.message_from_co;
      MaterialTextView messageFromCo = ViewBindings.findChildViewById(rootView, id);
      if (messageFromCo == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.you_helped_co;
      MaterialTextView youHelpedCo = ViewBindings.findChildViewById(rootView, id);
      if (youHelpedCo == null) {
        break missingId;
      }

      id = R.id.youtube_player_thumbnail;
      YouTubeThumbnailView youtubePlayerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerThumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given view is a ScrollView, so bind expects
      // the root of this same layout.
      return new ActivityPostDonateLayoutBinding((ScrollView) rootView, binding_campaignCell,
          campaignImage, cancel, helpShareThisCampaign, messageFromCo, playButton, share,
          youHelpedCo, youtubePlayerThumbnail);
    }
    // Example: if the cancel view is absent, id still holds R.id.cancel, and the message ends with
    // its full resource name in package:id/cancel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
