/*
 * Turns the empty page layout, whose root is an EmptyPageComponent, into a typed holder for its
 * icon, two titles, two descriptions, button and second-part container. inflate builds the layout
 * without letting the inflater attach it, adds it to a parent only on request, and then calls
 * bind. bind casts the root, looks up the remaining seven views by id in a fixed order, and throws
 * with the name of the first one that is missing. Otherwise it builds the instance through the
 * private constructor, so every field is non-null.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.EmptyPageComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentEmptyPageBinding implements ViewBinding {
  /**
   * Points to the same object as componentEmptyPage, since bind assigns both from the one root
   * view.
   */
  @NonNull
  private final EmptyPageComponent rootView;

  /**
   * This is the root view itself, not a child, so changes made through this field affect the whole
   * page.
   */
  @NonNull
  public final EmptyPageComponent componentEmptyPage;

  @NonNull
  public final MaterialButton componentEmptyPageButton;

  @NonNull
  public final MaterialTextView componentEmptyPageDescription;

  @NonNull
  public final ImageView componentEmptyPageIcon;

  @NonNull
  public final MaterialTextView componentEmptyPageSecondDescription;

  @NonNull
  public final MaterialTextView componentEmptyPageSecondTitle;

  @NonNull
  public final MaterialTextView componentEmptyPageTitle;

  @NonNull
  public final LinearLayout layoutSecondPart;

  private ComponentEmptyPageBinding(@NonNull EmptyPageComponent rootView,
      @NonNull EmptyPageComponent componentEmptyPage,
      @NonNull MaterialButton componentEmptyPageButton,
      @NonNull MaterialTextView componentEmptyPageDescription,
      @NonNull ImageView componentEmptyPageIcon,
      @NonNull MaterialTextView componentEmptyPageSecondDescription,
      @NonNull MaterialTextView componentEmptyPageSecondTitle,
      @NonNull MaterialTextView componentEmptyPageTitle,
      @NonNull LinearLayout layoutSecondPart) {
    this.rootView = rootView;
    this.componentEmptyPage = componentEmptyPage;
    this.componentEmptyPageButton = componentEmptyPageButton;
    this.componentEmptyPageDescription = componentEmptyPageDescription;
    this.componentEmptyPageIcon = componentEmptyPageIcon;
    this.componentEmptyPageSecondDescription = componentEmptyPageSecondDescription;
    this.componentEmptyPageSecondTitle = componentEmptyPageSecondTitle;
    this.componentEmptyPageTitle = componentEmptyPageTitle;
    this.layoutSecondPart = layoutSecondPart;
  }

  @Override
  @NonNull
  public EmptyPageComponent getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ComponentEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout parameters, and attachment happens through addView
    // afterward. That way the inflater returns this layout's root rather than the parent, which is
    // what bind expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEmptyPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken by casting the root instead of searching its children. A root that is not an
      // EmptyPageComponent throws ClassCastException here, before any lookup.
      EmptyPageComponent componentEmptyPage = (EmptyPageComponent) rootView;

      // The id is assigned before each lookup, so a break leaves it naming the missing view. For
      // example, if the button and description are found but the icon is not, the error names
      // component_empty_page_icon.
      id = R.id.component_empty_page_button;
      MaterialButton componentEmptyPageButton = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPageButton == null) {
        break missingId;
      }

      id = R.id.component_empty_page_description;
      MaterialTextView componentEmptyPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPageDescription == null) {
        break missingId;
      }

      id = R.id.component_empty_page_icon;
      ImageView componentEmptyPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPageIcon == null) {
        break missingId;
      }

      id = R.id.component_empty_page_second_description;
      MaterialTextView componentEmptyPageSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPageSecondDescription == null) {
        break missingId;
      }

      id = R.id.component_empty_page_second_title;
      MaterialTextView componentEmptyPageSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPageSecondTitle == null) {
        break missingId;
      }

      id = R.id.component_empty_page_title;
      MaterialTextView componentEmptyPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPageTitle == null) {
        break missingId;
      }

      id = R.id.layout_second_part;
      LinearLayout layoutSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondPart == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as componentEmptyPage, after every
      // lookup has passed.
      return new ComponentEmptyPageBinding((EmptyPageComponent) rootView, componentEmptyPage,
          componentEmptyPageButton, componentEmptyPageDescription, componentEmptyPageIcon,
          componentEmptyPageSecondDescription, componentEmptyPageSecondTitle,
          componentEmptyPageTitle, layoutSecondPart);
    }
    // Reached only by a break. The failing id is turned into its full resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
