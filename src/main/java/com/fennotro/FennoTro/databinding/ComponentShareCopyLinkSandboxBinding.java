/*
 * Wraps the share copy-link sandbox layout, exposing only its ConstraintLayout root and no child
 * views. Each inflate overload inflates the layout and passes it to bind, which checks the root
 * and wraps it.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ComponentShareCopyLinkSandboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ComponentShareCopyLinkSandboxBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShareCopyLinkSandboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShareCopyLinkSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_share_copy_link_sandbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShareCopyLinkSandboxBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check is what stops getRoot() from returning
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when the root is another view type, for example a view from a
    // different layout passed to bind.
    return new ComponentShareCopyLinkSandboxBinding((ConstraintLayout) rootView);
  }
}
