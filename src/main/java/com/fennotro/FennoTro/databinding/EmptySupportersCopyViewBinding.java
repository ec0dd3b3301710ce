/*
 * Wraps the empty_supporters_copy_view layout. inflate builds the view tree from that layout, and
 * bind finds its two required text views by ID and stores them, along with the root, in final
 * fields. Both inflate overloads end in bind. Since only bind calls the private constructor, and
 * only after every lookup succeeded, an instance either holds all its views or is never created.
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

public final class EmptySupportersCopyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to fill this field rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout emptyNoSupportersLayout;

  @NonNull
  public final MaterialTextView noContactsTitle;

  @NonNull
  public final MaterialTextView supporterText;

  private EmptySupportersCopyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyNoSupportersLayout, @NonNull MaterialTextView noContactsTitle,
      @NonNull MaterialTextView supporterText) {
    this.rootView = rootView;
    this.emptyNoSupportersLayout = emptyNoSupportersLayout;
    this.noContactsTitle = noContactsTitle;
    this.supporterText = supporterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySupportersCopyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySupportersCopyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
    // the view itself when asked; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.empty_supporters_copy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySupportersCopyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout emptyNoSupportersLayout = (LinearLayout) rootView;
      id = R.id.no_contacts_title;
      MaterialTextView noContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContactsTitle == null) {
        break missingId;
      }

      id = R.id.supporter_text;
      MaterialTextView supporterText = ViewBindings.findChildViewById(rootView, id);
      if (supporterText == null) {
        break missingId;
      }

      return new EmptySupportersCopyViewBinding((LinearLayout) rootView, emptyNoSupportersLayout,
          noContactsTitle, supporterText);
    }
    // id still holds the ID whose lookup returned null, for example R.id.supporter_text when only
    // the title exists, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
