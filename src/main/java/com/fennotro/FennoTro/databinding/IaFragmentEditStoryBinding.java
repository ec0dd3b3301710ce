/*
 * Gives typed access to the views of the ia_fragment_edit_story layout: a NestedScrollView root, a
 * CardView and a FragmentedCustomEditText. Both inflate overloads end in bind. bind looks up each
 * child by ID and returns an instance only when every child is found; otherwise it throws, naming
 * the missing ID. An instance holds nothing beyond these view references, which are fixed once it
 * is built.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

import windyzboy.github.io.customeeditor.FragmentedCustomEditText;

public final class IaFragmentEditStoryBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which narrows the return type from
   * View to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView allUpdates;

  @NonNull
  public final FragmentedCustomEditText completedStoryField;

  private IaFragmentEditStoryBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView allUpdates, @NonNull FragmentedCustomEditText completedStoryField) {
    this.rootView = rootView;
    this.allUpdates = allUpdates;
    this.completedStoryField = completedStoryField;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IaFragmentEditStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFragmentEditStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. The
    // parent is still used to build layout parameters, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ia_fragment_edit_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaFragmentEditStoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.all_updates;
      CardView allUpdates = (CardView) rootView.findViewById(id);
      if (allUpdates == null) {
        break missingId;
      }

      id = R.id.completed_story_field;
      FragmentedCustomEditText completedStoryField = (FragmentedCustomEditText) rootView.findViewById(id);
      if (completedStoryField == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another class fails with
      // ClassCastException instead of the missing-view error.
      return new IaFragmentEditStoryBinding((NestedScrollView) rootView, allUpdates,
          completedStoryField);
    }
    // If completed_story_field is absent, id holds that ID here, and the message ends with its
    // resource name, id/completed_story_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
