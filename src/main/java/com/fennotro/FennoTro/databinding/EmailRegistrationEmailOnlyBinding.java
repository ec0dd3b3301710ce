/*
 * Exposes the email-only registration layout as final references to its eight required widgets:
 * four text views, two image views, a checkbox and an edit field. inflate builds the tree from
 * R.layout.email_registration_email_only, optionally adds it to a parent, and delegates to bind.
 * bind also works on a tree inflated elsewhere, provided its root is a LinearLayout. It checks
 * each ID in a fixed order and stops at the first absent one, so a returned binding always holds
 * all eight views and a failure names exactly one missing resource.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class EmailRegistrationEmailOnlyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accessibilityLabel;

    @NonNull
    public final TextView addEmailLabel;

    @NonNull
    public final ImageView deleteEmailDetails;

    @NonNull
    public final CheckBox emailOptIn;

    @NonNull
    public final TextView gfmTermsTextview;

    /**
     * The only EditText in this binding, so it is the one field whose content the user can type
     * into.
     */
    @NonNull
    public final EditText textEmail;

    @NonNull
    public final TextView titleSuggestionHintLabel;

    @NonNull
    public final ImageView wizardPageIcon;

    /**
     * Reachable only through bind, which passes each view after checking it is non-null, so none
     * of these fields ever holds null.
     */
    private EmailRegistrationEmailOnlyBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView accessibilityLabel, @NonNull TextView addEmailLabel,
                                              @NonNull ImageView deleteEmailDetails, @NonNull CheckBox emailOptIn,
                                              @NonNull TextView gfmTermsTextview, @NonNull EditText textEmail,
                                              @NonNull TextView titleSuggestionHintLabel, @NonNull ImageView wizardPageIcon) {
        this.rootView = rootView;
        this.accessibilityLabel = accessibilityLabel;
        this.addEmailLabel = addEmailLabel;
        this.deleteEmailDetails = deleteEmailDetails;
        this.emailOptIn = emailOptIn;
        this.gfmTermsTextview = gfmTermsTextview;
        this.textEmail = textEmail;
        this.titleSuggestionHintLabel = titleSuggestionHintLabel;
        this.wizardPageIcon = wizardPageIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmailRegistrationEmailOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // parent-derived layout params and its layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmailRegistrationEmailOnlyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root itself, which bind needs;
        // attachment is then done by hand below.
        View root = inflater.inflate(R.layout.email_registration_email_only, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmailRegistrationEmailOnlyBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id before searching, so breaking out of the labelled block
        // early leaves the failing ID here for the error message.
        int id;
        missingId: {
            id = R.id.accessibility_label;
            // findViewById searches rootView and all its descendants, so these widgets may sit at
            // any depth below the root.
            TextView accessibilityLabel = rootView.findViewById(id);
            if (accessibilityLabel == null) {
                break missingId;
            }

            id = R.id.add_email_label;
            TextView addEmailLabel = rootView.findViewById(id);
            if (addEmailLabel == null) {
                break missingId;
            }

            id = R.id.delete_email_details;
            ImageView deleteEmailDetails = rootView.findViewById(id);
            if (deleteEmailDetails == null) {
                break missingId;
            }

            id = R.id.email_opt_in;
            CheckBox emailOptIn = rootView.findViewById(id);
            if (emailOptIn == null) {
                break missingId;
            }

            id = R.id.gfm_terms_textview;
            TextView gfmTermsTextview = rootView.findViewById(id);
            if (gfmTermsTextview == null) {
                break missingId;
            }

            id = R.id.text_email;
            EditText textEmail = rootView.findViewById(id);
            if (textEmail == null) {
                break missingId;
            }

            id = R.id.title_suggestion_hint_label;
            TextView titleSuggestionHintLabel = rootView.findViewById(id);
            if (titleSuggestionHintLabel == null) {
                break missingId;
            }

            id = R.id.wizard_page_icon;
            ImageView wizardPageIcon = rootView.findViewById(id);
            if (wizardPageIcon == null) {
                break missingId;
            }

            // Requires the inflated root to be a LinearLayout; a different root type fails with
            // ClassCastException only after every lookup has passed.
            return new EmailRegistrationEmailOnlyBinding((LinearLayout) rootView, accessibilityLabel,
                    addEmailLabel, deleteEmailDetails, emailOptIn, gfmTermsTextview, textEmail,
                    titleSuggestionHintLabel, wizardPageIcon);
        }
        // The local String can reuse the label's name because Java keeps labels and variables
        // apart. Example: with accessibility_label and add_email_label present but
        // delete_email_details missing, the message ends with that resource's full name and the
        // five later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
