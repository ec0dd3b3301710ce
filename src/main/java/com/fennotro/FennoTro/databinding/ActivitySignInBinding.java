/*
 * Binds the sign-in layout to typed fields. inflate builds the view tree from
 * R.layout.activity_sign_in, and bind resolves twelve ids below the root before calling the
 * private constructor. Ten of the ids give views that are stored as they are. Two ids, appbar and
 * intro_separator, give the roots of included layouts, which are wrapped in their own binding
 * classes. A missing id ends the lookups with a NullPointerException naming it, so a returned
 * binding never has a null field.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ActivitySignInBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout and returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialTextView accessibilityLabel;

    /**
     * Holds a binding, not a View: it is built by IaNonImageWhiteAppbarBinding.bind from the view
     * found under R.id.appbar, and the included layout's views are reached through it.
     */
    @NonNull
    public final IaNonImageWhiteAppbarBinding appbar;

    @NonNull
    public final EmailTextComponent emailEditTextSignIn;

    @NonNull
    public final MaterialTextView facebookSignIn;

    @NonNull
    public final ImageView facebookSignInIcon;

    @NonNull
    public final MaterialTextView forgotPasswordSignIn;

    @NonNull
    public final MaterialButton getStarted;

    @NonNull
    public final ImageView introLogo;

    /**
     * Like appbar, this is a binding built from the view found under R.id.intro_separator, not the
     * view itself.
     */
    @NonNull
    public final IntroSeparatorBinding introSeparator;

    @NonNull
    public final PasswordTextComponent passwordEditTextSignIn;

    @NonNull
    public final MaterialTextView recaptcha;

    @NonNull
    public final MaterialButton signInButton;

    /**
     * Called only from bind, once every view and both nested bindings exist.
     */
    private ActivitySignInBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialTextView accessibilityLabel, @NonNull IaNonImageWhiteAppbarBinding appbar,
            @NonNull EmailTextComponent emailEditTextSignIn, @NonNull MaterialTextView facebookSignIn,
            @NonNull ImageView facebookSignInIcon, @NonNull MaterialTextView forgotPasswordSignIn,
            @NonNull MaterialButton getStarted, @NonNull ImageView introLogo,
            @NonNull IntroSeparatorBinding introSeparator, @NonNull PasswordTextComponent passwordEditTextSignIn,
            @NonNull MaterialTextView recaptcha, @NonNull MaterialButton signInButton) {
        this.rootView = rootView;
        this.accessibilityLabel = accessibilityLabel;
        this.appbar = appbar;
        this.emailEditTextSignIn = emailEditTextSignIn;
        this.facebookSignIn = facebookSignIn;
        this.facebookSignInIcon = facebookSignInIcon;
        this.forgotPasswordSignIn = forgotPasswordSignIn;
        this.getStarted = getStarted;
        this.introLogo = introLogo;
        this.introSeparator = introSeparator;
        this.passwordEditTextSignIn = passwordEditTextSignIn;
        this.recaptcha = recaptcha;
        this.signInButton = signInButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created without a parent's layout params
     * and left unattached.
     */
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to LayoutInflater so it can size the root's layout params, but attaching
     * waits for the explicit addView. Either way, bind gets the layout's root rather than the
     * parent. A true attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignInBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each id is assigned before its lookup, so on a break the variable names the view that
        // was not found. The order is fixed, with accessibility_label checked first and
        // sign_in_button last; with several views missing, the earliest one in this order is the
        // one reported.
        missingId: {
            id = R.id.accessibility_label;
            MaterialTextView accessibilityLabel = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityLabel == null) {
                break missingId;
            }

            id = R.id.appbar;
            // Typed as a plain View because only its presence is tested here; its children are
            // bound in the next step.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // Runs only after the null check, so IaNonImageWhiteAppbarBinding.bind is never handed
            // null.
            IaNonImageWhiteAppbarBinding binding_appbar = IaNonImageWhiteAppbarBinding.bind(appbar);

            id = R.id.email_edit_text_sign_in;
            // findChildViewById returns a generic type that is cast to the declared
            // EmailTextComponent. A view of another class under this id throws ClassCastException
            // here, not the missing-view exception.
            EmailTextComponent emailEditTextSignIn = ViewBindings.findChildViewById(rootView, id);
            if (emailEditTextSignIn == null) {
                break missingId;
            }

            id = R.id.facebook_sign_in;
            MaterialTextView facebookSignIn = ViewBindings.findChildViewById(rootView, id);
            if (facebookSignIn == null) {
                break missingId;
            }

            id = R.id.facebook_sign_in_icon;
            ImageView facebookSignInIcon = ViewBindings.findChildViewById(rootView, id);
            if (facebookSignInIcon == null) {
                break missingId;
            }

            id = R.id.forgot_password_sign_in;
            MaterialTextView forgotPasswordSignIn = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordSignIn == null) {
                break missingId;
            }

            id = R.id.get_started;
            MaterialButton getStarted = ViewBindings.findChildViewById(rootView, id);
            if (getStarted == null) {
                break missingId;
            }

            id = R.id.intro_logo;
            ImageView introLogo = ViewBindings.findChildViewById(rootView, id);
            if (introLogo == null) {
                break missingId;
            }

            id = R.id.intro_separator;
            // As with appbar, the included layout's root is fetched as a View and then wrapped,
            // after the null check.
            View introSeparator = ViewBindings.findChildViewById(rootView, id);
            if (introSeparator == null) {
                break missingId;
            }
            IntroSeparatorBinding binding_introSeparator = IntroSeparatorBinding.bind(introSeparator);

            id = R.id.password_edit_text_sign_in;
            // Same cast rule as emailEditTextSignIn: the view under this id must be a
            // PasswordTextComponent.
            PasswordTextComponent passwordEditTextSignIn = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditTextSignIn == null) {
                break missingId;
            }

            id = R.id.recaptcha;
            MaterialTextView recaptcha = ViewBindings.findChildViewById(rootView, id);
            if (recaptcha == null) {
                break missingId;
            }

            id = R.id.sign_in_button;
            MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout for this cast to succeed. The two nested
            // bindings are passed in place of their raw views.
            return new ActivitySignInBinding((CoordinatorLayout) rootView, accessibilityLabel, binding_appbar,
                    emailEditTextSignIn, facebookSignIn, facebookSignInIcon, forgotPasswordSignIn, getStarted,
                    introLogo, binding_introSeparator, passwordEditTextSignIn, recaptcha, signInButton);
        }
        // getResourceName gives the "package:id/name" form, so a missing R.id.recaptcha yields a
        // message ending in "id/recaptcha".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
