/*
 * Binds the sign-up layout to thirty-two typed fields. inflate builds the view tree from
 * R.layout.activity_sign_up and passes its root to bind. bind resolves thirty-one ids below the
 * root, in the fixed order shown, and takes the root itself as signUpPage. Twenty-three of those
 * ids give views stored directly. The other eight give roots of included layouts, each wrapped in
 * its own binding: one ComponentAppBarBinding, six ComponentInputTextBinding and one
 * PasswordCriteriaBoardLayoutBinding. The first id not found ends bind with a NullPointerException
 * naming it, so the private constructor is reached only when every field can be filled.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CountryCodeTextComponent;
import com.FennoTro.FennoTro.components.EmailTextComponent;
import com.FennoTro.FennoTro.components.NameTextComponent;
import com.FennoTro.FennoTro.components.PasswordCriteriaLayoutComponent;
import com.FennoTro.FennoTro.components.PasswordTextComponent;
import com.FennoTro.FennoTro.components.PhoneTextComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySignUpBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to CoordinatorLayout; getRoot returns it, and signUpPage
     * refers to the same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A binding rather than a View: ComponentAppBarBinding.bind builds it from the view found
     * under R.id.appbar, and the app bar's own views are reached through it.
     */
    @NonNull
    public final ComponentAppBarBinding appbar;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final CheckBox electronicUpdatesCheckbox;

    @NonNull
    public final ConstraintLayout electronicUpdatesLayout;

    @NonNull
    public final EmailTextComponent emailEditText;

    @NonNull
    public final NameTextComponent firstNameEditText;

    @NonNull
    public final MaterialTextView goSignInButton;

    @NonNull
    public final MaterialTextView haveSignInDescription;

    /**
     * This and the five fields below share one binding type, but each is a separate instance built
     * from the view under its own id, so they do not share views.
     */
    @NonNull
    public final ComponentInputTextBinding inputTextCountryCode;

    @NonNull
    public final ComponentInputTextBinding inputTextEmail;

    @NonNull
    public final ComponentInputTextBinding inputTextFirstName;

    @NonNull
    public final ComponentInputTextBinding inputTextLastName;

    @NonNull
    public final ComponentInputTextBinding inputTextPassword;

    @NonNull
    public final ComponentInputTextBinding inputTextPhoneNumber;

    @NonNull
    public final NameTextComponent lastNameEditText;

    @NonNull
    public final LinearLayout layoutLabels;

    @NonNull
    public final PasswordTextComponent passwordComponent;

    /**
     * A custom component found directly by id; it is separate from standardPasswordFormatTextView,
     * which is a nested binding.
     */
    @NonNull
    public final PasswordCriteriaLayoutComponent passwordCriteriaLayout;

    @NonNull
    public final ConstraintLayout passwordLayout;

    @NonNull
    public final CountryCodeTextComponent phoneVerificationCountryCode;

    /**
     * Kept as a plain View, since bind only checks that a view with this id exists and does no
     * cast beyond View.
     */
    @NonNull
    public final View phoneVerificationCountryCodeOverlay;

    @NonNull
    public final PhoneTextComponent phoneVerificationPhoneNumber;

    @NonNull
    public final MaterialTextView recaptcha;

    @NonNull
    public final ConstraintLayout screenLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout signInLayout;

    @NonNull
    public final MaterialButton signUpButton;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout signUpPage;

    /**
     * Holds a PasswordCriteriaBoardLayoutBinding built from the view under
     * R.id.standard_password_format_text_view, not that view itself.
     */
    @NonNull
    public final PasswordCriteriaBoardLayoutBinding standardPasswordFormatTextView;

    @NonNull
    public final MaterialTextView textGreatJobAccountCreated;

    @NonNull
    public final MaterialTextView textViewElectronicUpdateDescription;

    @NonNull
    public final LinearLayout tooltipPhoneNumber;

    /**
     * Reached only from bind, after all thirty-one lookups succeed; rootView and signUpPage both
     * receive the cast root.
     */
    private ActivitySignUpBinding(@NonNull CoordinatorLayout rootView, @NonNull ComponentAppBarBinding appbar,
            @NonNull LinearLayout buttonLayout, @NonNull CheckBox electronicUpdatesCheckbox,
            @NonNull ConstraintLayout electronicUpdatesLayout, @NonNull EmailTextComponent emailEditText,
            @NonNull NameTextComponent firstNameEditText, @NonNull MaterialTextView goSignInButton,
            @NonNull MaterialTextView haveSignInDescription, @NonNull ComponentInputTextBinding inputTextCountryCode,
            @NonNull ComponentInputTextBinding inputTextEmail, @NonNull ComponentInputTextBinding inputTextFirstName,
            @NonNull ComponentInputTextBinding inputTextLastName, @NonNull ComponentInputTextBinding inputTextPassword,
            @NonNull ComponentInputTextBinding inputTextPhoneNumber, @NonNull NameTextComponent lastNameEditText,
            @NonNull LinearLayout layoutLabels, @NonNull PasswordTextComponent passwordComponent,
            @NonNull PasswordCriteriaLayoutComponent passwordCriteriaLayout,
            @NonNull ConstraintLayout passwordLayout,
            @NonNull CountryCodeTextComponent phoneVerificationCountryCode,
            @NonNull View phoneVerificationCountryCodeOverlay,
            @NonNull PhoneTextComponent phoneVerificationPhoneNumber, @NonNull MaterialTextView recaptcha,
            @NonNull ConstraintLayout screenLayout, @NonNull ScrollView scrollView,
            @NonNull ConstraintLayout signInLayout, @NonNull MaterialButton signUpButton,
            @NonNull CoordinatorLayout signUpPage,
            @NonNull PasswordCriteriaBoardLayoutBinding standardPasswordFormatTextView,
            @NonNull MaterialTextView textGreatJobAccountCreated,
            @NonNull MaterialTextView textViewElectronicUpdateDescription,
            @NonNull LinearLayout tooltipPhoneNumber) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.buttonLayout = buttonLayout;
        this.electronicUpdatesCheckbox = electronicUpdatesCheckbox;
        this.electronicUpdatesLayout = electronicUpdatesLayout;
        this.emailEditText = emailEditText;
        this.firstNameEditText = firstNameEditText;
        this.goSignInButton = goSignInButton;
        this.haveSignInDescription = haveSignInDescription;
        this.inputTextCountryCode = inputTextCountryCode;
        this.inputTextEmail = inputTextEmail;
        this.inputTextFirstName = inputTextFirstName;
        this.inputTextLastName = inputTextLastName;
        this.inputTextPassword = inputTextPassword;
        this.inputTextPhoneNumber = inputTextPhoneNumber;
        this.lastNameEditText = lastNameEditText;
        this.layoutLabels = layoutLabels;
        this.passwordComponent = passwordComponent;
        this.passwordCriteriaLayout = passwordCriteriaLayout;
        this.passwordLayout = passwordLayout;
        this.phoneVerificationCountryCode = phoneVerificationCountryCode;
        this.phoneVerificationCountryCodeOverlay = phoneVerificationCountryCodeOverlay;
        this.phoneVerificationPhoneNumber = phoneVerificationPhoneNumber;
        this.recaptcha = recaptcha;
        this.screenLayout = screenLayout;
        this.scrollView = scrollView;
        this.signInLayout = signInLayout;
        this.signUpButton = signUpButton;
        this.signUpPage = signUpPage;
        this.standardPasswordFormatTextView = standardPasswordFormatTextView;
        this.textGreatJobAccountCreated = textGreatJobAccountCreated;
        this.textViewElectronicUpdateDescription = textViewElectronicUpdateDescription;
        this.tooltipPhoneNumber = tooltipPhoneNumber;
    }

    /**
     * Returns the root as a CoordinatorLayout, the same object stored in signUpPage.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is neither given a
     * container's layout params nor attached.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater uses the parent only to create layout params for the root, since attachToRoot
     * is false. Attaching happens afterwards with addView, so bind receives the layout's own root
     * either way. When attachToParent is true, a null parent throws at addView.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is written before every lookup, so when a break leaves the block, id still holds the
        // id that was not found. With both email_edit_text and recaptcha missing, email_edit_text
        // is reported, because it is checked first; the recaptcha check is never reached.
        missingId: {
            id = R.id.appbar;
            // Fetched as a plain View because its child views are bound by ComponentAppBarBinding
            // in the next step.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind never receives null.
            ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

            id = R.id.button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.electronic_updates_checkbox;
            CheckBox electronicUpdatesCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (electronicUpdatesCheckbox == null) {
                break missingId;
            }

            id = R.id.electronic_updates_layout;
            ConstraintLayout electronicUpdatesLayout = ViewBindings.findChildViewById(rootView, id);
            if (electronicUpdatesLayout == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            // The generic result of findChildViewById is cast to EmailTextComponent on assignment.
            // A view of another class under this id throws ClassCastException instead of breaking
            // to the missing-view report.
            EmailTextComponent emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.first_name_edit_text;
            // The same NameTextComponent type is looked up again for last_name_edit_text; each id
            // yields its own instance.
            NameTextComponent firstNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEditText == null) {
                break missingId;
            }

            id = R.id.go_sign_in_button;
            MaterialTextView goSignInButton = ViewBindings.findChildViewById(rootView, id);
            if (goSignInButton == null) {
                break missingId;
            }

            id = R.id.have_sign_in_description;
            MaterialTextView haveSignInDescription = ViewBindings.findChildViewById(rootView, id);
            if (haveSignInDescription == null) {
                break missingId;
            }

            id = R.id.input_text_country_code;
            // Start of six included-layout lookups of the same shape: fetch the included root as a
            // View, stop if it is null, then wrap it in a new ComponentInputTextBinding.
            View inputTextCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (inputTextCountryCode == null) {
                break missingId;
            }
            // Wraps the country-code include; the next five steps repeat this for email, first
            // name, last name, password and phone number.
            ComponentInputTextBinding binding_inputTextCountryCode = ComponentInputTextBinding.bind(inputTextCountryCode);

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

            id = R.id.input_text_phone_number;
            View inputTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputTextPhoneNumber == null) {
                break missingId;
            }
            // The last of the six ComponentInputTextBinding instances; together they fill the six
            // inputText fields in constructor order.
            ComponentInputTextBinding binding_inputTextPhoneNumber = ComponentInputTextBinding.bind(inputTextPhoneNumber);

            id = R.id.last_name_edit_text;
            NameTextComponent lastNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEditText == null) {
                break missingId;
            }

            id = R.id.layout_labels;
            LinearLayout layoutLabels = ViewBindings.findChildViewById(rootView, id);
            if (layoutLabels == null) {
                break missingId;
            }

            id = R.id.password_component;
            // Typed as PasswordTextComponent by the cast on assignment; a different view class
            // under this id fails with ClassCastException.
            PasswordTextComponent passwordComponent = ViewBindings.findChildViewById(rootView, id);
            if (passwordComponent == null) {
                break missingId;
            }

            id = R.id.password_criteria_layout;
            // A custom component found directly; its class must match
            // PasswordCriteriaLayoutComponent for the cast on assignment to succeed.
            PasswordCriteriaLayoutComponent passwordCriteriaLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordCriteriaLayout == null) {
                break missingId;
            }

            id = R.id.password_layout;
            ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.phone_verification_country_code;
            // The country-code component, phone component and overlay are three separate lookups;
            // any one of them being absent stops binding at that id.
            CountryCodeTextComponent phoneVerificationCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneVerificationCountryCode == null) {
                break missingId;
            }

            id = R.id.phone_verification_country_code_overlay;
            // Only a non-null View is required here; no narrower type is cast.
            View phoneVerificationCountryCodeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (phoneVerificationCountryCodeOverlay == null) {
                break missingId;
            }

            id = R.id.phone_verification_phone_number;
            PhoneTextComponent phoneVerificationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneVerificationPhoneNumber == null) {
                break missingId;
            }

            id = R.id.recaptcha;
            MaterialTextView recaptcha = ViewBindings.findChildViewById(rootView, id);
            if (recaptcha == null) {
                break missingId;
            }

            id = R.id.screen_layout;
            ConstraintLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
            if (screenLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // Bound as a ScrollView; a view of another class under this id fails the cast rather
            // than reporting a missing view.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sign_in_layout;
            ConstraintLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
            if (signInLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_button;
            MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }

            // No lookup and no id update: ViewBindings.findChildViewById searches only below
            // rootView, so the root is cast directly. If the root is not a CoordinatorLayout, this
            // throws ClassCastException, and id still refers to sign_up_button, which was found.
            CoordinatorLayout signUpPage = (CoordinatorLayout) rootView;

            id = R.id.standard_password_format_text_view;
            // After the root step, the lookups resume with the included password-criteria layout,
            // which is checked for null before it is wrapped.
            View standardPasswordFormatTextView = ViewBindings.findChildViewById(rootView, id);
            if (standardPasswordFormatTextView == null) {
                break missingId;
            }
            // Wraps the included layout so its views are reached through
            // binding_standardPasswordFormatTextView instead of through a raw View.
            PasswordCriteriaBoardLayoutBinding binding_standardPasswordFormatTextView = PasswordCriteriaBoardLayoutBinding.bind(standardPasswordFormatTextView);

            id = R.id.text_great_job_account_created;
            MaterialTextView textGreatJobAccountCreated = ViewBindings.findChildViewById(rootView, id);
            if (textGreatJobAccountCreated == null) {
                break missingId;
            }

            id = R.id.text_view_electronic_update_description;
            MaterialTextView textViewElectronicUpdateDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewElectronicUpdateDescription == null) {
                break missingId;
            }

            id = R.id.tooltip_phone_number;
            // The final lookup; reaching the constructor below means all thirty-one ids were
            // found.
            LinearLayout tooltipPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tooltipPhoneNumber == null) {
                break missingId;
            }

            // rootView is cast again here and signUpPage holds the same cast object, so both
            // fields refer to one view. The eight nested bindings are passed in place of their raw
            // included views.
            return new ActivitySignUpBinding((CoordinatorLayout) rootView, binding_appbar, buttonLayout,
                    electronicUpdatesCheckbox, electronicUpdatesLayout, emailEditText, firstNameEditText,
                    goSignInButton, haveSignInDescription, binding_inputTextCountryCode, binding_inputTextEmail,
                    binding_inputTextFirstName, binding_inputTextLastName, binding_inputTextPassword,
                    binding_inputTextPhoneNumber, lastNameEditText, layoutLabels, passwordComponent,
                    passwordCriteriaLayout, passwordLayout, phoneVerificationCountryCode,
                    phoneVerificationCountryCodeOverlay, phoneVerificationPhoneNumber, recaptcha, screenLayout,
                    scrollView, signInLayout, signUpButton, signUpPage, binding_standardPasswordFormatTextView,
                    textGreatJobAccountCreated, textViewElectronicUpdateDescription, tooltipPhoneNumber);
        }
        // getResourceName gives the "package:id/name" form of the id held after the break, so a
        // missing R.id.tooltip_phone_number produces a message ending in
        // "id/tooltip_phone_number".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
