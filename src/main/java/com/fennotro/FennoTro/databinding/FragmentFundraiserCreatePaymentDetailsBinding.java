/*
 * Binds the payment-details layout by inflating it or taking an already inflated root, finding
 * each required child by id and keeping them in final public fields. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so an instance exists only when
 * every lookup succeeded. The root must be a ScrollView. The included phone-number input is
 * wrapped in its own ComponentInputTextBinding rather than kept as a plain view. A missing view
 * stops binding with a NullPointerException that names the first absent id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.AutoCompleteDropDownComponent;
import com.FennoTro.FennoTro.components.CountryCodeTextComponent;
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.FennoTro.FennoTro.components.GFMInputTextComponent;
import com.FennoTro.FennoTro.components.PhoneTextComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFundraiserCreatePaymentDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same ScrollView object that
   * paymentDetailsScroll points to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout paymentDetailsBirthDateContainer;

  @NonNull
  public final TextInputEditText paymentDetailsBirthDateText;

  @NonNull
  public final GFMInputTextComponent paymentDetailsCity;

  @NonNull
  public final AutoCompleteDropDownComponent paymentDetailsCountry;

  @NonNull
  public final CustomTextInputLayoutComponent paymentDetailsCountryLayout;

  @NonNull
  public final GFMInputTextComponent paymentDetailsCountyRegion;

  @NonNull
  public final GFMInputTextComponent paymentDetailsMailingAddress;

  @NonNull
  public final CountryCodeTextComponent paymentDetailsPhoneCountryCode;

  @NonNull
  public final View paymentDetailsPhoneCountryCodeOverlay;

  @NonNull
  public final PhoneTextComponent paymentDetailsPhoneNumber;

  @NonNull
  public final LinearLayout paymentDetailsPhoneNumberContainer;

  /**
   * Binding for the included phone-number input, built by ComponentInputTextBinding.bind on the
   * view found under payment_details_phone_number_include, so the include's inner views are
   * reached through this object.
   */
  @NonNull
  public final ComponentInputTextBinding paymentDetailsPhoneNumberInclude;

  /**
   * Not looked up by id: bind assigns the cast root here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ScrollView paymentDetailsScroll;

  @NonNull
  public final MaterialTextView paymentDetailsText;

  @NonNull
  public final MaterialTextView paymentDetailsTitle;

  @NonNull
  public final GFMInputTextComponent paymentDetailsZipCode;

  /**
   * Private, so bind is the only place instances are made, and it passes each argument only after
   * that view's null check passed, which is what keeps the NonNull marks on the fields true.
   */
  private FragmentFundraiserCreatePaymentDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout paymentDetailsBirthDateContainer,
      @NonNull TextInputEditText paymentDetailsBirthDateText,
      @NonNull GFMInputTextComponent paymentDetailsCity,
      @NonNull AutoCompleteDropDownComponent paymentDetailsCountry,
      @NonNull CustomTextInputLayoutComponent paymentDetailsCountryLayout,
      @NonNull GFMInputTextComponent paymentDetailsCountyRegion,
      @NonNull GFMInputTextComponent paymentDetailsMailingAddress,
      @NonNull CountryCodeTextComponent paymentDetailsPhoneCountryCode,
      @NonNull View paymentDetailsPhoneCountryCodeOverlay,
      @NonNull PhoneTextComponent paymentDetailsPhoneNumber,
      @NonNull LinearLayout paymentDetailsPhoneNumberContainer,
      @NonNull ComponentInputTextBinding paymentDetailsPhoneNumberInclude,
      @NonNull ScrollView paymentDetailsScroll, @NonNull MaterialTextView paymentDetailsText,
      @NonNull MaterialTextView paymentDetailsTitle,
      @NonNull GFMInputTextComponent paymentDetailsZipCode) {
    this.rootView = rootView;
    this.paymentDetailsBirthDateContainer = paymentDetailsBirthDateContainer;
    this.paymentDetailsBirthDateText = paymentDetailsBirthDateText;
    this.paymentDetailsCity = paymentDetailsCity;
    this.paymentDetailsCountry = paymentDetailsCountry;
    this.paymentDetailsCountryLayout = paymentDetailsCountryLayout;
    this.paymentDetailsCountyRegion = paymentDetailsCountyRegion;
    this.paymentDetailsMailingAddress = paymentDetailsMailingAddress;
    this.paymentDetailsPhoneCountryCode = paymentDetailsPhoneCountryCode;
    this.paymentDetailsPhoneCountryCodeOverlay = paymentDetailsPhoneCountryCodeOverlay;
    this.paymentDetailsPhoneNumber = paymentDetailsPhoneNumber;
    this.paymentDetailsPhoneNumberContainer = paymentDetailsPhoneNumberContainer;
    this.paymentDetailsPhoneNumberInclude = paymentDetailsPhoneNumberInclude;
    this.paymentDetailsScroll = paymentDetailsScroll;
    this.paymentDetailsText = paymentDetailsText;
    this.paymentDetailsTitle = paymentDetailsTitle;
    this.paymentDetailsZipCode = paymentDetailsZipCode;
  }

  /**
   * Returns ScrollView rather than plain View, so callers can use scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundraiserCreatePaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserCreatePaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // for the root; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_fundraiser_create_payment_details, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentFundraiserCreatePaymentDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing; it names the view in the error below.
    int id;
    // Labelled block: each failed lookup breaks out to the error code below, while success returns
    // from inside, so the lines after the block run only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error names only that
      // one; with both city and zip code absent, for example, the message names
      // payment_details_city.
      id = R.id.payment_details_birth_date_container;
      // findChildViewById searches rootView's descendants and returns null when none carries this
      // id; a view with this id but another type fails with a ClassCastException at the assignment
      // instead of reaching the null check.
      LinearLayout paymentDetailsBirthDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsBirthDateContainer == null) {
        break missingId;
      }

      id = R.id.payment_details_birth_date_text;
      TextInputEditText paymentDetailsBirthDateText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsBirthDateText == null) {
        break missingId;
      }

      id = R.id.payment_details_city;
      GFMInputTextComponent paymentDetailsCity = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsCity == null) {
        break missingId;
      }

      id = R.id.payment_details_country;
      AutoCompleteDropDownComponent paymentDetailsCountry = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsCountry == null) {
        break missingId;
      }

      id = R.id.payment_details_country_layout;
      CustomTextInputLayoutComponent paymentDetailsCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsCountryLayout == null) {
        break missingId;
      }

      id = R.id.payment_details_county_region;
      GFMInputTextComponent paymentDetailsCountyRegion = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsCountyRegion == null) {
        break missingId;
      }

      id = R.id.payment_details_mailing_address;
      GFMInputTextComponent paymentDetailsMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsMailingAddress == null) {
        break missingId;
      }

      id = R.id.payment_details_phone_country_code;
      CountryCodeTextComponent paymentDetailsPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.payment_details_phone_country_code_overlay;
      View paymentDetailsPhoneCountryCodeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsPhoneCountryCodeOverlay == null) {
        break missingId;
      }

      id = R.id.payment_details_phone_number;
      PhoneTextComponent paymentDetailsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.payment_details_phone_number_container;
      LinearLayout paymentDetailsPhoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsPhoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.payment_details_phone_number_include;
      // Found as a plain View because it is an included layout; only after the null check is it
      // handed to ComponentInputTextBinding.bind.
      View paymentDetailsPhoneNumberInclude = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsPhoneNumberInclude == null) {
        break missingId;
      }
      // The nested bind resolves the include's own children, and it is called only once the
      // include itself is known to exist.
      ComponentInputTextBinding binding_paymentDetailsPhoneNumberInclude = ComponentInputTextBinding.bind(paymentDetailsPhoneNumberInclude);

      // The scroll view is the root itself, so no lookup is needed; the cast throws
      // ClassCastException if the layout root is some other type, and the same holds for the cast
      // in the return below.
      ScrollView paymentDetailsScroll = (ScrollView) rootView;

      id = R.id.payment_details_text;
      MaterialTextView paymentDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsText == null) {
        break missingId;
      }

      id = R.id.payment_details_title;
      MaterialTextView paymentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTitle == null) {
        break missingId;
      }

      id = R.id.payment_details_zip_code;
      GFMInputTextComponent paymentDetailsZipCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsZipCode == null) {
        break missingId;
      }

      // Reached only when every lookup above was non-null; the nested binding, not the raw include
      // view, is what goes into the constructor.
      return new FragmentFundraiserCreatePaymentDetailsBinding((ScrollView) rootView,
          paymentDetailsBirthDateContainer, paymentDetailsBirthDateText, paymentDetailsCity,
          paymentDetailsCountry, paymentDetailsCountryLayout, paymentDetailsCountyRegion,
          paymentDetailsMailingAddress, paymentDetailsPhoneCountryCode,
          paymentDetailsPhoneCountryCodeOverlay, paymentDetailsPhoneNumber,
          paymentDetailsPhoneNumberContainer, binding_paymentDetailsPhoneNumberInclude,
          paymentDetailsScroll, paymentDetailsText, paymentDetailsTitle, paymentDetailsZipCode);
    }
    // getResourceName turns the int id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
