/*
 * Binds the constraint-based login layout R.layout.ia_activity_login_constrains to typed fields.
 * The fields are its ConstraintLayout root, an AppBarLayout with a Toolbar, email and password
 * fields, Facebook and Google sign-in buttons, and three plain Views. inflate builds the layout
 * and hands the root to bind. bind checks eighteen children by id in a fixed order and adds the
 * root itself as the constraintLayout field, and only then constructs the object. Callers use the
 * public fields directly and pass getRoot() to the screen.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.AppBarLayout;

public final class IaActivityLoginConstrainsBinding implements ViewBinding {
  /**
   * This root is the same object as the public constraintLayout field. getRoot() returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessibilityLabel;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is not a separate child view: bind fills it with the root itself, so it is exactly the
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView deleteEmailLogin;

  @NonNull
  public final ImageView deleteEmailPassword;

  @NonNull
  public final LoginButton facebookSignIn;

  @NonNull
  public final TextView forgotPasswordTextview;

  @NonNull
  public final Button getStarted;

  /**
   * This is Google Play services' SignInButton. The layout must use that class at google_sign_in,
   * or the cast in bind throws.
   */
  @NonNull
  public final SignInButton googleSignIn;

  @NonNull
  public final ImageView introLogo;

  @NonNull
  public final TextView latoTextView;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final EditText textEmail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These three fields are typed as plain View, so bind reads them without a cast. Any widget
   * class at those ids will bind, but only the base View API is available through them.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final ImageView viewPassword;

  /**
   * Instances can only come out of bind, which has already made sure no argument is null.
   */
  private IaActivityLoginConstrainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessibilityLabel, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView deleteEmailLogin,
      @NonNull ImageView deleteEmailPassword, @NonNull LoginButton facebookSignIn,
      @NonNull TextView forgotPasswordTextview, @NonNull Button getStarted,
      @NonNull SignInButton googleSignIn, @NonNull ImageView introLogo,
      @NonNull TextView latoTextView, @NonNull EditText passwordField, @NonNull Button signInButton,
      @NonNull EditText textEmail, @NonNull Toolbar toolbar, @NonNull View view2,
      @NonNull View view4, @NonNull View view5, @NonNull ImageView viewPassword) {
    this.rootView = rootView;
    this.accessibilityLabel = accessibilityLabel;
    this.appbar = appbar;
    this.constraintLayout = constraintLayout;
    this.deleteEmailLogin = deleteEmailLogin;
    this.deleteEmailPassword = deleteEmailPassword;
    this.facebookSignIn = facebookSignIn;
    this.forgotPasswordTextview = forgotPasswordTextview;
    this.getStarted = getStarted;
    this.googleSignIn = googleSignIn;
    this.introLogo = introLogo;
    this.latoTextView = latoTextView;
    this.passwordField = passwordField;
    this.signInButton = signInButton;
    this.textEmail = textEmail;
    this.toolbar = toolbar;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityLoginConstrainsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutParams cannot be made from the root's layout_ attributes, so
    // they are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityLoginConstrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root instead of parent. Attaching, when
    // asked for, is done separately just below.
    View root = inflater.inflate(R.layout.ia_activity_login_constrains, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityLoginConstrainsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first view that findViewById cannot locate ends the search, and its id becomes the one
    // named in the exception. Later views are not checked at all. For example, a layout lacking
    // both toolbar and view5 reports only toolbar.
    missingId: {
      id = R.id.accessibility_label;
      TextView accessibilityLabel = (TextView) rootView.findViewById(id);
      if (accessibilityLabel == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The root is taken as the ConstraintLayout directly, with no id and no null check. If the
      // top view is another type, this cast throws a ClassCastException before the remaining
      // lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.google_sign_in;
      SignInButton googleSignIn = (SignInButton) rootView.findViewById(id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.intro_logo;
      ImageView introLogo = (ImageView) rootView.findViewById(id);
      if (introLogo == null) {
        break missingId;
      }

      // latoTextView, view2, view4, view5 and viewPassword are camelCase ids. They must match the
      // layout's spelling exactly.
      id = R.id.latoTextView;
      TextView latoTextView = (TextView) rootView.findViewById(id);
      if (latoTextView == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast is needed, since findViewById already returns a View. This lookup can fail only
      // because the id is absent.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewPassword;
      ImageView viewPassword = (ImageView) rootView.findViewById(id);
      if (viewPassword == null) {
        break missingId;
      }

      // The root is cast a second time here. By this point it has already passed the earlier cast,
      // so this one cannot throw.
      return new IaActivityLoginConstrainsBinding((ConstraintLayout) rootView, accessibilityLabel,
          appbar, constraintLayout, deleteEmailLogin, deleteEmailPassword, facebookSignIn,
          forgotPasswordTextview, getStarted, googleSignIn, introLogo, latoTextView, passwordField,
          signInButton, textEmail, toolbar, view2, view4, view5, viewPassword);
    }
    // The message carries the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
