/*
 * Binds the dialog_edit_featured_media layout, a CardView root with a title, a message and six
 * option rows. Each option row, including cancel, is found as a plain View and then handed to
 * EditFeatureMediaOptionComponentBinding.bind. As a result, the public option fields hold nested
 * bindings rather than views, and callers reach a row's parts through them. bind checks the ids
 * one at a time and throws with the resource name of the first one missing; nothing is returned
 * until all eight lookups succeed.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class DialogEditFeaturedMediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each of the six option fields is a binding built from the row view found under the matching
   * id, not the view itself.
   */
  @NonNull
  public final EditFeatureMediaOptionComponentBinding cancel;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditFeatureMediaOptionComponentBinding fifthOption;

  @NonNull
  public final EditFeatureMediaOptionComponentBinding firstOption;

  @NonNull
  public final EditFeatureMediaOptionComponentBinding fourthOption;

  @NonNull
  public final EditFeatureMediaOptionComponentBinding secondOption;

  @NonNull
  public final EditFeatureMediaOptionComponentBinding thirdOption;

  private DialogEditFeaturedMediaBinding(@NonNull CardView rootView,
      @NonNull EditFeatureMediaOptionComponentBinding cancel, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle,
      @NonNull EditFeatureMediaOptionComponentBinding fifthOption,
      @NonNull EditFeatureMediaOptionComponentBinding firstOption,
      @NonNull EditFeatureMediaOptionComponentBinding fourthOption,
      @NonNull EditFeatureMediaOptionComponentBinding secondOption,
      @NonNull EditFeatureMediaOptionComponentBinding thirdOption) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.fifthOption = fifthOption;
    this.firstOption = firstOption;
    this.fourthOption = fourthOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFeaturedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFeaturedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_featured_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFeaturedMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the fields' alphabetical order (cancel, dialogMessage, dialogTitle, fifth,
      // first, fourth, second, third), not the order the options are numbered. If both
      // first_option and third_option are absent, first_option is reported, because it is checked
      // fifth and third_option last.
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      // The nested bind runs as soon as its row is found, before later ids are checked, so it
      // works on the row view alone; its result is kept in binding_cancel for the constructor.
      EditFeatureMediaOptionComponentBinding binding_cancel = EditFeatureMediaOptionComponentBinding.bind(cancel);

      id = R.id.dialog_message;
      // The title and message are plain TextViews, so no nested binding is made for them.
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.fifth_option;
      View fifthOption = ViewBindings.findChildViewById(rootView, id);
      if (fifthOption == null) {
        break missingId;
      }
      // The same wrap-on-find step repeats for every option row, and the raw View locals are never
      // stored.
      EditFeatureMediaOptionComponentBinding binding_fifthOption = EditFeatureMediaOptionComponentBinding.bind(fifthOption);

      id = R.id.first_option;
      View firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }
      EditFeatureMediaOptionComponentBinding binding_firstOption = EditFeatureMediaOptionComponentBinding.bind(firstOption);

      id = R.id.fourth_option;
      View fourthOption = ViewBindings.findChildViewById(rootView, id);
      if (fourthOption == null) {
        break missingId;
      }
      EditFeatureMediaOptionComponentBinding binding_fourthOption = EditFeatureMediaOptionComponentBinding.bind(fourthOption);

      id = R.id.second_option;
      View secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }
      EditFeatureMediaOptionComponentBinding binding_secondOption = EditFeatureMediaOptionComponentBinding.bind(secondOption);

      id = R.id.third_option;
      View thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }
      EditFeatureMediaOptionComponentBinding binding_thirdOption = EditFeatureMediaOptionComponentBinding.bind(thirdOption);

      // The constructor receives the wrapped bindings, never the raw row views, in its parameter
      // order, which again puts fifth before first.
      return new DialogEditFeaturedMediaBinding((CardView) rootView, binding_cancel, dialogMessage,
          dialogTitle, binding_fifthOption, binding_firstOption, binding_fourthOption,
          binding_secondOption, binding_thirdOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
