/*
 * Binds the select_cover_image_component layout, whose ConstraintLayout root holds a single
 * required ImageView. inflate delegates to bind, which casts the root, finds the image and returns
 * a holder of both.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class SelectCoverImageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, because the root of the layout carries this ID.
   */
  @NonNull
  public final ConstraintLayout clSelectPreviewContainer;

  @NonNull
  public final ImageView selectCoverFrame;

  private SelectCoverImageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectPreviewContainer,
      @NonNull ImageView selectCoverFrame) {
    this.rootView = rootView;
    this.clSelectPreviewContainer = clSelectPreviewContainer;
    this.selectCoverFrame = selectCoverFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCoverImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCoverImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.select_cover_image_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCoverImageComponentBinding bind(@NonNull View rootView) {
    // Cast outside the labeled block, so a root of another type throws ClassCastException before
    // the image lookup runs.
    ConstraintLayout clSelectPreviewContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // With only one lookup, a break here always means selectCoverFrame is absent, so the message
      // always names that ID.
      id = R.id.selectCoverFrame;
      ImageView selectCoverFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectCoverFrame == null) {
        break missingId;
      }

      // rootView is cast a second time, and both casts yield the same object stored in two fields.
      return new SelectCoverImageComponentBinding((ConstraintLayout) rootView,
          clSelectPreviewContainer, selectCoverFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
