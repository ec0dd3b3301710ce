/*
 * Binds the paragraph_viewmodel_layout layout, a LinearLayout root holding one MaterialTextView
 * with the paragraph ID. inflate creates the views and hands the root to bind. bind finds the text
 * view and returns the binding, or throws a NullPointerException naming the ID if the view is not
 * in the tree.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ParagraphViewmodelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView paragraph;

  private ParagraphViewmodelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView paragraph) {
    this.rootView = rootView;
    this.paragraph = paragraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParagraphViewmodelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root cannot be resolved against a
    // container, so the returned root has no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParagraphViewmodelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paragraph_viewmodel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParagraphViewmodelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paragraph;
      // findChildViewById searches the root's descendants, so the text view need not be a direct
      // child; the root itself is not matched.
      MaterialTextView paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      return new ParagraphViewmodelLayoutBinding((LinearLayout) rootView, paragraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
