/*
 * Binds the activity_text_composer layout, whose CoordinatorLayout root contains an included app
 * bar and one text input. inflate builds the tree and calls bind. bind resolves the include into
 * its own ComponentAppBarBinding, then finds the text field, and throws on the first id it cannot
 * find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTextComposerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included layout rather than a raw View, so the include's children are
   * reached through appbar's own fields.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final TextInputEditText textComposerText;

  private ActivityTextComposerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull TextInputEditText textComposerText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.textComposerText = textComposerText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextComposerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextComposerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is found by the appbar id and then handed to ComponentAppBarBinding.bind.
      // While that call runs, id is still R.id.appbar, and any exception it throws propagates
      // unchanged instead of producing this method's message.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.text_composer_text;
      TextInputEditText textComposerText = ViewBindings.findChildViewById(rootView, id);
      if (textComposerText == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, the type getRoot returns.
      return new ActivityTextComposerBinding((CoordinatorLayout) rootView, binding_appbar,
          textComposerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
