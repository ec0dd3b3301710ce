/*
 * Binds the update_photos_recycler_layout layout, whose root is a GridLayout, to six required
 * children that callers reach as typed fields. Control runs from either inflate overload into
 * bind. bind searches the root's descendants for each id in turn and builds the binding only if
 * every lookup succeeds. The first failed lookup ends the search and raises a NullPointerException
 * naming that resource. Each binding is fixed to the tree it was built from, because all its
 * references are final.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class UpdatePhotosRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final FrameLayout frameFrostUgcContainer;

  @NonNull
  public final MaterialTextView frostCoverItemsCount;

  /**
   * Typed as plain View, so bind accepts any widget with this id, whatever its class.
   */
  @NonNull
  public final View transparentHoverUgc;

  @NonNull
  public final LinearLayout ugcCardView;

  @NonNull
  public final ImageView ugcImageComment;

  @NonNull
  public final ImageView ugcPlayButton;

  /**
   * Private, so an instance exists only after bind has confirmed that all six views are present.
   */
  private UpdatePhotosRecyclerLayoutBinding(@NonNull GridLayout rootView,
      @NonNull FrameLayout frameFrostUgcContainer, @NonNull MaterialTextView frostCoverItemsCount,
      @NonNull View transparentHoverUgc, @NonNull LinearLayout ugcCardView,
      @NonNull ImageView ugcImageComment, @NonNull ImageView ugcPlayButton) {
    this.rootView = rootView;
    this.frameFrostUgcContainer = frameFrostUgcContainer;
    this.frostCoverItemsCount = frostCoverItemsCount;
    this.transparentHoverUgc = transparentHoverUgc;
    this.ugcCardView = ugcCardView;
    this.ugcImageComment = ugcImageComment;
    this.ugcPlayButton = ugcPlayButton;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePhotosRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePhotosRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the optional attach below goes through addView,
    // while parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.update_photos_recycler_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePhotosRecyclerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Search order sets the reported id: with frost_cover_items_count and ugc_play_button both
      // absent, the break happens at frost_cover_items_count and the message names it.
      id = R.id.frame_frost_ugc_container;
      FrameLayout frameFrostUgcContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameFrostUgcContainer == null) {
        break missingId;
      }

      id = R.id.frost_cover_items_count;
      MaterialTextView frostCoverItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (frostCoverItemsCount == null) {
        break missingId;
      }

      id = R.id.transparent_hover_ugc;
      View transparentHoverUgc = ViewBindings.findChildViewById(rootView, id);
      if (transparentHoverUgc == null) {
        break missingId;
      }

      id = R.id.ugc_card_view;
      LinearLayout ugcCardView = ViewBindings.findChildViewById(rootView, id);
      if (ugcCardView == null) {
        break missingId;
      }

      id = R.id.ugc_image_comment;
      ImageView ugcImageComment = ViewBindings.findChildViewById(rootView, id);
      if (ugcImageComment == null) {
        break missingId;
      }

      id = R.id.ugc_play_button;
      ImageView ugcPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ugcPlayButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a GridLayout.
      return new UpdatePhotosRecyclerLayoutBinding((GridLayout) rootView, frameFrostUgcContainer,
          frostCoverItemsCount, transparentHoverUgc, ugcCardView, ugcImageComment, ugcPlayButton);
    }
    // id was last assigned before the failing lookup, so it names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
