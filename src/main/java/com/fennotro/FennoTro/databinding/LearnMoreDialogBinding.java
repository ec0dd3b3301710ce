/*
 * Holds the two text views of the learn-more dialog, fundaisingText and teamFundraisingText, under
 * a ConstraintLayout root. Both inflate methods end in bind. bind looks the views up in that order
 * and throws on the first one not found, so a returned binding always has both.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class LearnMoreDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView fundaisingText;

  @NonNull
  public final MaterialTextView teamFundraisingText;

  private LearnMoreDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView fundaisingText, @NonNull MaterialTextView teamFundraisingText) {
    this.rootView = rootView;
    this.fundaisingText = fundaisingText;
    this.teamFundraisingText = teamFundraisingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fundaising_text;
      MaterialTextView fundaisingText = ViewBindings.findChildViewById(rootView, id);
      if (fundaisingText == null) {
        break missingId;
      }

      // Reached only when fundaisingText was found. A failure here reports
      // R.id.teamFundraisingText in the exception.
      id = R.id.teamFundraisingText;
      MaterialTextView teamFundraisingText = ViewBindings.findChildViewById(rootView, id);
      if (teamFundraisingText == null) {
        break missingId;
      }

      return new LearnMoreDialogBinding((ConstraintLayout) rootView, fundaisingText,
          teamFundraisingText);
    }
    // Converts the failing ID to its resource name and throws NullPointerException with it. For
    // example, if the first lookup failed, the message names the fundaising_text entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
