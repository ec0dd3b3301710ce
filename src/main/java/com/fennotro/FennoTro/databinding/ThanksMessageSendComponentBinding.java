/*
 * Binds the single-recipient thanks message layout, whose root is an EditTextThanksComponent. It
 * follows the same order as the send-all variant: bind casts the root, then looks up the message
 * field and the send view by id, and fails with a NullPointerException naming the first id it
 * cannot find. The two root-typed fields hold one shared instance.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.EditTextThanksComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ThanksMessageSendComponentBinding implements ViewBinding {
  @NonNull
  private final EditTextThanksComponent rootView;

  /**
   * Holds the same object as rootView, because the layout's root is this component itself.
   */
  @NonNull
  public final EditTextThanksComponent componentThanksEditText;

  @NonNull
  public final TextInputEditText thanksMessageEditText;

  @NonNull
  public final MaterialTextView thanksMessageSend;

  private ThanksMessageSendComponentBinding(@NonNull EditTextThanksComponent rootView,
      @NonNull EditTextThanksComponent componentThanksEditText,
      @NonNull TextInputEditText thanksMessageEditText,
      @NonNull MaterialTextView thanksMessageSend) {
    this.rootView = rootView;
    this.componentThanksEditText = componentThanksEditText;
    this.thanksMessageEditText = thanksMessageEditText;
    this.thanksMessageSend = thanksMessageSend;
  }

  @Override
  @NonNull
  public EditTextThanksComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksMessageSendComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksMessageSendComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always receives the component root. Manual
    // attachment then needs a non-null parent.
    View root = inflater.inflate(R.layout.thanks_message_send_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksMessageSendComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The type check on the root comes first. A mismatched root raises ClassCastException before
      // either child lookup runs.
      EditTextThanksComponent componentThanksEditText = (EditTextThanksComponent) rootView;

      id = R.id.thanks_message_edit_text;
      TextInputEditText thanksMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessageEditText == null) {
        break missingId;
      }

      id = R.id.thanks_message_send;
      // If the edit text was found but this view is absent, id now holds R.id.thanks_message_send,
      // and that is the name the exception reports.
      MaterialTextView thanksMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessageSend == null) {
        break missingId;
      }

      // Each lookup succeeded by this point, so every field the constructor receives is non-null.
      return new ThanksMessageSendComponentBinding((EditTextThanksComponent) rootView,
          componentThanksEditText, thanksMessageEditText, thanksMessageSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
