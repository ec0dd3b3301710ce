/*
 * Binds the cover-frame picker layout, rooted at a ConstraintLayout, to typed fields. These are
 * back and save controls, a selected-frame image, a default-border image, message texts, an inner
 * container, and five thumbnail slots that each wrap an included layout in a nested binding.
 * inflate builds the tree and delegates to bind. bind looks up all twelve children ordered by ID
 * name, not by slot position, and binds each thumbnail as soon as it is found. It throws on the
 * first missing ID, so callers never receive a partly filled binding.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class ActivitySelectCoverClipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  /**
   * The five thumbnail fields share one binding type, one instance per included slot; they are
   * declared and looked up in name order, so fifth comes before first.
   */
  @NonNull
  public final SelectCoverImageComponentBinding fifthThumbnail;

  @NonNull
  public final SelectCoverImageComponentBinding firstThumbnail;

  @NonNull
  public final SelectCoverImageComponentBinding fourthThumbnail;

  @NonNull
  public final ImageView ivDefaultBorder;

  @NonNull
  public final SelectCoverImageComponentBinding secondThumbnail;

  /**
   * An inner ConstraintLayout found by ID, separate from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout selectFrameContainer;

  @NonNull
  public final TextView selectFrameMessage;

  @NonNull
  public final ImageView selectedThumbnail;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final SelectCoverImageComponentBinding thirdThumbnail;

  /**
   * Private, so the only way to get an instance is bind, after all twelve views have been found.
   */
  private ActivitySelectCoverClipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSave,
      @NonNull SelectCoverImageComponentBinding fifthThumbnail,
      @NonNull SelectCoverImageComponentBinding firstThumbnail,
      @NonNull SelectCoverImageComponentBinding fourthThumbnail,
      @NonNull ImageView ivDefaultBorder, @NonNull SelectCoverImageComponentBinding secondThumbnail,
      @NonNull ConstraintLayout selectFrameContainer, @NonNull TextView selectFrameMessage,
      @NonNull ImageView selectedThumbnail, @NonNull TextView textView3,
      @NonNull SelectCoverImageComponentBinding thirdThumbnail) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.fifthThumbnail = fifthThumbnail;
    this.firstThumbnail = firstThumbnail;
    this.fourthThumbnail = fourthThumbnail;
    this.ivDefaultBorder = ivDefaultBorder;
    this.secondThumbnail = secondThumbnail;
    this.selectFrameContainer = selectFrameContainer;
    this.selectFrameMessage = selectFrameMessage;
    this.selectedThumbnail = selectedThumbnail;
    this.textView3 = textView3;
    this.thirdThumbnail = thirdThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCoverClipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCoverClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_cover_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCoverClipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. Example:
    // if everything up to ivDefaultBorder exists but secondThumbnail does not, id holds
    // R.id.secondThumbnail, and the three thumbnail bindings already made are dropped.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fifthThumbnail;
      View fifthThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (fifthThumbnail == null) {
        break missingId;
      }
      // Each thumbnail child is found as a plain View and wrapped right away, only after its null
      // check, so the nested bind never receives null.
      SelectCoverImageComponentBinding binding_fifthThumbnail = SelectCoverImageComponentBinding.bind(fifthThumbnail);

      id = R.id.firstThumbnail;
      View firstThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (firstThumbnail == null) {
        break missingId;
      }
      SelectCoverImageComponentBinding binding_firstThumbnail = SelectCoverImageComponentBinding.bind(firstThumbnail);

      id = R.id.fourthThumbnail;
      View fourthThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (fourthThumbnail == null) {
        break missingId;
      }
      SelectCoverImageComponentBinding binding_fourthThumbnail = SelectCoverImageComponentBinding.bind(fourthThumbnail);

      id = R.id.ivDefaultBorder;
      ImageView ivDefaultBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultBorder == null) {
        break missingId;
      }

      id = R.id.secondThumbnail;
      View secondThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (secondThumbnail == null) {
        break missingId;
      }
      SelectCoverImageComponentBinding binding_secondThumbnail = SelectCoverImageComponentBinding.bind(secondThumbnail);

      id = R.id.selectFrameContainer;
      ConstraintLayout selectFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectFrameContainer == null) {
        break missingId;
      }

      id = R.id.selectFrameMessage;
      TextView selectFrameMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectFrameMessage == null) {
        break missingId;
      }

      id = R.id.selectedThumbnail;
      // A plain ImageView, separate from the five thumbnail slot bindings.
      ImageView selectedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (selectedThumbnail == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.thirdThumbnail;
      View thirdThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thirdThumbnail == null) {
        break missingId;
      }
      SelectCoverImageComponentBinding binding_thirdThumbnail = SelectCoverImageComponentBinding.bind(thirdThumbnail);

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException before
      // the object is built.
      return new ActivitySelectCoverClipsBinding((ConstraintLayout) rootView, btnBack, btnSave,
          binding_fifthThumbnail, binding_firstThumbnail, binding_fourthThumbnail, ivDefaultBorder,
          binding_secondThumbnail, selectFrameContainer, selectFrameMessage, selectedThumbnail,
          textView3, binding_thirdThumbnail);
    }
    // Example: a missing textView3 leaves id at R.id.textView3, and its package:id/textView3 name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
