/*
 * Binds the delete-account layout to typed references. inflate builds the tree, bind finds each
 * required child by ID in a fixed order and passes them to the private constructor, and getRoot
 * returns the CoordinatorLayout at the top. Lookups stop at the first absent ID, which is turned
 * into a resource name and reported in a NullPointerException, so a returned binding has every
 * field non-null. The app bar is the one include, kept as a ComponentAppBarBinding; the remaining
 * fields hold the found views themselves.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * First in lookup order, so if it is absent the error names this ID even when later views are
   * missing too.
   */
  @NonNull
  public final MaterialButton addMembersButton;

  /**
   * Nested binding wrapping the included app bar view found in bind.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * The cancel, hide, manage and no-email actions are typed MaterialTextView, not MaterialButton,
   * so callers attach their handlers to text views.
   */
  @NonNull
  public final MaterialTextView deleteAccountCancelButton;

  @NonNull
  public final MaterialTextView deleteAccountDescription;

  @NonNull
  public final MaterialTextView deleteAccountDescriptionHide;

  @NonNull
  public final MaterialTextView deleteAccountDescriptionNoEmail;

  @NonNull
  public final MaterialTextView deleteAccountDescriptionTurnOff;

  @NonNull
  public final MaterialTextView deleteAccountHideFundraisersButton;

  @NonNull
  public final MaterialTextView deleteAccountManageFundraisersButton;

  @NonNull
  public final MaterialTextView deleteAccountNoEmailButton;

  /**
   * Looked up last; unlike the debug screen, the root is not also exposed as a second field, only
   * through getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Called only from bind after all lookups succeed, so every argument is non-null.
   */
  private ActivityDeleteAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addMembersButton, @NonNull ComponentAppBarBinding appbar,
      @NonNull MaterialTextView deleteAccountCancelButton,
      @NonNull MaterialTextView deleteAccountDescription,
      @NonNull MaterialTextView deleteAccountDescriptionHide,
      @NonNull MaterialTextView deleteAccountDescriptionNoEmail,
      @NonNull MaterialTextView deleteAccountDescriptionTurnOff,
      @NonNull MaterialTextView deleteAccountHideFundraisersButton,
      @NonNull MaterialTextView deleteAccountManageFundraisersButton,
      @NonNull MaterialTextView deleteAccountNoEmailButton, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addMembersButton = addMembersButton;
    this.appbar = appbar;
    this.deleteAccountCancelButton = deleteAccountCancelButton;
    this.deleteAccountDescription = deleteAccountDescription;
    this.deleteAccountDescriptionHide = deleteAccountDescriptionHide;
    this.deleteAccountDescriptionNoEmail = deleteAccountDescriptionNoEmail;
    this.deleteAccountDescriptionTurnOff = deleteAccountDescriptionTurnOff;
    this.deleteAccountHideFundraisersButton = deleteAccountHideFundraisersButton;
    this.deleteAccountManageFundraisersButton = deleteAccountManageFundraisersButton;
    this.deleteAccountNoEmailButton = deleteAccountNoEmailButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; attachment happens through addView just
    // below.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that failed.
    int id;
    // Any break jumps past the return to the error path; the return is reached only when all
    // eleven lookups succeed.
    missingId: {
      id = R.id.add_members_button;
      MaterialButton addMembersButton = ViewBindings.findChildViewById(rootView, id);
      if (addMembersButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The found view is wrapped in its nested binding before the next lookup runs.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.delete_account_cancel_button;
      MaterialTextView deleteAccountCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCancelButton == null) {
        break missingId;
      }

      id = R.id.delete_account_description;
      MaterialTextView deleteAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDescription == null) {
        break missingId;
      }

      id = R.id.delete_account_description_hide;
      MaterialTextView deleteAccountDescriptionHide = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDescriptionHide == null) {
        break missingId;
      }

      id = R.id.delete_account_description_no_email;
      MaterialTextView deleteAccountDescriptionNoEmail = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDescriptionNoEmail == null) {
        break missingId;
      }

      id = R.id.delete_account_description_turn_off;
      MaterialTextView deleteAccountDescriptionTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDescriptionTurnOff == null) {
        break missingId;
      }

      id = R.id.delete_account_hide_fundraisers_button;
      MaterialTextView deleteAccountHideFundraisersButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountHideFundraisersButton == null) {
        break missingId;
      }

      id = R.id.delete_account_manage_fundraisers_button;
      MaterialTextView deleteAccountManageFundraisersButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountManageFundraisersButton == null) {
        break missingId;
      }

      id = R.id.delete_account_no_email_button;
      MaterialTextView deleteAccountNoEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountNoEmailButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only here: a root that is not a CoordinatorLayout passes every lookup and
      // then fails with ClassCastException on this line.
      return new ActivityDeleteAccountBinding((CoordinatorLayout) rootView, addMembersButton,
          binding_appbar, deleteAccountCancelButton, deleteAccountDescription,
          deleteAccountDescriptionHide, deleteAccountDescriptionNoEmail,
          deleteAccountDescriptionTurnOff, deleteAccountHideFundraisersButton,
          deleteAccountManageFundraisersButton, deleteAccountNoEmailButton, scrollView);
    }
    // Example: with every view present except scroll_view, id is R.id.scroll_view here and the
    // message ends with the package-qualified name for id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
