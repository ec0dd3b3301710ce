/*
 * Gives typed access to the ia_layout_multi_action_buttons layout: a FrameLayout root with an
 * overlay View, a FloatingActionsMenu and four FloatingActionButtons from the getbase floating
 * action button library. bind resolves all six children by ID, and each one is required. Any
 * missing child makes bind throw instead of returning a partly filled instance. Both inflate
 * overloads end in bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public final class IaLayoutMultiActionButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so the layout may declare any view class for blur_overlay.
   */
  @NonNull
  public final View blurOverlay;

  @NonNull
  public final FloatingActionButton chooseFromGallery;

  @NonNull
  public final FloatingActionButton importVideo;

  /**
   * Looked up by its own ID like the buttons. bind does not check whether the four buttons are
   * nested inside it.
   */
  @NonNull
  public final FloatingActionsMenu multipleActions;

  @NonNull
  public final FloatingActionButton recordVideo;

  @NonNull
  public final FloatingActionButton takePhoto;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private IaLayoutMultiActionButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull View blurOverlay, @NonNull FloatingActionButton chooseFromGallery,
      @NonNull FloatingActionButton importVideo, @NonNull FloatingActionsMenu multipleActions,
      @NonNull FloatingActionButton recordVideo, @NonNull FloatingActionButton takePhoto) {
    this.rootView = rootView;
    this.blurOverlay = blurOverlay;
    this.chooseFromGallery = chooseFromGallery;
    this.importVideo = importVideo;
    this.multipleActions = multipleActions;
    this.recordVideo = recordVideo;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutMultiActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutMultiActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so this FrameLayout is returned. It is added to parent
    // afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ia_layout_multi_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutMultiActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The order is blur_overlay, choose_from_gallery, import_video, multiple_actions,
    // record_video, take_photo. The first missing ID in that order is the one reported.
    missingId: {
      id = R.id.blur_overlay;
      View blurOverlay = rootView.findViewById(id);
      if (blurOverlay == null) {
        break missingId;
      }

      id = R.id.choose_from_gallery;
      // findViewById searches the whole tree under the root, so each button is found whether it
      // sits inside the menu or directly under the root.
      FloatingActionButton chooseFromGallery = (FloatingActionButton) rootView.findViewById(id);
      if (chooseFromGallery == null) {
        break missingId;
      }

      id = R.id.import_video;
      FloatingActionButton importVideo = (FloatingActionButton) rootView.findViewById(id);
      if (importVideo == null) {
        break missingId;
      }

      id = R.id.multiple_actions;
      // A view with this ID that is not a FloatingActionsMenu throws ClassCastException rather
      // than the missing-view error.
      FloatingActionsMenu multipleActions = (FloatingActionsMenu) rootView.findViewById(id);
      if (multipleActions == null) {
        break missingId;
      }

      id = R.id.record_video;
      FloatingActionButton recordVideo = (FloatingActionButton) rootView.findViewById(id);
      if (recordVideo == null) {
        break missingId;
      }

      id = R.id.take_photo;
      FloatingActionButton takePhoto = (FloatingActionButton) rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      return new IaLayoutMultiActionButtonsBinding((FrameLayout) rootView, blurOverlay,
          chooseFromGallery, importVideo, multipleActions, recordVideo, takePhoto);
    }
    // If only take_photo is absent, the five earlier lookups pass, id is R.id.take_photo, and the
    // message ends with id/take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
