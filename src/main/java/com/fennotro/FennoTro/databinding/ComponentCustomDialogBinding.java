/*
 * Binds the custom dialog layout, whose LinearLayout root holds four TextView items. inflate
 * builds the view tree without attaching it, attaches it only on request, and forwards the root to
 * bind. bind casts the root first and then finds each item by id in declaration order. The first
 * id that is absent ends the search and is reported in a NullPointerException, so a returned
 * binding always has every field set.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ComponentCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout componentCustomDialog;

  @NonNull
  public final TextView itemDialogChooseFromPhone;

  @NonNull
  public final TextView itemDialogImportFromFacebook;

  @NonNull
  public final TextView itemDialogTakePhoto;

  @NonNull
  public final TextView itemDialogVideo;

  private ComponentCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout componentCustomDialog, @NonNull TextView itemDialogChooseFromPhone,
      @NonNull TextView itemDialogImportFromFacebook, @NonNull TextView itemDialogTakePhoto,
      @NonNull TextView itemDialogVideo) {
    this.rootView = rootView;
    this.componentCustomDialog = componentCustomDialog;
    this.itemDialogChooseFromPhone = itemDialogChooseFromPhone;
    this.itemDialogImportFromFacebook = itemDialogImportFromFacebook;
    this.itemDialogTakePhoto = itemDialogTakePhoto;
    this.itemDialogVideo = itemDialogVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root has no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false with a non-null parent gives the root layout params from parent
    // without adding it. The separate addView step keeps root as the inflated view that bind
    // expects.
    View root = inflater.inflate(R.layout.component_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCustomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all four item ids exist.
      LinearLayout componentCustomDialog = (LinearLayout) rootView;

      // The lookups run in declaration order. If both itemDialogTakePhoto and itemDialogVideo were
      // absent, only itemDialogTakePhoto would be reported, because the block exits at the first
      // null.
      id = R.id.itemDialogChooseFromPhone;
      TextView itemDialogChooseFromPhone = rootView.findViewById(id);
      if (itemDialogChooseFromPhone == null) {
        break missingId;
      }

      id = R.id.itemDialogImportFromFacebook;
      TextView itemDialogImportFromFacebook = rootView.findViewById(id);
      if (itemDialogImportFromFacebook == null) {
        break missingId;
      }

      id = R.id.itemDialogTakePhoto;
      TextView itemDialogTakePhoto = rootView.findViewById(id);
      if (itemDialogTakePhoto == null) {
        break missingId;
      }

      id = R.id.itemDialogVideo;
      TextView itemDialogVideo = rootView.findViewById(id);
      if (itemDialogVideo == null) {
        break missingId;
      }

      return new ComponentCustomDialogBinding((LinearLayout) rootView, componentCustomDialog,
          itemDialogChooseFromPhone, itemDialogImportFromFacebook, itemDialogTakePhoto,
          itemDialogVideo);
    }
    // Only this one id reaches the message; any later missing ids stay unreported until the first
    // one is added to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
