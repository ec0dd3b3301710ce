/*
 * Binds the share-with option row, a RelativeLayout with a title TextView, a description TextView
 * and a Switch, to typed fields. The inflate overloads create the row detached, attach it only
 * when attachToParent is true, and pass it to bind. bind finds each child by id and throws a
 * NullPointerException naming the first missing id. Otherwise it returns an instance whose fields
 * stay fixed for its lifetime.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class IaShareWithOptionsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shareOptionDescriptionTextView;

  @NonNull
  public final TextView shareOptionTitleTextView;

  /**
   * This is android.widget.Switch, so the view under switch_share_with must be that widget or a
   * subclass of it.
   */
  @NonNull
  public final Switch switchShareWith;

  private IaShareWithOptionsRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shareOptionDescriptionTextView,
      @NonNull TextView shareOptionTitleTextView, @NonNull Switch switchShareWith) {
    this.rootView = rootView;
    this.shareOptionDescriptionTextView = shareOptionDescriptionTextView;
    this.shareOptionTitleTextView = shareOptionTitleTextView;
    this.switchShareWith = switchShareWith;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaShareWithOptionsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is created without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaShareWithOptionsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_share_with_options_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaShareWithOptionsRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run description, title, then switch; when several are absent the message names the
    // earliest, so with the description and the switch both missing it reports the description id.
    missingId: {
      TextView shareOptionDescriptionTextView = rootView.findViewById(R.id.share_option_description_text_view);
      if (shareOptionDescriptionTextView == null) {
        id = R.id.share_option_description_text_view;
        break missingId;
      }

      TextView shareOptionTitleTextView = rootView.findViewById(R.id.share_option_title_text_view);
      if (shareOptionTitleTextView == null) {
        id = R.id.share_option_title_text_view;
        break missingId;
      }

      Switch switchShareWith = rootView.findViewById(R.id.switch_share_with);
      if (switchShareWith == null) {
        id = R.id.switch_share_with;
        break missingId;
      }

      return new IaShareWithOptionsRecyclerItemBinding((RelativeLayout) rootView,
          shareOptionDescriptionTextView, shareOptionTitleTextView, switchShareWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
