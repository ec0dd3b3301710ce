/*
 * Binds the contacts_nux_layout layout: a RelativeLayout root with a FrameVideoView and two
 * TextViews. The inflate overloads inflate the layout without attaching it and delegate to bind.
 * bind checks the three ids one after another and throws a NullPointerException naming the first
 * missing one. If all three are found, it casts the root and builds the binding.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.mklimek.frameviedoview.FrameVideoView;

public final class ContactsNuxLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type comes from the imported FrameVideoView class, so the layout must declare a view of
   * that class under this id. Otherwise the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameVideoView contactsNuxAnimationVideo;

  @NonNull
  public final TextView contactsNuxConfirm;

  @NonNull
  public final TextView contactsNuxDescText;

  private ContactsNuxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameVideoView contactsNuxAnimationVideo, @NonNull TextView contactsNuxConfirm,
      @NonNull TextView contactsNuxDescText) {
    this.rootView = rootView;
    this.contactsNuxAnimationVideo = contactsNuxAnimationVideo;
    this.contactsNuxConfirm = contactsNuxConfirm;
    this.contactsNuxDescText = contactsNuxDescText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsNuxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsNuxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root's layout params for parent while
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.contacts_nux_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsNuxLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is video, confirm, then description text. Only the first of these that is
      // missing appears in the exception.
      id = R.id.contacts_nux_animation_video;
      FrameVideoView contactsNuxAnimationVideo = rootView.findViewById(id);
      if (contactsNuxAnimationVideo == null) {
        break missingId;
      }

      id = R.id.contacts_nux_confirm;
      TextView contactsNuxConfirm = rootView.findViewById(id);
      if (contactsNuxConfirm == null) {
        break missingId;
      }

      id = R.id.contacts_nux_desc_text;
      TextView contactsNuxDescText = rootView.findViewById(id);
      if (contactsNuxDescText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once all three children are present.
      return new ContactsNuxLayoutBinding((RelativeLayout) rootView, contactsNuxAnimationVideo,
          contactsNuxConfirm, contactsNuxDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
