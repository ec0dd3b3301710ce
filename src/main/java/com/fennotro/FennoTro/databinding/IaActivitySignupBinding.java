package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

/**
 * A view binding for {@code R.layout.ia_activity_signup}
 */
public final class IaActivitySignupBinding implements ViewBinding {
  /**
   * The root of the inflated layout. Every field below is a descendant found under it, so all of
   * them come from one inflation and stay fixed for the life of this binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A reference to a {@link android.widget.TextView} with id {@code R.id.accessibility_label}.
   */
  @NonNull
  public final TextView accessibilityLabel;

  /**
   * A reference to a {@link android.widget.TextView} with id {@code R.id.add_photo_text_label}.
   */
  @NonNull
  public final TextView addPhotoTextLabel;

  /**
   * A reference to a {@link android.widget.LinearLayout} with id {@code R.id.connect_facebook_image_layout}.
   */
  @NonNull
  public final LinearLayout connectFacebookImageLayout;

  /**
   * A reference to a {@link android.widget.ImageView} with id {@code R.id.delete_email_details}.
   */
  @NonNull
  public final ImageView deleteEmailDetails;

  /**
   * A reference to a {@link android.widget.ImageView} with id {@code R.id.delete_name_details}.
   */
  @NonNull
  public final ImageView deleteNameDetails;

  /**
   * A reference to a {@link android.widget.ImageView} with id {@code R.id.delete_password_details}.
   */
  @NonNull
  public final ImageView deletePasswordDetails;

  /**
   * A reference to a {@link android.widget.RelativeLayout} with id {@code R.id.email_main_layout}.
   */
  @NonNull
  public final RelativeLayout emailMainLayout;

  /**
   * A reference to a {@link android.widget.CheckBox} with id {@code R.id.email_opt_in}.
   */
  @NonNull
  public final CheckBox emailOptIn;

  /**
   * A reference to a {@link android.widget.LinearLayout} with id {@code R.id.email_signup}.
   */
  @NonNull
  public final LinearLayout emailSignup;

  /**
   * A reference to a {@link android.view.ViewStub} with id {@code R.id.facebook_signup}.
   */
  @NonNull
  public final ViewStub facebookSignup;

  /**
   * A reference to a {@link android.widget.TextView} with id {@code R.id.gfm_terms_textview}.
   */
  @NonNull
  public final TextView gfmTermsTextview;

  /**
   * A reference to a {@link android.widget.LinearLayout} with id {@code R.id.input_fields_container}.
   */
  @NonNull
  public final LinearLayout inputFieldsContainer;

  /**
   * A reference to a {@link android.widget.LinearLayout} with id {@code R.id.layout_occasional_electronic_updates}.
   */
  @NonNull
  public final LinearLayout layoutOccasionalElectronicUpdates;

  /**
   * A reference to a {@link android.widget.TextView} with id {@code R.id.password_contains}.
   */
  @NonNull
  public final TextView passwordContains;

  /**
   * A reference to a {@link android.widget.TextView} with id {@code R.id.password_eight_char}.
   */
  @NonNull
  public final TextView passwordEightChar;

  /**
   * A reference to a {@link android.widget.EditText} with id {@code R.id.password_field}.
   */
  @NonNull
  public final EditText passwordField;

  /**
   * A reference to a {@link android.widget.RelativeLayout} with id {@code R.id.password_guidance}.
   */
  @NonNull
  public final RelativeLayout passwordGuidance;

  /**
   * A reference to a {@link android.widget.TextView} with id {@code R.id.password_one_letter_number}.
   */
  @NonNull
  public final TextView passwordOneLetterNumber;

  /**
   * A reference to a {@link android.widget.EditText} with id {@code R.id.text_email}.
   */
  @NonNull
  public final EditText textEmail;

  /**
   * A reference to a {@link android.widget.EditText} with id {@code R.id.text_full_name}.
   */
  @NonNull
  public final EditText textFullName;

  /**
   * A reference to a {@link android.widget.ImageView} with id {@code R.id.user_fb_avatar}.
   */
  @NonNull
  public final ImageView userFbAvatar;

  /**
   * A reference to a {@link android.widget.ImageView} with id {@code R.id.viewPassword}.
   */
  @NonNull
  public final ImageView viewPassword;

