/*
 * Binds one donations_list_item_view row, rooted at a ConstraintLayout, to its donor name, amount,
 * initials, photo views, menu icon and status texts. Two children are includes, the thanks-message
 * component and the disable field, and each becomes its own binding by passing the found subview
 * to that class's bind. DisableFieldBinding.bind then requires that subview to be a LinearLayout
 * holding disable_field_icon and disable_field_text. Lookups stop at the first absent ID and throw
 * an exception that names it.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DonationsListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView commentText;

  /**
   * A binding object rather than a view; the included view itself is reached through its getRoot.
   */
  @NonNull
  public final ThanksMessageSendComponentBinding componentThanksEditText;

  /**
   * A DisableFieldBinding whose own disableFieldView field is the include's root LinearLayout.
   * Reaching that view from here takes disableFieldView.disableFieldView.
   */
  @NonNull
  public final DisableFieldBinding disableFieldView;

  /**
   * The same object as rootView, taken by cast rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout donationsItemHolder;

  @NonNull
  public final MaterialTextView donatorAmount;

  @NonNull
  public final ImageView donatorContentMenu;

  @NonNull
  public final LinearLayout donatorFieldView;

  @NonNull
  public final MaterialTextView donatorInitials;

  @NonNull
  public final MaterialTextView donatorName;

  @NonNull
  public final ImageView donatorPhotoEmpty;

  @NonNull
  public final ShapeableImageView donatorUserPhoto;

  @NonNull
  public final LinearLayout donatorView;

  @NonNull
  public final MaterialTextView referredText;

  @NonNull
  public final MaterialTextView thankedText;

  private DonationsListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView commentText,
      @NonNull ThanksMessageSendComponentBinding componentThanksEditText,
      @NonNull DisableFieldBinding disableFieldView,
      @NonNull ConstraintLayout donationsItemHolder, @NonNull MaterialTextView donatorAmount,
      @NonNull ImageView donatorContentMenu, @NonNull LinearLayout donatorFieldView,
      @NonNull MaterialTextView donatorInitials, @NonNull MaterialTextView donatorName,
      @NonNull ImageView donatorPhotoEmpty, @NonNull ShapeableImageView donatorUserPhoto,
      @NonNull LinearLayout donatorView, @NonNull MaterialTextView referredText,
      @NonNull MaterialTextView thankedText) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.componentThanksEditText = componentThanksEditText;
    this.disableFieldView = disableFieldView;
    this.donationsItemHolder = donationsItemHolder;
    this.donatorAmount = donatorAmount;
    this.donatorContentMenu = donatorContentMenu;
    this.donatorFieldView = donatorFieldView;
    this.donatorInitials = donatorInitials;
    this.donatorName = donatorName;
    this.donatorPhotoEmpty = donatorPhotoEmpty;
    this.donatorUserPhoto = donatorUserPhoto;
    this.donatorView = donatorView;
    this.referredText = referredText;
    this.thankedText = thankedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationsListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.donations_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationsListItemViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the error path names the first absent view. For
    // example, if donator_name is absent, the lookups before it succeed and the message ends with
    // donator_name's resource name.
    int id;
    missingId: {
      id = R.id.comment_text;
      MaterialTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.component_thanks_edit_text;
      View componentThanksEditText = ViewBindings.findChildViewById(rootView, id);
      if (componentThanksEditText == null) {
        break missingId;
      }
      // The include's children are resolved by ThanksMessageSendComponentBinding.bind. Anything it
      // throws propagates directly rather than through this block's error path.
      ThanksMessageSendComponentBinding binding_componentThanksEditText = ThanksMessageSendComponentBinding.bind(componentThanksEditText);

      id = R.id.disable_field_view;
      View disableFieldView = ViewBindings.findChildViewById(rootView, id);
      if (disableFieldView == null) {
        break missingId;
      }
      // DisableFieldBinding.bind casts the subview to LinearLayout and needs both of its children.
      // It throws its own NullPointerException, naming the inner ID, if either child is absent.
      DisableFieldBinding binding_disableFieldView = DisableFieldBinding.bind(disableFieldView);

      // The root must be a ConstraintLayout. The cast runs only after the first three lookups, so
      // an absent comment_text or include ID is reported before a wrong root type.
      ConstraintLayout donationsItemHolder = (ConstraintLayout) rootView;

      id = R.id.donator_amount;
      MaterialTextView donatorAmount = ViewBindings.findChildViewById(rootView, id);
      if (donatorAmount == null) {
        break missingId;
      }

      id = R.id.donator_content_menu;
      ImageView donatorContentMenu = ViewBindings.findChildViewById(rootView, id);
      if (donatorContentMenu == null) {
        break missingId;
      }

      id = R.id.donator_field_view;
      LinearLayout donatorFieldView = ViewBindings.findChildViewById(rootView, id);
      if (donatorFieldView == null) {
        break missingId;
      }

      id = R.id.donator_initials;
      MaterialTextView donatorInitials = ViewBindings.findChildViewById(rootView, id);
      if (donatorInitials == null) {
        break missingId;
      }

      id = R.id.donator_name;
      MaterialTextView donatorName = ViewBindings.findChildViewById(rootView, id);
      if (donatorName == null) {
        break missingId;
      }

      id = R.id.donator_photo_empty;
      ImageView donatorPhotoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (donatorPhotoEmpty == null) {
        break missingId;
      }

      id = R.id.donator_user_photo;
      ShapeableImageView donatorUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (donatorUserPhoto == null) {
        break missingId;
      }

      id = R.id.donator_view;
      LinearLayout donatorView = ViewBindings.findChildViewById(rootView, id);
      if (donatorView == null) {
        break missingId;
      }

      id = R.id.referred_text;
      MaterialTextView referredText = ViewBindings.findChildViewById(rootView, id);
      if (referredText == null) {
        break missingId;
      }

      id = R.id.thanked_text;
      MaterialTextView thankedText = ViewBindings.findChildViewById(rootView, id);
      if (thankedText == null) {
        break missingId;
      }

      // Every local is non-null here, because each null lookup left the block before this point.
      return new DonationsListItemViewBinding((ConstraintLayout) rootView, commentText,
          binding_componentThanksEditText, binding_disableFieldView, donationsItemHolder,
          donatorAmount, donatorContentMenu, donatorFieldView, donatorInitials, donatorName,
          donatorPhotoEmpty, donatorUserPhoto, donatorView, referredText, thankedText);
    }
    // Converts the last assigned ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
