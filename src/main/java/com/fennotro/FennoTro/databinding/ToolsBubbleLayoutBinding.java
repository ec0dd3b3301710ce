/*
 * Wraps a bubble layout that has no bound children. bind accepts any View as the root without a
 * cast and stores it as is, so getRoot returns exactly the view it was given.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ToolsBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ToolsBubbleLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since it receives the view through
    // addView.
    View root = inflater.inflate(R.layout.tools_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsBubbleLayoutBinding bind(@NonNull View rootView) {
    // Since there are no children to look up, an explicit null check is the only validation. A
    // null root raises NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolsBubbleLayoutBinding(rootView);
  }
}
