/*
 * Holds typed references to the views that the activity_mfa_page layout provides under a
 * ConstraintLayout root. inflate builds the tree from that layout and passes it to bind. bind
 * looks up each required id in a fixed order and wraps the appbar and the three input-text views
 * in their own binding classes. It then returns a filled instance, but the first id that is not
 * found stops the lookups and is reported by name in a NullPointerException. An instance holds
 * only references, so any view state lives in the views themselves.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CountryCodeTextComponent;
import com.FennoTro.FennoTro.components.NumberTextComponent;
import com.FennoTro.FennoTro.components.PhoneTextComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The fields are final and set once by the private constructor, so instances come only from bind,
 * either directly or through inflate, and cannot be pointed at other views later.
 */
public final class ActivityMfaPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view with id appbar, built by ComponentAppBarBinding.bind rather than
   * kept as a raw View.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * Refers to the same object as rootView: bind casts the root to ConstraintLayout for both fields
   * instead of looking up a separate child.
   */
  @NonNull
  public final ConstraintLayout donationsPage;

  /**
   * The three ComponentInputTextBinding fields share one class, but each wraps its own view found
   * by a different id.
   */
  @NonNull
  public final ComponentInputTextBinding inputTextVerificationCode;

  @NonNull
  public final ComponentInputTextBinding inputTextVerificationCountryCode;

  @NonNull
  public final ComponentInputTextBinding inputTextVerificationPhoneNumber;

  @NonNull
  public final LinearLayout layoutSelectable;

  /**
   * Only the container view is bound here; nothing in this class touches a fragment it may hold.
   */
  @NonNull
  public final FragmentContainerView loaderFragment;

  @NonNull
  public final ScrollView mfaPageContainer;

  /**
   * Declared as the project's NumberTextComponent, so the view with this id must be that class or
   * a subclass. Otherwise the unchecked generic lookup fails with ClassCastException at its
   * assignment in bind.
   */
  @NonNull
  public final NumberTextComponent mfaPagePhoneVerificationCode;

  @NonNull
  public final CountryCodeTextComponent mfaPagePhoneVerificationCountryCode;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View mfaPagePhoneVerificationCountryCodeOverlay;

  @NonNull
  public final MaterialTextView mfaPagePhoneVerificationDescription;

  @NonNull
  public final MaterialTextView mfaPagePhoneVerificationDescriptionFinish;

  @NonNull
  public final MaterialTextView mfaPagePhoneVerificationDescriptionVerify;

  @NonNull
  public final MaterialButton mfaPagePhoneVerificationFinish;

  @NonNull
  public final MaterialTextView mfaPagePhoneVerificationFinishAllSet;

  @NonNull
  public final LinearLayout mfaPagePhoneVerificationFinishSection;

  @NonNull
  public final MaterialTextView mfaPagePhoneVerificationHaveNumber;

  @NonNull
  public final LinearLayout mfaPagePhoneVerificationNeedHelp;

  @NonNull
  public final LinearLayout mfaPagePhoneVerificationNumberContainer;

  /**
   * As with the other custom component fields, the declared PhoneTextComponent type is checked
   * only when bind assigns the lookup result.
   */
  @NonNull
  public final PhoneTextComponent mfaPagePhoneVerificationPhoneNumber;

  @NonNull
  public final AppCompatCheckBox mfaPagePhoneVerificationRememberDevice;

  @NonNull
  public final MaterialTextView mfaPagePhoneVerificationResend;

  @NonNull
  public final MaterialButton mfaPagePhoneVerificationSendCode;

  @NonNull
  public final LinearLayout mfaPagePhoneVerificationSendSection;

  @NonNull
  public final MaterialButton mfaPagePhoneVerificationVerify;

  @NonNull
  public final LinearLayout mfaPagePhoneVerificationVerifySection;

  @NonNull
  public final TextView mfaPageVerificationAgreementText;

  /**
   * The two RadioButton fields and the two MaterialTextView fields below are independent lookups;
   * this class does nothing to link their checked state or text.
   */
  @NonNull
  public final RadioButton radioTextMessage;

  @NonNull
  public final RadioButton radioVoiceCall;

  @NonNull
  public final MaterialTextView textViewTextMessage;

  @NonNull
  public final MaterialTextView textViewVoiceCall;

  /**
   * Receives references that bind has already resolved and found non-null, and performs no checks
   * of its own; being private, it is reached only through bind.
   */
  private ActivityMfaPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull ConstraintLayout donationsPage,
      @NonNull ComponentInputTextBinding inputTextVerificationCode,
      @NonNull ComponentInputTextBinding inputTextVerificationCountryCode,
      @NonNull ComponentInputTextBinding inputTextVerificationPhoneNumber,
      @NonNull LinearLayout layoutSelectable, @NonNull FragmentContainerView loaderFragment,
      @NonNull ScrollView mfaPageContainer,
      @NonNull NumberTextComponent mfaPagePhoneVerificationCode,
      @NonNull CountryCodeTextComponent mfaPagePhoneVerificationCountryCode,
      @NonNull View mfaPagePhoneVerificationCountryCodeOverlay,
      @NonNull MaterialTextView mfaPagePhoneVerificationDescription,
      @NonNull MaterialTextView mfaPagePhoneVerificationDescriptionFinish,
      @NonNull MaterialTextView mfaPagePhoneVerificationDescriptionVerify,
      @NonNull MaterialButton mfaPagePhoneVerificationFinish,
      @NonNull MaterialTextView mfaPagePhoneVerificationFinishAllSet,
      @NonNull LinearLayout mfaPagePhoneVerificationFinishSection,
      @NonNull MaterialTextView mfaPagePhoneVerificationHaveNumber,
      @NonNull LinearLayout mfaPagePhoneVerificationNeedHelp,
      @NonNull LinearLayout mfaPagePhoneVerificationNumberContainer,
      @NonNull PhoneTextComponent mfaPagePhoneVerificationPhoneNumber,
      @NonNull AppCompatCheckBox mfaPagePhoneVerificationRememberDevice,
      @NonNull MaterialTextView mfaPagePhoneVerificationResend,
      @NonNull MaterialButton mfaPagePhoneVerificationSendCode,
      @NonNull LinearLayout mfaPagePhoneVerificationSendSection,
      @NonNull MaterialButton mfaPagePhoneVerificationVerify,
      @NonNull LinearLayout mfaPagePhoneVerificationVerifySection,
      @NonNull TextView mfaPageVerificationAgreementText, @NonNull RadioButton radioTextMessage,
      @NonNull RadioButton radioVoiceCall, @NonNull MaterialTextView textViewTextMessage,
      @NonNull MaterialTextView textViewVoiceCall) {
    // Each assignment copies its parameter one-to-one. Adding a view means adding a field, a
    // parameter here, a lookup in bind and an argument in bind's return, all in matching
    // positions.
    this.rootView = rootView;
    this.appbar = appbar;
    this.donationsPage = donationsPage;
    this.inputTextVerificationCode = inputTextVerificationCode;
    this.inputTextVerificationCountryCode = inputTextVerificationCountryCode;
    this.inputTextVerificationPhoneNumber = inputTextVerificationPhoneNumber;
    this.layoutSelectable = layoutSelectable;
    this.loaderFragment = loaderFragment;
    this.mfaPageContainer = mfaPageContainer;
    this.mfaPagePhoneVerificationCode = mfaPagePhoneVerificationCode;
    this.mfaPagePhoneVerificationCountryCode = mfaPagePhoneVerificationCountryCode;
    this.mfaPagePhoneVerificationCountryCodeOverlay = mfaPagePhoneVerificationCountryCodeOverlay;
    this.mfaPagePhoneVerificationDescription = mfaPagePhoneVerificationDescription;
    this.mfaPagePhoneVerificationDescriptionFinish = mfaPagePhoneVerificationDescriptionFinish;
    this.mfaPagePhoneVerificationDescriptionVerify = mfaPagePhoneVerificationDescriptionVerify;
    this.mfaPagePhoneVerificationFinish = mfaPagePhoneVerificationFinish;
    this.mfaPagePhoneVerificationFinishAllSet = mfaPagePhoneVerificationFinishAllSet;
    this.mfaPagePhoneVerificationFinishSection = mfaPagePhoneVerificationFinishSection;
    this.mfaPagePhoneVerificationHaveNumber = mfaPagePhoneVerificationHaveNumber;
    this.mfaPagePhoneVerificationNeedHelp = mfaPagePhoneVerificationNeedHelp;
    this.mfaPagePhoneVerificationNumberContainer = mfaPagePhoneVerificationNumberContainer;
    this.mfaPagePhoneVerificationPhoneNumber = mfaPagePhoneVerificationPhoneNumber;
    this.mfaPagePhoneVerificationRememberDevice = mfaPagePhoneVerificationRememberDevice;
    this.mfaPagePhoneVerificationResend = mfaPagePhoneVerificationResend;
    this.mfaPagePhoneVerificationSendCode = mfaPagePhoneVerificationSendCode;
    this.mfaPagePhoneVerificationSendSection = mfaPagePhoneVerificationSendSection;
    this.mfaPagePhoneVerificationVerify = mfaPagePhoneVerificationVerify;
    this.mfaPagePhoneVerificationVerifySection = mfaPagePhoneVerificationVerifySection;
    this.mfaPageVerificationAgreementText = mfaPageVerificationAgreementText;
    this.radioTextMessage = radioTextMessage;
    this.radioVoiceCall = radioVoiceCall;
    this.textViewTextMessage = textViewTextMessage;
    this.textViewVoiceCall = textViewVoiceCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that is also held in donationsPage.
    return rootView;
  }

  @NonNull
  public static ActivityMfaPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMfaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than parent. Attaching is done only by addView below.
    View root = inflater.inflate(R.layout.activity_mfa_page, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a missing id throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only on one built by inflate, but the
   * root itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityMfaPageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Every failed lookup breaks out of this block while id holds the id just tried, so the code
    // after the block names the first missing view. Reaching the return inside means every lookup
    // found a view.
    missingId: {
      id = R.id.appbar;
      // appbar is checked for null before ComponentAppBarBinding.bind receives it, so that call is
      // given only a found view.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      // No lookup happens for this field. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before any later id is checked.
      ConstraintLayout donationsPage = (ConstraintLayout) rootView;

      // Lookup order decides only which id is reported when several are missing. For example, if
      // both loader_fragment and radio_voice_call are absent, the block breaks at loader_fragment
      // and radio_voice_call is never tried.
      id = R.id.input_text_verification_code;
      View inputTextVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (inputTextVerificationCode == null) {
        break missingId;
      }
      ComponentInputTextBinding binding_inputTextVerificationCode = ComponentInputTextBinding.bind(inputTextVerificationCode);

      id = R.id.input_text_verification_country_code;
      View inputTextVerificationCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (inputTextVerificationCountryCode == null) {
        break missingId;
      }
      ComponentInputTextBinding binding_inputTextVerificationCountryCode = ComponentInputTextBinding.bind(inputTextVerificationCountryCode);

      id = R.id.input_text_verification_phone_number;
      View inputTextVerificationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputTextVerificationPhoneNumber == null) {
        break missingId;
      }
      ComponentInputTextBinding binding_inputTextVerificationPhoneNumber = ComponentInputTextBinding.bind(inputTextVerificationPhoneNumber);

      id = R.id.layout_selectable;
      // Plain views need no nested binding; the typed local fixes the type that the generic lookup
      // casts to, here LinearLayout.
      LinearLayout layoutSelectable = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectable == null) {
        break missingId;
      }

      id = R.id.loader_fragment;
      FragmentContainerView loaderFragment = ViewBindings.findChildViewById(rootView, id);
      if (loaderFragment == null) {
        break missingId;
      }

      id = R.id.mfa_page_container;
      ScrollView mfaPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mfaPageContainer == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_code;
      // The assignment to a NumberTextComponent local is where a view of another class with this
      // id would throw ClassCastException.
      NumberTextComponent mfaPagePhoneVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationCode == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_country_code;
      // Same type check as above, here against CountryCodeTextComponent.
      CountryCodeTextComponent mfaPagePhoneVerificationCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationCountryCode == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_country_code_overlay;
      // A View local accepts any class, so this lookup fails only when the id is absent.
      View mfaPagePhoneVerificationCountryCodeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationCountryCodeOverlay == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_description;
      MaterialTextView mfaPagePhoneVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationDescription == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_description_finish;
      MaterialTextView mfaPagePhoneVerificationDescriptionFinish = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationDescriptionFinish == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_description_verify;
      MaterialTextView mfaPagePhoneVerificationDescriptionVerify = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationDescriptionVerify == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_finish;
      MaterialButton mfaPagePhoneVerificationFinish = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationFinish == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_finish_all_set;
      MaterialTextView mfaPagePhoneVerificationFinishAllSet = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationFinishAllSet == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_finish_section;
      LinearLayout mfaPagePhoneVerificationFinishSection = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationFinishSection == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_have_number;
      MaterialTextView mfaPagePhoneVerificationHaveNumber = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationHaveNumber == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_need_help;
      LinearLayout mfaPagePhoneVerificationNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationNeedHelp == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_number_container;
      LinearLayout mfaPagePhoneVerificationNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationNumberContainer == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_phone_number;
      // Same assignment-time type check, against PhoneTextComponent.
      PhoneTextComponent mfaPagePhoneVerificationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_remember_device;
      // The view must be an AppCompatCheckBox or a subclass, or this assignment throws
      // ClassCastException.
      AppCompatCheckBox mfaPagePhoneVerificationRememberDevice = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationRememberDevice == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_resend;
      MaterialTextView mfaPagePhoneVerificationResend = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationResend == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_send_code;
      MaterialButton mfaPagePhoneVerificationSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationSendCode == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_send_section;
      LinearLayout mfaPagePhoneVerificationSendSection = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationSendSection == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_verify;
      MaterialButton mfaPagePhoneVerificationVerify = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationVerify == null) {
        break missingId;
      }

      id = R.id.mfa_page_phone_verification_verify_section;
      LinearLayout mfaPagePhoneVerificationVerifySection = ViewBindings.findChildViewById(rootView, id);
      if (mfaPagePhoneVerificationVerifySection == null) {
        break missingId;
      }

      id = R.id.mfa_page_verification_agreement_text;
      TextView mfaPageVerificationAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (mfaPageVerificationAgreementText == null) {
        break missingId;
      }

      // Each radio button is looked up on its own; this method does not check that they share a
      // RadioGroup.
      id = R.id.radio_text_message;
      RadioButton radioTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (radioTextMessage == null) {
        break missingId;
      }

      id = R.id.radio_voice_call;
      RadioButton radioVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (radioVoiceCall == null) {
        break missingId;
      }

      id = R.id.text_view_text_message;
      MaterialTextView textViewTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextMessage == null) {
        break missingId;
      }

      id = R.id.text_view_voice_call;
      MaterialTextView textViewVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoiceCall == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The root goes in twice, once
      // as rootView and once as donationsPage.
      return new ActivityMfaPageBinding((ConstraintLayout) rootView, binding_appbar, donationsPage,
          binding_inputTextVerificationCode, binding_inputTextVerificationCountryCode,
          binding_inputTextVerificationPhoneNumber, layoutSelectable, loaderFragment,
          mfaPageContainer, mfaPagePhoneVerificationCode, mfaPagePhoneVerificationCountryCode,
          mfaPagePhoneVerificationCountryCodeOverlay, mfaPagePhoneVerificationDescription,
          mfaPagePhoneVerificationDescriptionFinish, mfaPagePhoneVerificationDescriptionVerify,
          mfaPagePhoneVerificationFinish, mfaPagePhoneVerificationFinishAllSet,
          mfaPagePhoneVerificationFinishSection, mfaPagePhoneVerificationHaveNumber,
          mfaPagePhoneVerificationNeedHelp, mfaPagePhoneVerificationNumberContainer,
          mfaPagePhoneVerificationPhoneNumber, mfaPagePhoneVerificationRememberDevice,
          mfaPagePhoneVerificationResend, mfaPagePhoneVerificationSendCode,
          mfaPagePhoneVerificationSendSection, mfaPagePhoneVerificationVerify,
          mfaPagePhoneVerificationVerifySection, mfaPageVerificationAgreementText, radioTextMessage,
          radioVoiceCall, textViewTextMessage, textViewVoiceCall);
    }
    // Reached only through a break. getResourceName gives a name of the form package:type/entry,
    // for example ending in id/radio_voice_call when that lookup failed, and it throws
    // Resources.NotFoundException for an id with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any instance exists, so no partly filled binding is ever
    // returned. Being unchecked, it needs no throws clause in bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
