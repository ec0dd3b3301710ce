/*
 * Binds the empty_recycler_empty_copy_view layout, a LinearLayout root holding a return-to-home
 * MaterialButton and title and description texts. The root doubles as emptyFeedLayout. inflate
 * delegates to bind after creating the view, and bind assembles the binding once every required
 * child is found.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class EmptyRecyclerEmptyCopyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton ctaReturnToHome;

  @NonNull
  public final LinearLayout emptyFeedLayout;

  @NonNull
  public final MaterialTextView noItemsDescription;

  @NonNull
  public final MaterialTextView noItemsTitle;

  private EmptyRecyclerEmptyCopyViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton ctaReturnToHome, @NonNull LinearLayout emptyFeedLayout,
      @NonNull MaterialTextView noItemsDescription, @NonNull MaterialTextView noItemsTitle) {
    this.rootView = rootView;
    this.ctaReturnToHome = ctaReturnToHome;
    this.emptyFeedLayout = emptyFeedLayout;
    this.noItemsDescription = noItemsDescription;
    this.noItemsTitle = noItemsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecyclerEmptyCopyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecyclerEmptyCopyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_recycler_empty_copy_view, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecyclerEmptyCopyViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cta_return_to_home;
      // The view with cta_return_to_home must be a MaterialButton. A plain Button with that id
      // would fail the generic cast with ClassCastException.
      MaterialButton ctaReturnToHome = ViewBindings.findChildViewById(rootView, id);
      if (ctaReturnToHome == null) {
        break missingId;
      }

      // The root is taken as emptyFeedLayout by cast rather than by lookup, so this field and
      // getRoot() are the same object. A non-LinearLayout root fails here, after the button check.
      LinearLayout emptyFeedLayout = (LinearLayout) rootView;

      id = R.id.no_items_description;
      MaterialTextView noItemsDescription = ViewBindings.findChildViewById(rootView, id);
      if (noItemsDescription == null) {
        break missingId;
      }

      // no_items_title is checked last, so it is reported only when every earlier child was found.
      id = R.id.no_items_title;
      MaterialTextView noItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTitle == null) {
        break missingId;
      }

      return new EmptyRecyclerEmptyCopyViewBinding((LinearLayout) rootView, ctaReturnToHome,
          emptyFeedLayout, noItemsDescription, noItemsTitle);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
