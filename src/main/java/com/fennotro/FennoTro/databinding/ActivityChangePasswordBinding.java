/*
 * Binds the change-password layout to typed fields. inflate builds the view tree from
 * R.layout.activity_change_password and hands its root to bind. bind finds each required child by
 * id and returns an instance that holds them all. Views from included layouts (the app bar, the
 * three input-text blocks and the swipe-refresh block) are wrapped in their own binding classes,
 * so callers reach their children through a nested object. Lookups run in a fixed order, and the
 * first one that returns null ends binding with a NullPointerException naming that id; no partly
 * filled binding is returned.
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
import com.FennoTro.FennoTro.components.PasswordCriteriaLayoutComponent;
import com.FennoTro.FennoTro.components.PasswordTextComponent;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The inflated root that getRoot hands back; donationsPage refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the included app bar, not a view; its own fields expose the app bar's
   * children.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final PasswordTextComponent confirmPasswordEditText;

  @NonNull
  public final ComponentInputTextBinding confirmPasswordInputText;

  @NonNull
  public final PasswordTextComponent currentPasswordEditText;

  @NonNull
  public final ComponentInputTextBinding currentPasswordInputText;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same CoordinatorLayout as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout donationsPage;

  @NonNull
  public final PasswordTextComponent newPasswordEditText;

  @NonNull
  public final ComponentInputTextBinding newPasswordInputText;

  @NonNull
  public final PasswordCriteriaLayoutComponent passwordCriteriaLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout;

  @NonNull
  public final MaterialTextView textViewResetPassword;

  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar,
      @NonNull PasswordTextComponent confirmPasswordEditText,
      @NonNull ComponentInputTextBinding confirmPasswordInputText,
      @NonNull PasswordTextComponent currentPasswordEditText,
      @NonNull ComponentInputTextBinding currentPasswordInputText,
      @NonNull CoordinatorLayout donationsPage,
      @NonNull PasswordTextComponent newPasswordEditText,
      @NonNull ComponentInputTextBinding newPasswordInputText,
      @NonNull PasswordCriteriaLayoutComponent passwordCriteriaLayout,
      @NonNull ScrollView scrollView,
      @NonNull OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout,
      @NonNull MaterialTextView textViewResetPassword) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInputText = confirmPasswordInputText;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordInputText = currentPasswordInputText;
    this.donationsPage = donationsPage;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInputText = newPasswordInputText;
    this.passwordCriteriaLayout = passwordCriteriaLayout;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewResetPassword = textViewResetPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root gets no layout params from a container and is
    // added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so the returned view is the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: every break skips the return and lands on the throw after the block, with id
    // still holding the last id tried.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, and that bind can itself throw if the
      // included layout lacks one of its required children.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.confirm_password_edit_text;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException instead of yielding null.
      PasswordTextComponent confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_text;
      View confirmPasswordInputText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputText == null) {
        break missingId;
      }
      ComponentInputTextBinding binding_confirmPasswordInputText = ComponentInputTextBinding.bind(confirmPasswordInputText);

      id = R.id.current_password_edit_text;
      PasswordTextComponent currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.current_password_input_text;
      View currentPasswordInputText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputText == null) {
        break missingId;
      }
      ComponentInputTextBinding binding_currentPasswordInputText = ComponentInputTextBinding.bind(currentPasswordInputText);

      // The root is used as is, with no lookup and no null check. It must be a CoordinatorLayout,
      // or this cast, and the one in the return below, throws ClassCastException.
      CoordinatorLayout donationsPage = (CoordinatorLayout) rootView;

      id = R.id.new_password_edit_text;
      PasswordTextComponent newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_input_text;
      View newPasswordInputText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputText == null) {
        break missingId;
      }
      ComponentInputTextBinding binding_newPasswordInputText = ComponentInputTextBinding.bind(newPasswordInputText);

      id = R.id.password_criteria_layout;
      PasswordCriteriaLayoutComponent passwordCriteriaLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordCriteriaLayout == null) {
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

      id = R.id.text_view_reset_password;
      MaterialTextView textViewResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetPassword == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the arguments follow the constructor's
      // parameter order exactly.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, binding_appbar,
          confirmPasswordEditText, binding_confirmPasswordInputText, currentPasswordEditText,
          binding_currentPasswordInputText, donationsPage, newPasswordEditText,
          binding_newPasswordInputText, passwordCriteriaLayout, scrollView,
          binding_swipeRefreshLayout, textViewResetPassword);
    }
    // Turns the numeric id into its resource name for the message. For example, if the app bar and
    // both confirm-password views are found but current_password_edit_text is not, id holds
    // R.id.current_password_edit_text here and none of the later lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
