/*
 * Holds typed references to four views of the activity_slide_show_composer layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate the layout and pass the root to bind. Callers
 * can also call bind directly on a view that is already inflated. bind looks up each id in a fixed
 * order and calls the private constructor only once all four are found. The fields are final and
 * set once, and getRoot returns the same root that bind received.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySlideShowComposerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addPhoto;

  @NonNull
  public final TextInputEditText commandEditText;

  @NonNull
  public final ScrollView composerScrollView;

  @NonNull
  public final LinearLayout imageCarouselLayout;

  private ActivitySlideShowComposerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addPhoto, @NonNull TextInputEditText commandEditText,
      @NonNull ScrollView composerScrollView, @NonNull LinearLayout imageCarouselLayout) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.commandEditText = commandEditText;
    this.composerScrollView = composerScrollView;
    this.imageCarouselLayout = imageCarouselLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideShowComposerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout parameters from
    // any parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideShowComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent still supplies layout
    // parameters for the root; the addView below does the attaching. If attachToParent is true,
    // parent must be non-null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_slide_show_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideShowComposerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break out of this labeled block leaves id
    // holding the id that was not found. For example, if add_photo resolves but command_edit_text
    // does not, the exception names command_edit_text and the last two lookups never run.
    missingId: {
      id = R.id.add_photo;
      // The generic result is assigned to MaterialButton, so a view of another class with this id
      // throws ClassCastException here instead of yielding null.
      MaterialButton addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.command_edit_text;
      TextInputEditText commandEditText = ViewBindings.findChildViewById(rootView, id);
      if (commandEditText == null) {
        break missingId;
      }

      id = R.id.composer_scroll_view;
      ScrollView composerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (composerScrollView == null) {
        break missingId;
      }

      id = R.id.image_carousel_layout;
      LinearLayout imageCarouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new ActivitySlideShowComposerBinding((CoordinatorLayout) rootView, addPhoto,
          commandEditText, composerScrollView, imageCarouselLayout);
    }
    // getResourceName gives package:type/entry, e.g. "com.FennoTro.FennoTro:id/add_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
