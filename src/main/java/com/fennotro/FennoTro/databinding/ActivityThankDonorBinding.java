/*
 * Binds the activity_thank_donor layout, whose CoordinatorLayout root holds a TextInputEditText,
 * several MaterialTextViews, two images, a button and two included layouts. Either inflate
 * overload inflates the tree and calls bind, which checks fifteen ids in a fixed order. Each
 * include is wrapped in its own binding, IaDonationErrorBinding or ItemDonorBinding, at the point
 * it is found. The first missing id ends the lookups and is reported by name; otherwise the
 * private constructor stores every reference.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * getRoot returns the CoordinatorLayout passed to bind, which is distinct from thankDonationRoot,
 * a ConstraintLayout found beneath it.
 */
public final class ActivityThankDonorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final FrameLayout containerDonorsInfo;

  @NonNull
  public final TextInputEditText edtThankYouMessage;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ShapeableImageView imgClose;

  @NonNull
  public final ConstraintLayout multipleDonors;

  @NonNull
  public final MaterialTextView textView;

  /**
   * A nested binding over an included layout; its children are reached through
   * IaDonationErrorBinding's fields and are not looked up here.
   */
  @NonNull
  public final IaDonationErrorBinding thankDonationErrorPage;

  @NonNull
  public final ConstraintLayout thankDonationRoot;

  @NonNull
  public final MaterialTextView tvEmptyFieldErrorMessage;

  @NonNull
  public final MaterialTextView tvNoteInfo;

  @NonNull
  public final MaterialTextView tvPeopleToThank;

  @NonNull
  public final MaterialTextView tvPeopleToThankDescription;

  @NonNull
  public final MaterialTextView tvSaveAsTemplate;

  /**
   * Also a nested binding, created by ItemDonorBinding.bind from the view with id
   * view_single_donor.
   */
  @NonNull
  public final ItemDonorBinding viewSingleDonor;

  /**
   * Takes the two included layouts already wrapped in their bindings, so the constructor never
   * sees their raw views.
   */
  private ActivityThankDonorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull FrameLayout containerDonorsInfo,
      @NonNull TextInputEditText edtThankYouMessage, @NonNull ImageView imgChevron,
      @NonNull ShapeableImageView imgClose, @NonNull ConstraintLayout multipleDonors,
      @NonNull MaterialTextView textView, @NonNull IaDonationErrorBinding thankDonationErrorPage,
      @NonNull ConstraintLayout thankDonationRoot,
      @NonNull MaterialTextView tvEmptyFieldErrorMessage, @NonNull MaterialTextView tvNoteInfo,
      @NonNull MaterialTextView tvPeopleToThank,
      @NonNull MaterialTextView tvPeopleToThankDescription,
      @NonNull MaterialTextView tvSaveAsTemplate, @NonNull ItemDonorBinding viewSingleDonor) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.containerDonorsInfo = containerDonorsInfo;
    this.edtThankYouMessage = edtThankYouMessage;
    this.imgChevron = imgChevron;
    this.imgClose = imgClose;
    this.multipleDonors = multipleDonors;
    this.textView = textView;
    this.thankDonationErrorPage = thankDonationErrorPage;
    this.thankDonationRoot = thankDonationRoot;
    this.tvEmptyFieldErrorMessage = tvEmptyFieldErrorMessage;
    this.tvNoteInfo = tvNoteInfo;
    this.tvPeopleToThank = tvPeopleToThank;
    this.tvPeopleToThankDescription = tvPeopleToThankDescription;
    this.tvSaveAsTemplate = tvSaveAsTemplate;
    this.viewSingleDonor = viewSingleDonor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout's own root. With attachToParent true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_thank_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankDonorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: any break leaves id set to the lookup that failed, skips the constructor call
    // and falls through to the throw.
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.container_donors_info;
      FrameLayout containerDonorsInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerDonorsInfo == null) {
        break missingId;
      }

      id = R.id.edt_thank_you_message;
      TextInputEditText edtThankYouMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtThankYouMessage == null) {
        break missingId;
      }

      id = R.id.img_chevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.img_close;
      ShapeableImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.multiple_donors;
      ConstraintLayout multipleDonors = ViewBindings.findChildViewById(rootView, id);
      if (multipleDonors == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Found as a plain View because it is an include. If this lookup fails, id is
      // R.id.thank_donation_error_page, so with both this view and tv_note_info missing, the
      // message names thank_donation_error_page, which is checked first.
      id = R.id.thank_donation_error_page;
      View thankDonationErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (thankDonationErrorPage == null) {
        break missingId;
      }
      // The nested bind runs before thank_donation_root is looked up, so an exception from
      // IaDonationErrorBinding.bind escapes before any later id is checked and without this
      // method's message.
      IaDonationErrorBinding binding_thankDonationErrorPage = IaDonationErrorBinding.bind(thankDonationErrorPage);

      id = R.id.thank_donation_root;
      ConstraintLayout thankDonationRoot = ViewBindings.findChildViewById(rootView, id);
      if (thankDonationRoot == null) {
        break missingId;
      }

      id = R.id.tv_empty_field_error_message;
      MaterialTextView tvEmptyFieldErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFieldErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_note_info;
      MaterialTextView tvNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfo == null) {
        break missingId;
      }

      id = R.id.tv_people_to_thank;
      MaterialTextView tvPeopleToThank = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleToThank == null) {
        break missingId;
      }

      id = R.id.tv_people_to_thank_description;
      MaterialTextView tvPeopleToThankDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleToThankDescription == null) {
        break missingId;
      }

      id = R.id.tv_save_as_template;
      MaterialTextView tvSaveAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAsTemplate == null) {
        break missingId;
      }

      // The last lookup, so a missing view_single_donor is detected only after all fourteen
      // earlier views were found.
      id = R.id.view_single_donor;
      View viewSingleDonor = ViewBindings.findChildViewById(rootView, id);
      if (viewSingleDonor == null) {
        break missingId;
      }
      // Wraps the second include the same way; id is still R.id.view_single_donor while
      // ItemDonorBinding.bind runs.
      ItemDonorBinding binding_viewSingleDonor = ItemDonorBinding.bind(viewSingleDonor);

      // Reached only after all fifteen lookups and both nested binds succeed; the cast requires
      // the root to be a CoordinatorLayout.
      return new ActivityThankDonorBinding((CoordinatorLayout) rootView, btnSend,
          containerDonorsInfo, edtThankYouMessage, imgChevron, imgClose, multipleDonors, textView,
          binding_thankDonationErrorPage, thankDonationRoot, tvEmptyFieldErrorMessage, tvNoteInfo,
          tvPeopleToThank, tvPeopleToThankDescription, tvSaveAsTemplate, binding_viewSingleDonor);
    }
    // Turns the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