  /**
   * Only bind() calls this, and only after checking that every reference is non-null, so no field
   * here ever holds null.
   */
  private IaActivitySignupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accessibilityLabel, @NonNull TextView addPhotoTextLabel,
      @NonNull LinearLayout connectFacebookImageLayout, @NonNull ImageView deleteEmailDetails,
      @NonNull ImageView deleteNameDetails, @NonNull ImageView deletePasswordDetails,
      @NonNull RelativeLayout emailMainLayout, @NonNull CheckBox emailOptIn,
      @NonNull LinearLayout emailSignup, @NonNull ViewStub facebookSignup,
      @NonNull TextView gfmTermsTextview, @NonNull LinearLayout inputFieldsContainer,
      @NonNull LinearLayout layoutOccasionalElectronicUpdates, @NonNull TextView passwordContains,
      @NonNull TextView passwordEightChar, @NonNull EditText passwordField,
      @NonNull RelativeLayout passwordGuidance, @NonNull TextView passwordOneLetterNumber,
      @NonNull EditText textEmail, @NonNull EditText textFullName, @NonNull ImageView userFbAvatar,
      @NonNull ImageView viewPassword) {
    this.rootView = rootView;
    this.accessibilityLabel = accessibilityLabel;
    this.addPhotoTextLabel = addPhotoTextLabel;
    this.connectFacebookImageLayout = connectFacebookImageLayout;
    this.deleteEmailDetails = deleteEmailDetails;
    this.deleteNameDetails = deleteNameDetails;
    this.deletePasswordDetails = deletePasswordDetails;
    this.emailMainLayout = emailMainLayout;
    this.emailOptIn = emailOptIn;
    this.emailSignup = emailSignup;
    this.facebookSignup = facebookSignup;
    this.gfmTermsTextview = gfmTermsTextview;
    this.inputFieldsContainer = inputFieldsContainer;
    this.layoutOccasionalElectronicUpdates = layoutOccasionalElectronicUpdates;
    this.passwordContains = passwordContains;
    this.passwordEightChar = passwordEightChar;
    this.passwordField = passwordField;
    this.passwordGuidance = passwordGuidance;
    this.passwordOneLetterNumber = passwordOneLetterNumber;
    this.textEmail = textEmail;
    this.textFullName = textFullName;
    this.userFbAvatar = userFbAvatar;
    this.viewPassword = viewPassword;
  }

  /**
   * Returns the same root that was passed to bind(), ready to hand to setContentView or to a
   * parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from. The layout root's
   * own layout_width and layout_height are dropped until the view is added somewhere.
   */
  @NonNull
  public static IaActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static IaActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root rather than
    // parent. parent is still used to generate matching layout params.
    View root = inflater.inflate(R.layout.ia_activity_signup, parent, false);
    // The view is added here by hand so that bind() always receives the layout root. With
    // attachToRoot true, the inflater would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound after it is added. If a view is missing, the exception is thrown after the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Lookups run in field order and stop at the first
   * failure, so if two views are absent only the earlier one is named.
   */
  @NonNull
  public static IaActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.accessibility_label;
      TextView accessibilityLabel = rootView.findViewById(id);
      if (accessibilityLabel == null) {
        break missingId;
      }

      id = R.id.add_photo_text_label;
      TextView addPhotoTextLabel = rootView.findViewById(id);
      if (addPhotoTextLabel == null) {
        break missingId;
      }

      id = R.id.connect_facebook_image_layout;
      LinearLayout connectFacebookImageLayout = rootView.findViewById(id);
      if (connectFacebookImageLayout == null) {
        break missingId;
      }

      id = R.id.delete_email_details;
      ImageView deleteEmailDetails = rootView.findViewById(id);
      if (deleteEmailDetails == null) {
        break missingId;
      }

      id = R.id.delete_name_details;
      ImageView deleteNameDetails = rootView.findViewById(id);
      if (deleteNameDetails == null) {
        break missingId;
      }

      id = R.id.delete_password_details;
      ImageView deletePasswordDetails = rootView.findViewById(id);
      if (deletePasswordDetails == null) {
        break missingId;
      }

      id = R.id.email_main_layout;
      RelativeLayout emailMainLayout = rootView.findViewById(id);
      if (emailMainLayout == null) {
        break missingId;
      }

      id = R.id.email_opt_in;
      CheckBox emailOptIn = rootView.findViewById(id);
      if (emailOptIn == null) {
        break missingId;
      }

      id = R.id.email_signup;
      LinearLayout emailSignup = rootView.findViewById(id);
      if (emailSignup == null) {
        break missingId;
      }

      // A ViewStub can be found only until it inflates. Once inflated it removes itself from the
      // hierarchy, so binding a root after that point fails here with this id.
      id = R.id.facebook_signup;
      ViewStub facebookSignup = rootView.findViewById(id);
      if (facebookSignup == null) {
        break missingId;
      }

      id = R.id.gfm_terms_textview;
      TextView gfmTermsTextview = rootView.findViewById(id);
      if (gfmTermsTextview == null) {
        break missingId;
      }

      id = R.id.input_fields_container;
      LinearLayout inputFieldsContainer = rootView.findViewById(id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      id = R.id.layout_occasional_electronic_updates;
      LinearLayout layoutOccasionalElectronicUpdates = rootView.findViewById(id);
      if (layoutOccasionalElectronicUpdates == null) {
        break missingId;
      }

      id = R.id.password_contains;
      TextView passwordContains = rootView.findViewById(id);
      if (passwordContains == null) {
        break missingId;
      }

      id = R.id.password_eight_char;
      TextView passwordEightChar = rootView.findViewById(id);
      if (passwordEightChar == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_guidance;
      RelativeLayout passwordGuidance = rootView.findViewById(id);
      if (passwordGuidance == null) {
        break missingId;
      }

      id = R.id.password_one_letter_number;
      TextView passwordOneLetterNumber = rootView.findViewById(id);
      if (passwordOneLetterNumber == null) {
        break missingId;
      }

      id = R.id.text_email;
      EditText textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_full_name;
      EditText textFullName = rootView.findViewById(id);
      if (textFullName == null) {
        break missingId;
      }

      id = R.id.user_fb_avatar;
      ImageView userFbAvatar = rootView.findViewById(id);
      if (userFbAvatar == null) {
        break missingId;
      }

      id = R.id.viewPassword;
      ImageView viewPassword = rootView.findViewById(id);
      if (viewPassword == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new IaActivitySignupBinding((CoordinatorLayout) rootView, accessibilityLabel,
          addPhotoTextLabel, connectFacebookImageLayout, deleteEmailDetails, deleteNameDetails,
          deletePasswordDetails, emailMainLayout, emailOptIn, emailSignup, facebookSignup,
          gfmTermsTextview, inputFieldsContainer, layoutOccasionalElectronicUpdates,
          passwordContains, passwordEightChar, passwordField, passwordGuidance,
          passwordOneLetterNumber, textEmail, textFullName, userFbAvatar, viewPassword);
    }
    // The numeric id becomes its full resource name for the message, for instance
    // com.FennoTro.FennoTro:id/text_email, so the failing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
