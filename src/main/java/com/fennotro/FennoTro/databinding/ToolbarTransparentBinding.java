/*
 * Binds the toolbar_transparent layout, whose root is an AppCompat Toolbar containing a title
 * TextView. bind needs only one ID lookup, because the layout's toolbar is the root view itself.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Refers to the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final Toolbar transparentToolbar;

  private ToolbarTransparentBinding(@NonNull Toolbar rootView, @NonNull TextView toolbarTitle,
      @NonNull Toolbar transparentToolbar) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.transparentToolbar = transparentToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attachment happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTransparentBinding bind(@NonNull View rootView) {
    // Holds the title's ID so that a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // No lookup is needed because the toolbar is the root itself. The cast fails if the root is
      // not a Toolbar.
      Toolbar transparentToolbar = (Toolbar) rootView;

      return new ToolbarTransparentBinding((Toolbar) rootView, toolbarTitle, transparentToolbar);
    }
    // Only the toolbar_title lookup can lead here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
