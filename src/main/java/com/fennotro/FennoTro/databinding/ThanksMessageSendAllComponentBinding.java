/*
 * Binds the send-all thanks message layout, whose root is itself an EditTextThanksAllComponent.
 * bind first casts the root to that type, then looks up the message edit text and the send text
 * view by id. The root is stored twice, as rootView and as componentThanksAllEditText, and both
 * fields refer to the same object. An inflate overload always ends in bind, so each binding holds
 * non-null references.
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
import com.FennoTro.FennoTro.components.EditTextThanksAllComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ThanksMessageSendAllComponentBinding implements ViewBinding {
  @NonNull
  private final EditTextThanksAllComponent rootView;

  /**
   * Refers to the same instance as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final EditTextThanksAllComponent componentThanksAllEditText;

  @NonNull
  public final TextInputEditText thanksMessageEditText;

  @NonNull
  public final MaterialTextView thanksMessageSend;

  private ThanksMessageSendAllComponentBinding(@NonNull EditTextThanksAllComponent rootView,
      @NonNull EditTextThanksAllComponent componentThanksAllEditText,
      @NonNull TextInputEditText thanksMessageEditText,
      @NonNull MaterialTextView thanksMessageSend) {
    this.rootView = rootView;
    this.componentThanksAllEditText = componentThanksAllEditText;
    this.thanksMessageEditText = thanksMessageEditText;
    this.thanksMessageSend = thanksMessageSend;
  }

  @Override
  @NonNull
  public EditTextThanksAllComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksMessageSendAllComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksMessageSendAllComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent=false here keeps bind working on the component root, whatever the
    // caller asked for. The view is attached afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.thanks_message_send_all_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksMessageSendAllComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException at
      // once, before any missing-view check. No id is recorded for it because it can never take
      // the break.
      EditTextThanksAllComponent componentThanksAllEditText = (EditTextThanksAllComponent) rootView;

      id = R.id.thanks_message_edit_text;
      // The ids are found beneath the component root. If this lookup fails, id names
      // thanks_message_edit_text in the exception.
      TextInputEditText thanksMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessageEditText == null) {
        break missingId;
      }

      id = R.id.thanks_message_send;
      MaterialTextView thanksMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessageSend == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter; it is the same object that is
      // passed as componentThanksAllEditText.
      return new ThanksMessageSendAllComponentBinding((EditTextThanksAllComponent) rootView,
          componentThanksAllEditText, thanksMessageEditText, thanksMessageSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
