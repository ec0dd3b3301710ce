/*
 * Binds donations_empty_page, whose root is an EmptyPageComponent, to its two buttons, its icon
 * and its title, description and link texts. The root is exposed twice, through getRoot and
 * through componentEmptyPage, and both are the same object. bind casts the root before any lookup,
 * then checks six child IDs in order and stops at the first absent one with a NullPointerException
 * that names it.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.EmptyPageComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DonationsEmptyPageBinding implements ViewBinding {
  /**
   * Typed as EmptyPageComponent, so getRoot returns the custom type and callers need no cast.
   */
  @NonNull
  private final EmptyPageComponent rootView;

  /**
   * The same object as rootView, taken by cast rather than found by ID.
   */
  @NonNull
  public final EmptyPageComponent componentEmptyPage;

  @NonNull
  public final MaterialButton componentEmptyPageButton;

  @NonNull
  public final MaterialButton componentEmptyPageButtonCo;

  @NonNull
  public final MaterialTextView componentEmptyPageDescription;

  @NonNull
  public final ImageView componentEmptyPageIcon;

  @NonNull
  public final MaterialTextView componentEmptyPageLink;

  @NonNull
  public final MaterialTextView componentEmptyPageTitle;

  private DonationsEmptyPageBinding(@NonNull EmptyPageComponent rootView,
      @NonNull EmptyPageComponent componentEmptyPage,
      @NonNull MaterialButton componentEmptyPageButton,
      @NonNull MaterialButton componentEmptyPageButtonCo,
      @NonNull MaterialTextView componentEmptyPageDescription,
      @NonNull ImageView componentEmptyPageIcon,
      @NonNull MaterialTextView componentEmptyPageLink,
      @NonNull MaterialTextView componentEmptyPageTitle) {
    this.rootView = rootView;
    this.componentEmptyPage = componentEmptyPage;
    this.componentEmptyPageButton = componentEmptyPageButton;
    this.componentEmptyPageButtonCo = componentEmptyPageButtonCo;
    this.componentEmptyPageDescription = componentEmptyPageDescription;
    this.componentEmptyPageIcon = componentEmptyPageIcon;
    this.componentEmptyPageLink = componentEmptyPageLink;
    this.componentEmptyPageTitle = componentEmptyPageTitle;
  }

  @Override
  @NonNull
  public EmptyPageComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationsEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationsEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added manually afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.donations_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationsEmptyPageBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block. A root of any other type fails at once with a
    // ClassCastException, before any child is checked and without reaching the missing-ID message.
    EmptyPageComponent componentEmptyPage = (EmptyPageComponent) rootView;

    int id;
    // id is updated before each lookup. For example, if component_empty_page_link is absent, the
    // first four lookups succeed, id holds that link ID when the block breaks, and the message
    // names it.
    missingId: {
      id = R.id.component_empty_page_button;
      MaterialButton componentEmptyPageButton = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPageButton == null) {
        break missingId;
      }

      id = R.id.component_empty_page_button_co;
      MaterialButton componentEmptyPageButtonCo = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPageButtonCo == null) {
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

      id = R.id.component_empty_page_link;
      MaterialTextView componentEmptyPageLink = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPageLink == null) {
        break missingId;
      }

      id = R.id.component_empty_page_title;
      MaterialTextView componentEmptyPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPageTitle == null) {
        break missingId;
      }

      // This cast repeats the earlier one, so rootView and componentEmptyPage end up holding the
      // same reference.
      return new DonationsEmptyPageBinding((EmptyPageComponent) rootView, componentEmptyPage,
          componentEmptyPageButton, componentEmptyPageButtonCo, componentEmptyPageDescription,
          componentEmptyPageIcon, componentEmptyPageLink, componentEmptyPageTitle);
    }
    // Converts the failing numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
