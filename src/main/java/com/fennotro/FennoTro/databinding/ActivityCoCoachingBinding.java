/*
 * Binds R.layout.activity_co_coaching to typed fields. inflate builds the tree and bind finds six
 * required children by id in a fixed order. coCoachingContainer is filled with the root itself
 * rather than a looked-up child. The first lookup that returns null aborts binding with a
 * NullPointerException that names the missing id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityCoCoachingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView close;

  /**
   * The same FrameLayout as rootView; bind casts the root into this field rather than searching
   * for it.
   */
  @NonNull
  public final FrameLayout coCoachingContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton nextStep;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView tipsRecyclerView;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityCoCoachingBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView close,
      @NonNull FrameLayout coCoachingContainer, @NonNull LinearLayout container,
      @NonNull MaterialButton nextStep, @NonNull View separator,
      @NonNull RecyclerView tipsRecyclerView, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.close = close;
    this.coCoachingContainer = coCoachingContainer;
    this.container = container;
    this.nextStep = nextStep;
    this.separator = separator;
    this.tipsRecyclerView = tipsRecyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is bound; the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_co_coaching, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoCoachingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id at the failed lookup and falls through to the throw below the block.
    missingId: {
      id = R.id.close;
      MaterialTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout coCoachingContainer = (FrameLayout) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.next_step;
      MaterialButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as a plain View, so any view class under this id passes.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tips_recycler_view;
      RecyclerView tipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new ActivityCoCoachingBinding((FrameLayout) rootView, close, coCoachingContainer,
          container, nextStep, separator, tipsRecyclerView, titleText);
    }
    // For example, if close is found but container is not, the message names container and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
