/*
 * Binds the composer_to_line_view layout: a RelativeLayout root holding a chevron image and two
 * labels. Both inflate overloads create the root without attaching it on inflation and pass it to
 * bind. bind finds each child by id and treats the root itself as toLineLayout. It builds the
 * binding once every lookup has succeeded; otherwise it throws a NullPointerException that names
 * the first id not found.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ComposerToLineViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView composerChevron;

  @NonNull
  public final TextView toLabel;

  /**
   * This is the same object as rootView, because bind takes it from the root by cast rather than
   * searching by id.
   */
  @NonNull
  public final RelativeLayout toLineLayout;

  @NonNull
  public final TextView toLineRecipientsLabel;

  private ComposerToLineViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView composerChevron, @NonNull TextView toLabel,
      @NonNull RelativeLayout toLineLayout, @NonNull TextView toLineRecipientsLabel) {
    this.rootView = rootView;
    this.composerChevron = composerChevron;
    this.toLabel = toLabel;
    this.toLineLayout = toLineLayout;
    this.toLineRecipientsLabel = toLineRecipientsLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposerToLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root stays detached and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposerToLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so root is the inflated view itself, which bind
    // needs. Adding it to parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.composer_to_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposerToLineViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.composer_chevron;
      ImageView composerChevron = rootView.findViewById(id);
      if (composerChevron == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type throws ClassCastException only
      // when composer_chevron and to_label were both found, and before to_line_recipients_label is
      // checked.
      RelativeLayout toLineLayout = (RelativeLayout) rootView;

      id = R.id.to_line_recipients_label;
      TextView toLineRecipientsLabel = rootView.findViewById(id);
      if (toLineRecipientsLabel == null) {
        break missingId;
      }

      return new ComposerToLineViewBinding((RelativeLayout) rootView, composerChevron, toLabel, toLineLayout, toLineRecipientsLabel);
    }
    // id still holds the value stored just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
