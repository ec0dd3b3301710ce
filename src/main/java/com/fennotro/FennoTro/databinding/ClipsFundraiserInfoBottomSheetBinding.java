/*
 * Holds typed references to the info bottom sheet's feed RecyclerView and its subtitles row: icon,
 * title, message and visibility switch. inflate builds the view tree from the layout and hands its
 * root to bind. bind resolves the five children in a fixed order and casts the root to
 * ConstraintLayout. It either returns a binding that holds all of them or throws, naming the first
 * ID it could not find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class ClipsFundraiserInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubtitlesIcon;

  @NonNull
  public final RecyclerView recyclerFeed;

  @NonNull
  public final SwitchMaterial switchSubtitlesVisibility;

  @NonNull
  public final MaterialTextView tvShowVideoSubtitlesMessage;

  @NonNull
  public final MaterialTextView tvSubtitlesTitle;

  private ClipsFundraiserInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubtitlesIcon, @NonNull RecyclerView recyclerFeed,
      @NonNull SwitchMaterial switchSubtitlesVisibility,
      @NonNull MaterialTextView tvShowVideoSubtitlesMessage,
      @NonNull MaterialTextView tvSubtitlesTitle) {
    this.rootView = rootView;
    this.ivSubtitlesIcon = ivSubtitlesIcon;
    this.recyclerFeed = recyclerFeed;
    this.switchSubtitlesVisibility = switchSubtitlesVisibility;
    this.tvShowVideoSubtitlesMessage = tvShowVideoSubtitlesMessage;
    this.tvSubtitlesTitle = tvSubtitlesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipsFundraiserInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipsFundraiserInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the inflater derive the root's layout params from
    // it, while the view is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.clips_fundraiser_info_bottom_sheet, parent, false);
    // A true flag with a null parent fails here with NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipsFundraiserInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If both recycler_feed and
      // tv_subtitles_title were absent, id would still hold recycler_feed at the break, and the
      // message would name recycler_feed.
      id = R.id.iv_subtitles_icon;
      ImageView ivSubtitlesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitlesIcon == null) {
        break missingId;
      }

      id = R.id.recycler_feed;
      RecyclerView recyclerFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeed == null) {
        break missingId;
      }

      id = R.id.switch_subtitles_visibility;
      SwitchMaterial switchSubtitlesVisibility = ViewBindings.findChildViewById(rootView, id);
      if (switchSubtitlesVisibility == null) {
        break missingId;
      }

      id = R.id.tv_show_video_subtitles_message;
      MaterialTextView tvShowVideoSubtitlesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShowVideoSubtitlesMessage == null) {
        break missingId;
      }

      id = R.id.tv_subtitles_title;
      MaterialTextView tvSubtitlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitlesTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and tvShowVideoSubtitlesMessage
      // and tvSubtitlesTitle share a type, so swapping them would compile but bind the wrong
      // views.
      return new ClipsFundraiserInfoBottomSheetBinding((ConstraintLayout) rootView, ivSubtitlesIcon,
          recyclerFeed, switchSubtitlesVisibility, tvShowVideoSubtitlesMessage, tvSubtitlesTitle);
    }
    // id keeps the value set just before the failed lookup, because every break leaves the block
    // before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
