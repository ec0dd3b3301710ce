/*
 * Binds the password_criteria_board_layout layout, a ConstraintLayout board covering five password
 * rules: length, lowercase, number, symbol and uppercase. Each rule has its own check icon,
 * ConstraintLayout, bullet text and description text, and one more text view holds the title.
 * inflate builds the tree and passes its root to bind. bind looks up twenty-one children by ID in
 * a fixed order and throws a NullPointerException naming the first one that is missing.
 * standardPasswordFormatTextView is not looked up but taken from the root, so the binding holds
 * twenty-two public views plus rootView.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class PasswordCriteriaBoardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Check icons, one per rule. All five are ImageViews and are resolved in bind before any of the
   * ConstraintLayouts.
   */
  @NonNull
  public final ImageView checkLowercaseIcon;

  @NonNull
  public final ImageView checkNumberIcon;

  @NonNull
  public final ImageView checkPasswordLengthIcon;

  @NonNull
  public final ImageView checkSymbolIcon;

  @NonNull
  public final ImageView checkUppercaseIcon;

  /**
   * Per-rule ConstraintLayout containers, resolved by ID like any other child. How they nest with
   * the icons and texts is set by the XML, not by this class.
   */
  @NonNull
  public final ConstraintLayout layoutLength;

  @NonNull
  public final ConstraintLayout layoutLowercase;

  @NonNull
  public final ConstraintLayout layoutNumber;

  @NonNull
  public final ConstraintLayout layoutSymbol;

  @NonNull
  public final ConstraintLayout layoutUppercase;

  /**
   * Bullet and description text views come in pairs, one MaterialTextView each per rule.
   */
  @NonNull
  public final MaterialTextView lengthCharBullet;

  @NonNull
  public final MaterialTextView lengthCharDescription;

  @NonNull
  public final MaterialTextView lowercaseBullet;

  @NonNull
  public final MaterialTextView lowercaseDescription;

  @NonNull
  public final MaterialTextView numberBullet;

  @NonNull
  public final MaterialTextView numberDescription;

  /**
   * A ConstraintLayout that is the same object as rootView. bind assigns it from the root cast
   * rather than a lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout standardPasswordFormatTextView;

  @NonNull
  public final MaterialTextView symbolBullet;

  @NonNull
  public final MaterialTextView symbolDescription;

  /**
   * The only text view not paired with a rule.
   */
  @NonNull
  public final MaterialTextView titlePasswordPattern;

  @NonNull
  public final MaterialTextView uppercaseBullet;

  @NonNull
  public final MaterialTextView uppercaseDescription;

  /**
   * Parameter order is alphabetical by field name and must match the call at the end of bind. Many
   * parameters share a type, so swapping two in that call still compiles and silently binds the
   * wrong view.
   */
  private PasswordCriteriaBoardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkLowercaseIcon, @NonNull ImageView checkNumberIcon,
      @NonNull ImageView checkPasswordLengthIcon, @NonNull ImageView checkSymbolIcon,
      @NonNull ImageView checkUppercaseIcon, @NonNull ConstraintLayout layoutLength,
      @NonNull ConstraintLayout layoutLowercase, @NonNull ConstraintLayout layoutNumber,
      @NonNull ConstraintLayout layoutSymbol, @NonNull ConstraintLayout layoutUppercase,
      @NonNull MaterialTextView lengthCharBullet,
      @NonNull MaterialTextView lengthCharDescription, @NonNull MaterialTextView lowercaseBullet,
      @NonNull MaterialTextView lowercaseDescription, @NonNull MaterialTextView numberBullet,
      @NonNull MaterialTextView numberDescription,
      @NonNull ConstraintLayout standardPasswordFormatTextView,
      @NonNull MaterialTextView symbolBullet, @NonNull MaterialTextView symbolDescription,
      @NonNull MaterialTextView titlePasswordPattern, @NonNull MaterialTextView uppercaseBullet,
      @NonNull MaterialTextView uppercaseDescription) {
    this.rootView = rootView;
    this.checkLowercaseIcon = checkLowercaseIcon;
    this.checkNumberIcon = checkNumberIcon;
    this.checkPasswordLengthIcon = checkPasswordLengthIcon;
    this.checkSymbolIcon = checkSymbolIcon;
    this.checkUppercaseIcon = checkUppercaseIcon;
    this.layoutLength = layoutLength;
    this.layoutLowercase = layoutLowercase;
    this.layoutNumber = layoutNumber;
    this.layoutSymbol = layoutSymbol;
    this.layoutUppercase = layoutUppercase;
    this.lengthCharBullet = lengthCharBullet;
    this.lengthCharDescription = lengthCharDescription;
    this.lowercaseBullet = lowercaseBullet;
    this.lowercaseDescription = lowercaseDescription;
    this.numberBullet = numberBullet;
    this.numberDescription = numberDescription;
    this.standardPasswordFormatTextView = standardPasswordFormatTextView;
    this.symbolBullet = symbolBullet;
    this.symbolDescription = symbolDescription;
    this.titlePasswordPattern = titlePasswordPattern;
    this.uppercaseBullet = uppercaseBullet;
    this.uppercaseDescription = uppercaseDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordCriteriaBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordCriteriaBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. The parent only
    // supplies layout params, and attachment is done separately by addView.
    View root = inflater.inflate(R.layout.password_criteria_board_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordCriteriaBoardLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report which
    // child was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the shared throw, and only a full pass
    // reaches the return.
    missingId: {
      // Lookups run in alphabetical field order and the first absent ID wins. For example, if both
      // check_number_icon and layout_symbol are missing, only check_number_icon is reported.
      id = R.id.check_lowercase_icon;
      ImageView checkLowercaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkLowercaseIcon == null) {
        break missingId;
      }

      id = R.id.check_number_icon;
      ImageView checkNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkNumberIcon == null) {
        break missingId;
      }

      id = R.id.check_password_length_icon;
      ImageView checkPasswordLengthIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordLengthIcon == null) {
        break missingId;
      }

      id = R.id.check_symbol_icon;
      ImageView checkSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkSymbolIcon == null) {
        break missingId;
      }

      id = R.id.check_uppercase_icon;
      ImageView checkUppercaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkUppercaseIcon == null) {
        break missingId;
      }

      // The generic lookup casts to ConstraintLayout on assignment. A view with this ID but
      // another type fails with ClassCastException rather than the missing-ID error.
      id = R.id.layout_length;
      ConstraintLayout layoutLength = ViewBindings.findChildViewById(rootView, id);
      if (layoutLength == null) {
        break missingId;
      }

      id = R.id.layout_lowercase;
      ConstraintLayout layoutLowercase = ViewBindings.findChildViewById(rootView, id);
      if (layoutLowercase == null) {
        break missingId;
      }

      id = R.id.layout_number;
      ConstraintLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layout_symbol;
      ConstraintLayout layoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymbol == null) {
        break missingId;
      }

      id = R.id.layout_uppercase;
      ConstraintLayout layoutUppercase = ViewBindings.findChildViewById(rootView, id);
      if (layoutUppercase == null) {
        break missingId;
      }

      id = R.id.length_char_bullet;
      MaterialTextView lengthCharBullet = ViewBindings.findChildViewById(rootView, id);
      if (lengthCharBullet == null) {
        break missingId;
      }

      id = R.id.length_char_description;
      MaterialTextView lengthCharDescription = ViewBindings.findChildViewById(rootView, id);
      if (lengthCharDescription == null) {
        break missingId;
      }

      id = R.id.lowercase_bullet;
      MaterialTextView lowercaseBullet = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseBullet == null) {
        break missingId;
      }

      id = R.id.lowercase_description;
      MaterialTextView lowercaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseDescription == null) {
        break missingId;
      }

      id = R.id.number_bullet;
      MaterialTextView numberBullet = ViewBindings.findChildViewById(rootView, id);
      if (numberBullet == null) {
        break missingId;
      }

      id = R.id.number_description;
      MaterialTextView numberDescription = ViewBindings.findChildViewById(rootView, id);
      if (numberDescription == null) {
        break missingId;
      }

      // Taken from the root without a lookup and placed here only to keep alphabetical order, so
      // it never causes a break.
      ConstraintLayout standardPasswordFormatTextView = (ConstraintLayout) rootView;

      id = R.id.symbol_bullet;
      MaterialTextView symbolBullet = ViewBindings.findChildViewById(rootView, id);
      if (symbolBullet == null) {
        break missingId;
      }

      id = R.id.symbol_description;
      MaterialTextView symbolDescription = ViewBindings.findChildViewById(rootView, id);
      if (symbolDescription == null) {
        break missingId;
      }

      // The title is looked up like any rule text; an absent title aborts the whole binding just
      // as a missing rule view does.
      id = R.id.title_password_pattern;
      MaterialTextView titlePasswordPattern = ViewBindings.findChildViewById(rootView, id);
      if (titlePasswordPattern == null) {
        break missingId;
      }

      id = R.id.uppercase_bullet;
      MaterialTextView uppercaseBullet = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseBullet == null) {
        break missingId;
      }

      id = R.id.uppercase_description;
      MaterialTextView uppercaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseDescription == null) {
        break missingId;
      }

      // Reaching this point means all twenty-one looked-up views were found. The root is passed
      // twice, as rootView and as standardPasswordFormatTextView.
      return new PasswordCriteriaBoardLayoutBinding((ConstraintLayout) rootView, checkLowercaseIcon,
          checkNumberIcon, checkPasswordLengthIcon, checkSymbolIcon, checkUppercaseIcon,
          layoutLength, layoutLowercase, layoutNumber, layoutSymbol, layoutUppercase,
          lengthCharBullet, lengthCharDescription, lowercaseBullet, lowercaseDescription,
          numberBullet, numberDescription, standardPasswordFormatTextView, symbolBullet,
          symbolDescription, titlePasswordPattern, uppercaseBullet, uppercaseDescription);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
