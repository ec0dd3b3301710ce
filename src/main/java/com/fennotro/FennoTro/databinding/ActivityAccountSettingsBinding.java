/*
 * Holds typed references to every view of the account-settings layout so callers avoid repeated id
 * lookups. The inflate overloads create the layout and pass its root to bind. bind looks up each
 * required child by id, binds the included sub-layouts through their own binding classes, and only
 * then calls the private constructor. If any lookup fails, bind throws instead of returning a
 * partly filled object, so every public field is non-null once an instance exists. The fields are
 * final and set once, and one view tree backs both getRoot and accountSettingsPage.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.EmailTextComponent;
import com.FennoTro.FennoTro.components.NameTextComponent;
import com.FennoTro.FennoTro.components.PasswordTextComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind can create instances, because the constructor is private. Each public field is a view
 * or a nested binding found under the same root.
 */
public final class ActivityAccountSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. bind passes the root itself for this field
   * and for accountSettingsPage, so both refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and rootView always
   * refer to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout accountSettingsPage;

  /**
   * Nested binding rather than a view. ComponentAppBarBinding.bind builds it from the view found
   * with R.id.appbar.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final LinearLayout deleteAccountArea;

  @NonNull
  public final MaterialTextView deleteAccountButton;

  @NonNull
  public final MaterialTextView deleteAccountDescription;

  @NonNull
  public final EmailTextComponent emailEditText;

  @NonNull
  public final NameTextComponent firstNameEditText;

  @NonNull
  public final MaterialTextView generalSettingsTitle;

  /**
   * The four inputText fields are nested bindings, one per included input layout. Each is built
   * from the view that carries the matching id.
   */
  @NonNull
  public final ComponentInputTextBinding inputTextEmail;

  @NonNull
  public final ComponentInputTextBinding inputTextFirstName;

  @NonNull
  public final ComponentInputTextBinding inputTextLastName;

  @NonNull
  public final ComponentInputTextBinding inputTextPassword;

  @NonNull
  public final NameTextComponent lastNameEditText;

  @NonNull
  public final ConstraintLayout mainArea;

  @NonNull
  public final PasswordTextComponent passwordEditText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding built from the view with R.id.swipeRefreshLayout, so callers reach that
   * layout's children through it, not a plain view.
   */
  @NonNull
  public final OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout;

  private ActivityAccountSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout accountSettingsPage, @NonNull ComponentAppBarBinding appbar,
      @NonNull LinearLayout deleteAccountArea, @NonNull MaterialTextView deleteAccountButton,
      @NonNull MaterialTextView deleteAccountDescription, @NonNull EmailTextComponent emailEditText,
      @NonNull NameTextComponent firstNameEditText, @NonNull MaterialTextView generalSettingsTitle,
      @NonNull ComponentInputTextBinding inputTextEmail,
      @NonNull ComponentInputTextBinding inputTextFirstName,
      @NonNull ComponentInputTextBinding inputTextLastName,
      @NonNull ComponentInputTextBinding inputTextPassword,
      @NonNull NameTextComponent lastNameEditText, @NonNull ConstraintLayout mainArea,
      @NonNull PasswordTextComponent passwordEditText, @NonNull ScrollView scrollView,
      @NonNull OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout) {
    // Only stores the arguments. All lookups and null checks happen in bind before this runs.
    this.rootView = rootView;
    this.accountSettingsPage = accountSettingsPage;
    this.appbar = appbar;
    this.deleteAccountArea = deleteAccountArea;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountDescription = deleteAccountDescription;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.generalSettingsTitle = generalSettingsTitle;
    this.inputTextEmail = inputTextEmail;
    this.inputTextFirstName = inputTextFirstName;
    this.inputTextLastName = inputTextLastName;
    this.inputTextPassword = inputTextPassword;
    this.lastNameEditText = lastNameEditText;
    this.mainArea = mainArea;
    this.passwordEditText = passwordEditText;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so LayoutInflater builds no LayoutParams for the root
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attaching, inflate would return parent instead of
    // this layout's root, so the attach is done by hand below. parent, when given, still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root that is not a CoordinatorLayout fails with
    // ClassCastException, not with the missing-view error.
    CoordinatorLayout accountSettingsPage = (CoordinatorLayout) rootView;

    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the view that was not found. For example, if delete_account_button is absent, id
    // equals R.id.delete_account_button when control reaches the throw.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches beneath rootView. A null result means the layout lacks this id,
      // and it ends the block at once, so all later lookups are skipped.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // ComponentAppBarBinding.bind checks the included layout's own children. It may throw its
      // own missing-view error before this method goes on.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.delete_account_area;
      LinearLayout deleteAccountArea = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountArea == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      MaterialTextView deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.delete_account_description;
      MaterialTextView deleteAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDescription == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EmailTextComponent emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      NameTextComponent firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.general_settings_title;
      MaterialTextView generalSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingsTitle == null) {
        break missingId;
      }

      id = R.id.input_text_email;
      View inputTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputTextEmail == null) {
        break missingId;
      }
      ComponentInputTextBinding binding_inputTextEmail = ComponentInputTextBinding.bind(inputTextEmail);

      id = R.id.input_text_first_name;
      View inputTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputTextFirstName == null) {
        break missingId;
      }
      ComponentInputTextBinding binding_inputTextFirstName = ComponentInputTextBinding.bind(inputTextFirstName);

      id = R.id.input_text_last_name;
      View inputTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputTextLastName == null) {
        break missingId;
      }
      ComponentInputTextBinding binding_inputTextLastName = ComponentInputTextBinding.bind(inputTextLastName);

      id = R.id.input_text_password;
      View inputTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputTextPassword == null) {
        break missingId;
      }
      ComponentInputTextBinding binding_inputTextPassword = ComponentInputTextBinding.bind(inputTextPassword);

      id = R.id.last_name_edit_text;
      NameTextComponent lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.main_area;
      ConstraintLayout mainArea = ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      PasswordTextComponent passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      View swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      OldRecyclerWithSwipeRefreshLayoutBinding binding_swipeRefreshLayout = OldRecyclerWithSwipeRefreshLayoutBinding.bind(swipeRefreshLayout);

      // Reached only when every lookup above returned a view, so the constructor never receives
      // null.
      return new ActivityAccountSettingsBinding((CoordinatorLayout) rootView, accountSettingsPage,
          binding_appbar, deleteAccountArea, deleteAccountButton, deleteAccountDescription,
          emailEditText, firstNameEditText, generalSettingsTitle, binding_inputTextEmail,
          binding_inputTextFirstName, binding_inputTextLastName, binding_inputTextPassword,
          lastNameEditText, mainArea, passwordEditText, scrollView, binding_swipeRefreshLayout);
    }
    // Turns the numeric id left from the failed lookup into its resource name for the message, of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
