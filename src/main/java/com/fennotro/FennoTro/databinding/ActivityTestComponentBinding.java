/*
 * Holds typed references to the views of the activity_test_component layout, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up twenty-one child views by id under the root, stops at the first one missing
 * and throws. Otherwise it passes them with the root to the private constructor. The resulting
 * object cannot change: every field is final and set once, and the root is exposed only through
 * getRoot.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.AutoCompleteDropDownComponent;
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.FennoTro.FennoTro.components.EditTextLocationComponent;
import com.FennoTro.FennoTro.components.EmailTextComponent;
import com.FennoTro.FennoTro.components.NameTextComponent;
import com.FennoTro.FennoTro.components.PasswordTextComponent;
import com.FennoTro.FennoTro.components.UpdatePhotoComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of null checks.
 */
public final class ActivityTestComponentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is ConstraintLayout rather than View,
   * matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other public view fields are non-null once built, because bind refuses to
   * construct the object while any lookup returns null.
   */
  @NonNull
  public final CustomTextInputLayoutComponent amountTextInputLayout;

  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final MaterialButton btnOpenEmptyTeams;

  @NonNull
  public final AutoCompleteDropDownComponent combo;

  @NonNull
  public final CustomTextInputLayoutComponent comboLayout;

  @NonNull
  public final LinearLayout editStoryContainer;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final EditTextLocationComponent editTextLocation;

  @NonNull
  public final TextInputEditText editTextStory;

  @NonNull
  public final TextInputEditText editorTextLong;

  @NonNull
  public final EmailTextComponent email;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final NameTextComponent firstName;

  @NonNull
  public final NameTextComponent lastName;

  @NonNull
  public final LinearLayout layoutDropDown;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final LinearLayout layoutTextAmount;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final PasswordTextComponent password;

  @NonNull
  public final UpdatePhotoComponent photoLayout;

  /**
   * Stores views that bind has already checked and does no lookups or validation of its own, so
   * any new field needs a matching parameter here and an argument in the call at the end of bind.
   */
  private ActivityTestComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayoutComponent amountTextInputLayout,
      @NonNull MaterialButton btnCheck, @NonNull MaterialButton btnOpenEmptyTeams,
      @NonNull AutoCompleteDropDownComponent combo,
      @NonNull CustomTextInputLayoutComponent comboLayout,
      @NonNull LinearLayout editStoryContainer, @NonNull TextInputEditText editTextAmount,
      @NonNull EditTextLocationComponent editTextLocation,
      @NonNull TextInputEditText editTextStory, @NonNull TextInputEditText editorTextLong,
      @NonNull EmailTextComponent email, @NonNull ConstraintLayout emptyLayout,
      @NonNull NameTextComponent firstName, @NonNull NameTextComponent lastName,
      @NonNull LinearLayout layoutDropDown, @NonNull LinearLayout layoutLocation,
      @NonNull LinearLayout layoutSwitch, @NonNull LinearLayout layoutTextAmount,
      @NonNull NestedScrollView mainLayout, @NonNull PasswordTextComponent password,
      @NonNull UpdatePhotoComponent photoLayout) {
    this.rootView = rootView;
    this.amountTextInputLayout = amountTextInputLayout;
    this.btnCheck = btnCheck;
    this.btnOpenEmptyTeams = btnOpenEmptyTeams;
    this.combo = combo;
    this.comboLayout = comboLayout;
    this.editStoryContainer = editStoryContainer;
    this.editTextAmount = editTextAmount;
    this.editTextLocation = editTextLocation;
    this.editTextStory = editTextStory;
    this.editorTextLong = editorTextLong;
    this.email = email;
    this.emptyLayout = emptyLayout;
    this.firstName = firstName;
    this.lastName = lastName;
    this.layoutDropDown = layoutDropDown;
    this.layoutLocation = layoutLocation;
    this.layoutSwitch = layoutSwitch;
    this.layoutTextAmount = layoutTextAmount;
    this.mainLayout = mainLayout;
    this.password = password;
    this.photoLayout = photoLayout;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent during inflation.
   */
  @NonNull
  public static ActivityTestComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate returns
    // the parent instead of the inflated view when it attaches; passing the parent still lets the
    // inflater build layout params for the root. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_test_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, as long as it is a ConstraintLayout containing every
   * expected id somewhere below it.
   */
  @NonNull
  public static ActivityTestComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump past the constructor call with id still
    // holding the id that failed; only the final return leaves the block normally.
    missingId: {
      // Lookups run in field order, so when several views are missing the first one checked is
      // reported: with btn_check and password both absent, id is still R.id.btn_check when the
      // break happens.
      id = R.id.amount_text_input_layout;
      CustomTextInputLayoutComponent amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_check;
      MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_open_empty_teams;
      MaterialButton btnOpenEmptyTeams = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenEmptyTeams == null) {
        break missingId;
      }

      id = R.id.combo;
      AutoCompleteDropDownComponent combo = ViewBindings.findChildViewById(rootView, id);
      if (combo == null) {
        break missingId;
      }

      id = R.id.combo_layout;
      CustomTextInputLayoutComponent comboLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboLayout == null) {
        break missingId;
      }

      id = R.id.edit_story_container;
      LinearLayout editStoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (editStoryContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_amount;
      TextInputEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_location;
      EditTextLocationComponent editTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextLocation == null) {
        break missingId;
      }

      id = R.id.edit_text_story;
      TextInputEditText editTextStory = ViewBindings.findChildViewById(rootView, id);
      if (editTextStory == null) {
        break missingId;
      }

      id = R.id.editor_text_long;
      TextInputEditText editorTextLong = ViewBindings.findChildViewById(rootView, id);
      if (editorTextLong == null) {
        break missingId;
      }

      id = R.id.email;
      EmailTextComponent email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      NameTextComponent firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      NameTextComponent lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout_drop_down;
      LinearLayout layoutDropDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropDown == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      LinearLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.layout_text_amount;
      LinearLayout layoutTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextAmount == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordTextComponent password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      UpdatePhotoComponent photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root view is not a ConstraintLayout, even though every child was found.
      return new ActivityTestComponentBinding((ConstraintLayout) rootView, amountTextInputLayout,
          btnCheck, btnOpenEmptyTeams, combo, comboLayout, editStoryContainer, editTextAmount,
          editTextLocation, editTextStory, editorTextLong, email, emptyLayout, firstName, lastName,
          layoutDropDown, layoutLocation, layoutSwitch, layoutTextAmount, mainLayout, password,
          photoLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view rather than a raw number; it throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as a NullPointerException at bind time, so no caller ever reads
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
