/*
 * Wraps the views of the fragment_fundraiser_create_confirm layout, exposing its nine child views
 * as typed public fields and the ScrollView root through getRoot. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves each child by id in a fixed order and calls
 * the private constructor only after every lookup succeeds, so every instance holds non-null
 * views. The first id that resolves to nothing ends the chain and raises a NullPointerException
 * naming that resource, so a layout change that drops or renames an id fails at bind time.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFundraiserCreateConfirmBinding implements ViewBinding {
  /**
   * The same object as the inflated layout root; bind casts it to ScrollView, so the layout root
   * must stay a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView confirmPageTitle;

  @NonNull
  public final MaterialTextView confirmSubtitleText;

  @NonNull
  public final ConstraintLayout fundraiserCharityCard;

  @NonNull
  public final MaterialTextView midSessionEnd;

  @NonNull
  public final MaterialTextView midSessionText;

  @NonNull
  public final MaterialTextView midSessionTitle;

  @NonNull
  public final MaterialTextView organizationDescriptionDetail;

  @NonNull
  public final ImageView organizationImageDetail;

  @NonNull
  public final MaterialTextView organizationTitleDetail;

  private FragmentFundraiserCreateConfirmBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView confirmPageTitle, @NonNull MaterialTextView confirmSubtitleText,
      @NonNull ConstraintLayout fundraiserCharityCard, @NonNull MaterialTextView midSessionEnd,
      @NonNull MaterialTextView midSessionText, @NonNull MaterialTextView midSessionTitle,
      @NonNull MaterialTextView organizationDescriptionDetail,
      @NonNull ImageView organizationImageDetail,
      @NonNull MaterialTextView organizationTitleDetail) {
    this.rootView = rootView;
    this.confirmPageTitle = confirmPageTitle;
    this.confirmSubtitleText = confirmSubtitleText;
    this.fundraiserCharityCard = fundraiserCharityCard;
    this.midSessionEnd = midSessionEnd;
    this.midSessionText = midSessionText;
    this.midSessionTitle = midSessionTitle;
    this.organizationDescriptionDetail = organizationDescriptionDetail;
    this.organizationImageDetail = organizationImageDetail;
    this.organizationTitleDetail = organizationTitleDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentFundraiserCreateConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserCreateConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent only supplies layout parameters
    // for the root and the adding happens explicitly below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_fundraiser_create_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFundraiserCreateConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.confirm_page_title;
      // The target type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here instead of giving null.
      MaterialTextView confirmPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageTitle == null) {
        break missingId;
      }

      id = R.id.confirm_subtitle_text;
      MaterialTextView confirmSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubtitleText == null) {
        break missingId;
      }

      id = R.id.fundraiser_charity_card;
      ConstraintLayout fundraiserCharityCard = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserCharityCard == null) {
        break missingId;
      }

      id = R.id.mid_session_end;
      MaterialTextView midSessionEnd = ViewBindings.findChildViewById(rootView, id);
      if (midSessionEnd == null) {
        break missingId;
      }

      id = R.id.mid_session_text;
      MaterialTextView midSessionText = ViewBindings.findChildViewById(rootView, id);
      if (midSessionText == null) {
        break missingId;
      }

      id = R.id.mid_session_title;
      MaterialTextView midSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (midSessionTitle == null) {
        break missingId;
      }

      id = R.id.organization_description_detail;
      MaterialTextView organizationDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (organizationDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.organization_image_detail;
      ImageView organizationImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (organizationImageDetail == null) {
        break missingId;
      }

      id = R.id.organization_title_detail;
      MaterialTextView organizationTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (organizationTitleDetail == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a ScrollView.
      return new FragmentFundraiserCreateConfirmBinding((ScrollView) rootView, confirmPageTitle,
          confirmSubtitleText, fundraiserCharityCard, midSessionEnd, midSessionText,
          midSessionTitle, organizationDescriptionDetail, organizationImageDetail,
          organizationTitleDetail);
    }
    // Turns the int id left by the failed step into its full resource name; for example, an absent
    // mid_session_end gives a name ending in id/mid_session_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
