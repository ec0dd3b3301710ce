/*
 * Binds the video link dialog layout, which has six child views, including a custom
 * LinkYoutubeVideoComponent, under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves the children by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. A binding exists only after every lookup succeeds, so code using it
 * can read each field without null checks.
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
import com.FennoTro.FennoTro.components.LinkYoutubeVideoComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentVideoLinkDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final MaterialButton dialogUploadButton;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it, yet the
   * lookup below still requires it to exist.
   */
  @NonNull
  public final View dialogUploadButtonPositionHelper;

  @NonNull
  public final LinkYoutubeVideoComponent dialogVideoLink;

  @NonNull
  public final MaterialTextView dialogVideoTitle;

  @NonNull
  public final ImageView dialogYoutubeLogo;

  private ComponentVideoLinkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull MaterialButton dialogUploadButton,
      @NonNull View dialogUploadButtonPositionHelper,
      @NonNull LinkYoutubeVideoComponent dialogVideoLink,
      @NonNull MaterialTextView dialogVideoTitle, @NonNull ImageView dialogYoutubeLogo) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogUploadButton = dialogUploadButton;
    this.dialogUploadButtonPositionHelper = dialogUploadButtonPositionHelper;
    this.dialogVideoLink = dialogVideoLink;
    this.dialogVideoTitle = dialogVideoTitle;
    this.dialogYoutubeLogo = dialogYoutubeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVideoLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVideoLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_video_link_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVideoLinkDialogBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order, and id is overwritten before each one. When a
    // lookup returns null, the break leaves id on that view. For example, a layout missing only
    // dialog_video_title passes four checks and reports dialog_video_title.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_upload_button;
      MaterialButton dialogUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploadButton == null) {
        break missingId;
      }

      id = R.id.dialog_upload_button_position_helper;
      View dialogUploadButtonPositionHelper = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploadButtonPositionHelper == null) {
        break missingId;
      }

      id = R.id.dialog_video_link;
      // findChildViewById returns a generic type, so if the view at this id is of another class,
      // the ClassCastException is raised at this assignment.
      LinkYoutubeVideoComponent dialogVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoLink == null) {
        break missingId;
      }

      id = R.id.dialog_video_title;
      MaterialTextView dialogVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoTitle == null) {
        break missingId;
      }

      id = R.id.dialog_youtube_logo;
      ImageView dialogYoutubeLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogYoutubeLogo == null) {
        break missingId;
      }

      return new ComponentVideoLinkDialogBinding((ConstraintLayout) rootView, dialogClose,
          dialogUploadButton, dialogUploadButtonPositionHelper, dialogVideoLink, dialogVideoTitle,
          dialogYoutubeLogo);
    }
    // getResourceName expands the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
