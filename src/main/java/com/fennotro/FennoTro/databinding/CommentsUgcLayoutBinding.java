/*
 * Binds a comment media card whose root is a CardView, exposing a frost overlay container, an
 * item-count label, a transparent hover view and the comment image. bind finds four of the five
 * fields by ID. The ugcCardView field is the root itself, so that field and getRoot() refer to the
 * same object. A missing child makes bind throw with the resource name of the first absent ID.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class CommentsUgcLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameFrostUgcContainer;

  @NonNull
  public final MaterialTextView frostCoverItemsCount;

  @NonNull
  public final View transparentHoverUgc;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CardView ugcCardView;

  @NonNull
  public final ImageView ugcImageComment;

  private CommentsUgcLayoutBinding(@NonNull CardView rootView,
      @NonNull FrameLayout frameFrostUgcContainer,
      @NonNull MaterialTextView frostCoverItemsCount,
      @NonNull View transparentHoverUgc, @NonNull CardView ugcCardView,
      @NonNull ImageView ugcImageComment) {
    this.rootView = rootView;
    this.frameFrostUgcContainer = frameFrostUgcContainer;
    this.frostCoverItemsCount = frostCoverItemsCount;
    this.transparentHoverUgc = transparentHoverUgc;
    this.ugcCardView = ugcCardView;
    this.ugcImageComment = ugcImageComment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsUgcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsUgcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching to it follows only when attachToParent is
    // true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.comments_ugc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsUgcLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      // transparentHoverUgc is a plain View, so any view type with this ID passes the lookup.
      id = R.id.transparent_hover_ugc;
      View transparentHoverUgc = ViewBindings.findChildViewById(rootView, id);
      if (transparentHoverUgc == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by ID, so it needs no null check and can
      // never be the ID reported as missing; a non-CardView root throws ClassCastException here.
      CardView ugcCardView = (CardView) rootView;

      id = R.id.ugc_image_comment;
      ImageView ugcImageComment = ViewBindings.findChildViewById(rootView, id);
      if (ugcImageComment == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as ugcCardView.
      return new CommentsUgcLayoutBinding((CardView) rootView, frameFrostUgcContainer,
          frostCoverItemsCount, transparentHoverUgc, ugcCardView, ugcImageComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
