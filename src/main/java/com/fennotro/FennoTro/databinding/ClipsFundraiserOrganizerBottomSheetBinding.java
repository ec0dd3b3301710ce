/*
 * Binds the organizer and beneficiary bottom-sheet layout: a title text, two ConstraintLayout
 * containers and two nested byline sections. For each nested section, bind finds the included root
 * view by ID and passes it to ComponentBylineBinding.bind. The matching field therefore exposes a
 * child binding rather than a raw view. Instances come only from bind, reached directly or through
 * either inflate overload.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ClipsFundraiserOrganizerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child binding built from the view found under beneficiary_component; the byline's own views
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ComponentBylineBinding beneficiaryComponent;

  /**
   * Looked up by its own ID, separately from beneficiaryComponent, so the container and the byline
   * inside it are two distinct references.
   */
  @NonNull
  public final ConstraintLayout beneficiaryContainer;

  @NonNull
  public final ComponentBylineBinding organizerComponent;

  @NonNull
  public final ConstraintLayout organizerContainer;

  @NonNull
  public final MaterialTextView tvOrganizerAndBeneficiaryTitle;

  private ClipsFundraiserOrganizerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBylineBinding beneficiaryComponent,
      @NonNull ConstraintLayout beneficiaryContainer,
      @NonNull ComponentBylineBinding organizerComponent,
      @NonNull ConstraintLayout organizerContainer,
      @NonNull MaterialTextView tvOrganizerAndBeneficiaryTitle) {
    this.rootView = rootView;
    this.beneficiaryComponent = beneficiaryComponent;
    this.beneficiaryContainer = beneficiaryContainer;
    this.organizerComponent = organizerComponent;
    this.organizerContainer = organizerContainer;
    this.tvOrganizerAndBeneficiaryTitle = tvOrganizerAndBeneficiaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipsFundraiserOrganizerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipsFundraiserOrganizerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens after inflation, so the root
    // returned here is always the layout's own top view.
    View root = inflater.inflate(R.layout.clips_fundraiser_organizer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipsFundraiserOrganizerBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.beneficiary_component;
      View beneficiaryComponent = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryComponent == null) {
        break missingId;
      }
      // The included view is bound only after its null check passes, so
      // ComponentBylineBinding.bind never receives null from this method, and the child binding is
      // created before the later lookups run.
      ComponentBylineBinding binding_beneficiaryComponent = ComponentBylineBinding.bind(beneficiaryComponent);

      id = R.id.beneficiary_container;
      ConstraintLayout beneficiaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryContainer == null) {
        break missingId;
      }

      id = R.id.organizer_component;
      View organizerComponent = ViewBindings.findChildViewById(rootView, id);
      if (organizerComponent == null) {
        break missingId;
      }
      // Same two-step pattern as the beneficiary section: a raw lookup checked for null, then
      // wrapped by ComponentBylineBinding.bind.
      ComponentBylineBinding binding_organizerComponent = ComponentBylineBinding.bind(organizerComponent);

      id = R.id.organizer_container;
      ConstraintLayout organizerContainer = ViewBindings.findChildViewById(rootView, id);
      if (organizerContainer == null) {
        break missingId;
      }

      id = R.id.tv_organizer_and_beneficiary_title;
      MaterialTextView tvOrganizerAndBeneficiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizerAndBeneficiaryTitle == null) {
        break missingId;
      }

      // Both nested fields receive the child bindings, not the raw views found earlier; the root
      // cast requires a ConstraintLayout top element.
      return new ClipsFundraiserOrganizerBottomSheetBinding((ConstraintLayout) rootView,
          binding_beneficiaryComponent, beneficiaryContainer, binding_organizerComponent,
          organizerContainer, tvOrganizerAndBeneficiaryTitle);
    }
    // Only this class's own lookups reach this line; the ID reported is the first of its five IDs
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
