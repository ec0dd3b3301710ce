/*
 * Gives typed access to the views of the login screen, whose root is a CoordinatorLayout. The
 * screen has email and password fields, a Facebook LoginButton, two Buttons, several ImageViews
 * and two TextViews. inflate builds R.layout.ia_activity_login and passes its root to bind. bind
 * resolves each of the eleven children by id before it constructs the object, so every public
 * field is non-null once an instance exists.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.facebook.login.widget.LoginButton;

public final class IaActivityLoginBinding implements ViewBinding {
  /**
   * This is the layout's top view. It is kept private and returned by getRoot() for the caller to
   * show.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accessibilityLabel;

  @NonNull
  public final ImageView deleteEmailLogin;

  @NonNull
  public final ImageView deleteEmailPassword;

  /**
   * This is the Facebook SDK's own LoginButton widget, not a plain Button, so the layout must
   * declare that exact class at this id or the cast in bind fails.
   */
  @NonNull
  public final LoginButton facebookSignIn;

  @NonNull
  public final TextView forgotPasswordTextview;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final ImageView introLogo;

  /**
   * The binding only exposes the two EditTexts. Reading, validating or masking the typed email and
   * password is left to the caller.
   */
  @NonNull
  public final EditText passwordField;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final EditText textEmail;

  @NonNull
  public final ImageView viewPassword;

  /**
   * The constructor is private, so instances come only from bind, after every view has passed its
   * null check.
   */
  private IaActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accessibilityLabel, @NonNull ImageView deleteEmailLogin,
      @NonNull ImageView deleteEmailPassword, @NonNull LoginButton facebookSignIn,
      @NonNull TextView forgotPasswordTextview, @NonNull Button getStarted,
      @NonNull ImageView introLogo, @NonNull EditText passwordField, @NonNull Button signInButton,
      @NonNull EditText textEmail, @NonNull ImageView viewPassword) {
    this.rootView = rootView;
    this.accessibilityLabel = accessibilityLabel;
    this.deleteEmailLogin = deleteEmailLogin;
    this.deleteEmailPassword = deleteEmailPassword;
    this.facebookSignIn = facebookSignIn;
    this.forgotPasswordTextview = forgotPasswordTextview;
    this.getStarted = getStarted;
    this.introLogo = introLogo;
    this.passwordField = passwordField;
    this.signInButton = signInButton;
    this.textEmail = textEmail;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no container, which means the root's layout_ attributes have
    // nothing to be resolved against and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater hands back the layout's root rather than parent.
    // That root is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.ia_activity_login, parent, false);
    // A true flag needs a non-null parent. Otherwise the call to addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Only the first view missing in this order is reported. If intro_logo and text_email were
    // both absent, the loop would stop at intro_logo, and text_email would never be checked.
    missingId: {
      id = R.id.accessibility_label;
      TextView accessibilityLabel = (TextView) rootView.findViewById(id);
      if (accessibilityLabel == null) {
        break missingId;
      }

      id = R.id.delete_email_login;
      ImageView deleteEmailLogin = (ImageView) rootView.findViewById(id);
      if (deleteEmailLogin == null) {
        break missingId;
      }

      id = R.id.delete_email_password;
      ImageView deleteEmailPassword = (ImageView) rootView.findViewById(id);
      if (deleteEmailPassword == null) {
        break missingId;
      }

      id = R.id.facebook_sign_in;
      LoginButton facebookSignIn = (LoginButton) rootView.findViewById(id);
      if (facebookSignIn == null) {
        break missingId;
      }

      id = R.id.forgot_password_textview;
      TextView forgotPasswordTextview = (TextView) rootView.findViewById(id);
      if (forgotPasswordTextview == null) {
        break missingId;
      }

      id = R.id.get_started;
      Button getStarted = (Button) rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.intro_logo;
      ImageView introLogo = (ImageView) rootView.findViewById(id);
      if (introLogo == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = (EditText) rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = (Button) rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.text_email;
      EditText textEmail = (EditText) rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      // This id uses camelCase, unlike the snake_case ids before it. It must match the layout
      // exactly as written.
      id = R.id.viewPassword;
      ImageView viewPassword = (ImageView) rootView.findViewById(id);
      if (viewPassword == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new IaActivityLoginBinding((CoordinatorLayout) rootView, accessibilityLabel,
          deleteEmailLogin, deleteEmailPassword, facebookSignIn, forgotPasswordTextview, getStarted,
          introLogo, passwordField, signInButton, textEmail, viewPassword);
    }
    // The numeric id is resolved back to its full resource name for the message. When every lookup
    // succeeds, this line is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
