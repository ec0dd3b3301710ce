/*
 * Binds the view_tell_story_string layout, a RelativeLayout root that contains a story EditText.
 * bind looks up only the text field by ID, and the layout's container is the root view itself, so
 * the two RelativeLayout references point to one object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ViewTellStoryStringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText storyBoxField;

  /**
   * Same object as rootView, because the root of the layout is this container.
   */
  @NonNull
  public final RelativeLayout tellStoryContainer;

  private ViewTellStoryStringBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText storyBoxField, @NonNull RelativeLayout tellStoryContainer) {
    this.rootView = rootView;
    this.storyBoxField = storyBoxField;
    this.tellStoryContainer = tellStoryContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTellStoryStringBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent, so it is not attached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTellStoryStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. It is attached manually below and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tell_story_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTellStoryStringBinding bind(@NonNull View rootView) {
    // Holds the field's ID so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.story_box_field;
      EditText storyBoxField = (EditText) rootView.findViewById(id);
      if (storyBoxField == null) {
        break missingId;
      }

      // Taken directly from the root without a lookup, so it can never be missing. The cast fails
      // only if the root is not a RelativeLayout.
      RelativeLayout tellStoryContainer = (RelativeLayout) rootView;

      return new ViewTellStoryStringBinding((RelativeLayout) rootView, storyBoxField,
          tellStoryContainer);
    }
    // story_box_field is the only checked lookup, so any missing-view failure names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
