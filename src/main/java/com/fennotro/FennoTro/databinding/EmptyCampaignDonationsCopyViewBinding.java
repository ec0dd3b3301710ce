/*
 * Binds the empty_campaign_donations_copy_view layout, a LinearLayout root with a title and a
 * supporter text inside it. The root itself is also exposed as emptyNoSupportersLayout. The
 * inflate overloads inflate the layout and hand the root to bind, which looks up the two texts and
 * builds the binding.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class EmptyCampaignDonationsCopyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyNoSupportersLayout;

  @NonNull
  public final MaterialTextView noContactsTitle;

  @NonNull
  public final MaterialTextView supporterText;

  private EmptyCampaignDonationsCopyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyNoSupportersLayout, @NonNull MaterialTextView noContactsTitle,
      @NonNull MaterialTextView supporterText) {
    this.rootView = rootView;
    this.emptyNoSupportersLayout = emptyNoSupportersLayout;
    this.noContactsTitle = noContactsTitle;
    this.supporterText = supporterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCampaignDonationsCopyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCampaignDonationsCopyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_campaign_donations_copy_view, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCampaignDonationsCopyViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // This field is the root view itself, so it is taken by cast instead of being looked up
      // among children. emptyNoSupportersLayout and getRoot() therefore return the same
      // LinearLayout object.
      LinearLayout emptyNoSupportersLayout = (LinearLayout) rootView;

      // Only the two text views are looked up, so a missing-view error can only name
      // no_contacts_title or supporter_text. A root that is not a LinearLayout fails earlier, at
      // the cast above.
      id = R.id.no_contacts_title;
      MaterialTextView noContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContactsTitle == null) {
        break missingId;
      }

      id = R.id.supporter_text;
      MaterialTextView supporterText = ViewBindings.findChildViewById(rootView, id);
      if (supporterText == null) {
        break missingId;
      }

      return new EmptyCampaignDonationsCopyViewBinding((LinearLayout) rootView,
          emptyNoSupportersLayout, noContactsTitle, supporterText);
    }
    // id still holds the value from the failed lookup, because every break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
