/*
 * Holds typed references to the offline donation form in the activity_offline_donation layout. The
 * form has text inputs, each paired with its own layout view, plus an anonymous-donation switch, a
 * drop-down text field, a title and a button. The inflate overloads build the tree and call bind,
 * which checks fifteen ids in a fixed order. Each id must resolve to a view. bind returns an
 * instance only when all are present and otherwise throws, naming the first missing id. The view
 * with id appbar is not kept as a raw view but is passed to ComponentAppBarBinding.bind, and that
 * binding is stored instead.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.FennoTro.FennoTro.components.EditTextClearComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityOfflineDonationBinding implements ViewBinding {
  /**
   * Private. It is exposed only through getRoot, which returns the CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addDonationNewButton;

  /**
   * Holds the ComponentAppBarBinding that bind builds from the view with id appbar, not that view
   * itself.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final TextInputLayout menu;

  /**
   * Each input field and its surrounding layout have separate ids and separate fields, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final EditTextClearComponent offlineDonationAmount;

  @NonNull
  public final CustomTextInputLayoutComponent offlineDonationAmountLayout;

  @NonNull
  public final SwitchMaterial offlineDonationAnonymousDonation;

  @NonNull
  public final LinearLayout offlineDonationAnonymousDonationLayout;

  @NonNull
  public final EditTextClearComponent offlineDonationDonorComment;

  @NonNull
  public final CustomTextInputLayoutComponent offlineDonationDonorCommentLayout;

  @NonNull
  public final EditTextClearComponent offlineDonationDonorEmail;

  @NonNull
  public final CustomTextInputLayoutComponent offlineDonationDonorEmailLayout;

  @NonNull
  public final EditTextClearComponent offlineDonationDonorFullName;

  @NonNull
  public final CustomTextInputLayoutComponent offlineDonationDonorFullNameLayout;

  @NonNull
  public final AutoCompleteTextView titleReferredItem;

  @NonNull
  public final MaterialTextView titleTextFirst;

  private ActivityOfflineDonationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addDonationNewButton, @NonNull ComponentAppBarBinding appbar,
      @NonNull TextInputLayout menu, @NonNull EditTextClearComponent offlineDonationAmount,
      @NonNull CustomTextInputLayoutComponent offlineDonationAmountLayout,
      @NonNull SwitchMaterial offlineDonationAnonymousDonation,
      @NonNull LinearLayout offlineDonationAnonymousDonationLayout,
      @NonNull EditTextClearComponent offlineDonationDonorComment,
      @NonNull CustomTextInputLayoutComponent offlineDonationDonorCommentLayout,
      @NonNull EditTextClearComponent offlineDonationDonorEmail,
      @NonNull CustomTextInputLayoutComponent offlineDonationDonorEmailLayout,
      @NonNull EditTextClearComponent offlineDonationDonorFullName,
      @NonNull CustomTextInputLayoutComponent offlineDonationDonorFullNameLayout,
      @NonNull AutoCompleteTextView titleReferredItem, @NonNull MaterialTextView titleTextFirst) {
    this.rootView = rootView;
    this.addDonationNewButton = addDonationNewButton;
    this.appbar = appbar;
    this.menu = menu;
    this.offlineDonationAmount = offlineDonationAmount;
    this.offlineDonationAmountLayout = offlineDonationAmountLayout;
    this.offlineDonationAnonymousDonation = offlineDonationAnonymousDonation;
    this.offlineDonationAnonymousDonationLayout = offlineDonationAnonymousDonationLayout;
    this.offlineDonationDonorComment = offlineDonationDonorComment;
    this.offlineDonationDonorCommentLayout = offlineDonationDonorCommentLayout;
    this.offlineDonationDonorEmail = offlineDonationDonorEmail;
    this.offlineDonationDonorEmailLayout = offlineDonationDonorEmailLayout;
    this.offlineDonationDonorFullName = offlineDonationDonorFullName;
    this.offlineDonationDonorFullNameLayout = offlineDonationDonorFullNameLayout;
    this.titleReferredItem = titleReferredItem;
    this.titleTextFirst = titleTextFirst;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done by the addView below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offline_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDonationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the missing view. Views
    // found before the break, including the appbar binding, are then discarded.
    missingId: {
      id = R.id.add_donation_new_button;
      MaterialButton addDonationNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addDonationNewButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Fetched as a plain View because it is not stored directly but is handed to
      // ComponentAppBarBinding.bind. The null check happens here, before that call.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built as soon as the appbar view is found, before any of the later ids are checked.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.menu;
      TextInputLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.offline_donation_amount;
      // Input fields are checked before their layouts. For example, if offline_donation_amount is
      // found but offline_donation_amount_layout is not, the exception names
      // offline_donation_amount_layout.
      EditTextClearComponent offlineDonationAmount = ViewBindings.findChildViewById(rootView, id);
      if (offlineDonationAmount == null) {
        break missingId;
      }

      id = R.id.offline_donation_amount_layout;
      CustomTextInputLayoutComponent offlineDonationAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDonationAmountLayout == null) {
        break missingId;
      }

      id = R.id.offline_donation_anonymous_donation;
      // The switch and the LinearLayout that contains it are looked up separately, so removing
      // either id from the layout makes bind fail.
      SwitchMaterial offlineDonationAnonymousDonation = ViewBindings.findChildViewById(rootView, id);
      if (offlineDonationAnonymousDonation == null) {
        break missingId;
      }

      id = R.id.offline_donation_anonymous_donation_layout;
      LinearLayout offlineDonationAnonymousDonationLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDonationAnonymousDonationLayout == null) {
        break missingId;
      }

      id = R.id.offline_donation_donor_comment;
      EditTextClearComponent offlineDonationDonorComment = ViewBindings.findChildViewById(rootView, id);
      if (offlineDonationDonorComment == null) {
        break missingId;
      }

      id = R.id.offline_donation_donor_comment_layout;
      CustomTextInputLayoutComponent offlineDonationDonorCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDonationDonorCommentLayout == null) {
        break missingId;
      }

      id = R.id.offline_donation_donor_email;
      EditTextClearComponent offlineDonationDonorEmail = ViewBindings.findChildViewById(rootView, id);
      if (offlineDonationDonorEmail == null) {
        break missingId;
      }

      id = R.id.offline_donation_donor_email_layout;
      CustomTextInputLayoutComponent offlineDonationDonorEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDonationDonorEmailLayout == null) {
        break missingId;
      }

      id = R.id.offline_donation_donor_full_name;
      EditTextClearComponent offlineDonationDonorFullName = ViewBindings.findChildViewById(rootView, id);
      if (offlineDonationDonorFullName == null) {
        break missingId;
      }

      id = R.id.offline_donation_donor_full_name_layout;
      CustomTextInputLayoutComponent offlineDonationDonorFullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDonationDonorFullNameLayout == null) {
        break missingId;
      }

      id = R.id.title_referred_item;
      // The AutoCompleteTextView is looked up by its own id, separately from menu, even though
      // both belong to the drop-down field.
      AutoCompleteTextView titleReferredItem = ViewBindings.findChildViewById(rootView, id);
      if (titleReferredItem == null) {
        break missingId;
      }

      id = R.id.title_text_first;
      MaterialTextView titleTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (titleTextFirst == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Reordering one side without the other would silently assign views of the same type to the
      // wrong fields, for example two of the CustomTextInputLayoutComponent layouts.
      return new ActivityOfflineDonationBinding((CoordinatorLayout) rootView, addDonationNewButton,
          binding_appbar, menu, offlineDonationAmount, offlineDonationAmountLayout,
          offlineDonationAnonymousDonation, offlineDonationAnonymousDonationLayout,
          offlineDonationDonorComment, offlineDonationDonorCommentLayout, offlineDonationDonorEmail,
          offlineDonationDonorEmailLayout, offlineDonationDonorFullName,
          offlineDonationDonorFullNameLayout, titleReferredItem, titleTextFirst);
    }
    // Gives the "package:type/entry" name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
