/*
 * Wraps a trash bubble layout whose root is a single ImageView with no bound children. bind
 * rejects a null root with a NullPointerException and otherwise casts it, so a root of any other
 * type throws ClassCastException.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ToolsBubbleTrashLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ToolsBubbleTrashLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsBubbleTrashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ImageView root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsBubbleTrashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so bind receives the ImageView itself. attachToParent=true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tools_bubble_trash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsBubbleTrashLayoutBinding bind(@NonNull View rootView) {
    // The layout has no child ids, so this is the only missing-view check. It reports a null root
    // by the name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check. Any root that is not an ImageView fails here.
    return new ToolsBubbleTrashLayoutBinding((ImageView) rootView);
  }
}
