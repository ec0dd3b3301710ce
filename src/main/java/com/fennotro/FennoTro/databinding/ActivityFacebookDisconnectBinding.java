/*
 * Binds the activity_facebook_disconnect layout to typed public fields: an app bar, a confirm
 * checkbox with its label, email and password entry components, a disconnect button, descriptive
 * texts and a scroll view. inflate creates the view tree and passes its root to bind. bind looks
 * up ten ids in a fixed order and wraps the included app bar in ComponentAppBarBinding. Only when
 * every lookup succeeds does it call the private constructor. The object keeps nothing but these
 * references, each set once and never reassigned; callers wire up views through the fields and
 * show getRoot.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.EmailTextComponent;
import com.FennoTro.FennoTro.components.PasswordTextComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * @noinspection ALL
 */
public final class ActivityFacebookDisconnectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final CheckBox checkboxConfirmEmail;

  @NonNull
  public final MaterialButton disconnectButton;

  @NonNull
  public final EmailTextComponent emailEditText;

  @NonNull
  public final PasswordTextComponent passwordComponent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView textViewConfirmEmail;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewForgetPasswordDescription;

  @NonNull
  public final MaterialTextView textViewResetPasswordButton;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityFacebookDisconnectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull CheckBox checkboxConfirmEmail,
      @NonNull MaterialButton disconnectButton, @NonNull EmailTextComponent emailEditText,
      @NonNull PasswordTextComponent passwordComponent, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView textViewConfirmEmail,
      @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewForgetPasswordDescription,
      @NonNull MaterialTextView textViewResetPasswordButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.checkboxConfirmEmail = checkboxConfirmEmail;
    this.disconnectButton = disconnectButton;
    this.emailEditText = emailEditText;
    this.passwordComponent = passwordComponent;
    this.scrollView = scrollView;
    this.textViewConfirmEmail = textViewConfirmEmail;
    this.textViewDescription = textViewDescription;
    this.textViewForgetPasswordDescription = textViewForgetPasswordDescription;
    this.textViewResetPasswordButton = textViewResetPasswordButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacebookDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent serves only to resolve layout params. The
    // optional addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_facebook_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookDisconnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.checkbox_confirm_email;
      // Plain views are assigned straight from the lookup, unlike the app bar above, which is
      // wrapped in its own binding first.
      CheckBox checkboxConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConfirmEmail == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      MaterialButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EmailTextComponent emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.password_component;
      PasswordTextComponent passwordComponent = ViewBindings.findChildViewById(rootView, id);
      if (passwordComponent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_confirm_email;
      MaterialTextView textViewConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmEmail == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_forget_password_description;
      MaterialTextView textViewForgetPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgetPasswordDescription == null) {
        break missingId;
      }

      id = R.id.text_view_reset_password_button;
      MaterialTextView textViewResetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetPasswordButton == null) {
        break missingId;
      }

      // This cast runs only after all ten lookups succeed, so a layout whose root is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new ActivityFacebookDisconnectBinding((CoordinatorLayout) rootView, binding_appbar,
          checkboxConfirmEmail, disconnectButton, emailEditText, passwordComponent, scrollView,
          textViewConfirmEmail, textViewDescription, textViewForgetPasswordDescription,
          textViewResetPasswordButton);
    }
    // Lookups stop at the first gap. For example, if every view up to scroll_view exists but
    // text_view_confirm_email is absent, id still holds that id when control lands here. The
    // exception names only it; the three later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
