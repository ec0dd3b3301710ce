/*
 * Gives typed, non-null access to the views of the team contacts layout, whose root is a
 * LinearLayout. Both inflate overloads build the hierarchy and pass it to bind, which looks up
 * seven required children by id in a fixed order and only then calls the private constructor. The
 * references are set once, so a binding stays tied to the hierarchy it was created from. A missing
 * child ends bind with a NullPointerException naming the resource, and a root of another type
 * fails the LinearLayout cast.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class TeamsContactsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialTextView importButton;

  @NonNull
  public final MaterialTextView nextButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ConstraintLayout singleEntrySearchContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private TeamsContactsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView backButton, @NonNull MaterialTextView importButton,
      @NonNull MaterialTextView nextButton, @NonNull RecyclerView recycler,
      @NonNull SearchView searchView, @NonNull ConstraintLayout singleEntrySearchContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.importButton = importButton;
    this.nextButton = nextButton;
    this.recycler = recycler;
    this.searchView = searchView;
    this.singleEntrySearchContainer = singleEntrySearchContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamsContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done separately below, so the view handed to bind is always the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.teams_contacts_activity, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsContactsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first missing view decides the error. For example,
    // if the recycler is absent, id still holds R.id.recycler when the break lands, and the thrown
    // message names that id.
    missingId: {
      id = R.id.back_button;
      MaterialTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.import_button;
      MaterialTextView importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.single_entry_search_container;
      ConstraintLayout singleEntrySearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleEntrySearchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new TeamsContactsActivityBinding((LinearLayout) rootView, backButton, importButton,
          nextButton, recycler, searchView, singleEntrySearchContainer, toolbar);
    }
    // getResourceName gives the full package:type/entry name, which makes the message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
