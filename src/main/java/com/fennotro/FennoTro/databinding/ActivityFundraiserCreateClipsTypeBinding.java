/*
 * Holds typed references to the views of the clips-type layout: an app bar, a card list, two image
 * tabs with their text labels, and a title. Callers either inflate the layout, which then binds
 * it, or bind a root that was inflated elsewhere. bind looks up every view by id in a fixed order
 * and throws an exception naming the first id it cannot find, so a built instance never holds a
 * null view.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityFundraiserCreateClipsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final RecyclerView fundraiserTypeCardRecyclerView;

  @NonNull
  public final ImageView fundraiserTypeTab1;

  @NonNull
  public final ImageView fundraiserTypeTab2;

  @NonNull
  public final TextView fundraiserTypeTabLabel1;

  @NonNull
  public final TextView fundraiserTypeTabLabel2;

  @NonNull
  public final MaterialTextView fundraiserTypeTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityFundraiserCreateClipsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull RecyclerView fundraiserTypeCardRecyclerView,
      @NonNull ImageView fundraiserTypeTab1, @NonNull ImageView fundraiserTypeTab2,
      @NonNull TextView fundraiserTypeTabLabel1, @NonNull TextView fundraiserTypeTabLabel2,
      @NonNull MaterialTextView fundraiserTypeTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fundraiserTypeCardRecyclerView = fundraiserTypeCardRecyclerView;
    this.fundraiserTypeTab1 = fundraiserTypeTab1;
    this.fundraiserTypeTab2 = fundraiserTypeTab2;
    this.fundraiserTypeTabLabel1 = fundraiserTypeTabLabel1;
    this.fundraiserTypeTabLabel2 = fundraiserTypeTabLabel2;
    this.fundraiserTypeTitle = fundraiserTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ActivityFundraiserCreateClipsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserCreateClipsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: attaching would make it return the parent rather
    // than the new root, and bind must receive the root. Passing parent still lets the parent's
    // layout params be applied.
    View root = inflater.inflate(R.layout.activity_fundraiser_create_clips_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserCreateClipsTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      // Each lookup searches inside rootView for its id and is checked before the next one runs,
      // so when several views are missing, the message names the earliest in this order.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar view found here is handed to its own binding, which resolves the app bar's
      // inner views before the remaining lookups run.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.fundraiser_type_card_recycler_view;
      RecyclerView fundraiserTypeCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_tab_1;
      ImageView fundraiserTypeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeTab1 == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_tab_2;
      ImageView fundraiserTypeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeTab2 == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_tab_label_1;
      TextView fundraiserTypeTabLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeTabLabel1 == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_tab_label_2;
      TextView fundraiserTypeTabLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeTabLabel2 == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_title;
      MaterialTextView fundraiserTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityFundraiserCreateClipsTypeBinding((ConstraintLayout) rootView, binding_appbar,
          fundraiserTypeCardRecyclerView, fundraiserTypeTab1, fundraiserTypeTab2,
          fundraiserTypeTabLabel1, fundraiserTypeTabLabel2, fundraiserTypeTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // title gives a message ending in id/fundraiser_type_title, which names the absent layout
    // entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
