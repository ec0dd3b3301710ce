/*
 * Gives typed access to the ia_layout_offline_donations layout: a NestedScrollView root holding a
 * Switch, four EditTexts and a TextView. bind looks up all six children by ID, and each is
 * required. An instance holds only view references. It reads, parses and validates none of the
 * entered values, and it keeps no state besides the views it was built with.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class IaLayoutOfflineDonationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The framework android.widget.Switch class, so the layout's view with this ID must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Switch displayOfflineDonationsSwitch;

  /**
   * Only the view is held. Whatever is typed as the amount is neither read nor checked anywhere in
   * this class.
   */
  @NonNull
  public final EditText offlineDonationAmount;

  @NonNull
  public final EditText offlineDonationComment;

  @NonNull
  public final EditText offlineDonationEmail;

  @NonNull
  public final EditText offlineDonationName;

  @NonNull
  public final TextView offlineDonationText;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private IaLayoutOfflineDonationsBinding(@NonNull NestedScrollView rootView,
      @NonNull Switch displayOfflineDonationsSwitch, @NonNull EditText offlineDonationAmount,
      @NonNull EditText offlineDonationComment, @NonNull EditText offlineDonationEmail,
      @NonNull EditText offlineDonationName, @NonNull TextView offlineDonationText) {
    this.rootView = rootView;
    this.displayOfflineDonationsSwitch = displayOfflineDonationsSwitch;
    this.offlineDonationAmount = offlineDonationAmount;
    this.offlineDonationComment = offlineDonationComment;
    this.offlineDonationEmail = offlineDonationEmail;
    this.offlineDonationName = offlineDonationName;
    this.offlineDonationText = offlineDonationText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutOfflineDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutOfflineDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the NestedScrollView root is returned. The parent, when
    // given, supplies layout parameters and is attached to by hand below.
    View root = inflater.inflate(R.layout.ia_layout_offline_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutOfflineDonationsBinding bind(@NonNull View rootView) {
    int id;
    // The order is the switch, amount, comment, email, name, then text. A break leaves id naming
    // the first of these that was not found.
    missingId: {
      id = R.id.display_offline_donations_switch;
      Switch displayOfflineDonationsSwitch = (Switch) rootView.findViewById(id);
      if (displayOfflineDonationsSwitch == null) {
        break missingId;
      }

      id = R.id.offline_donation_amount;
      EditText offlineDonationAmount = (EditText) rootView.findViewById(id);
      if (offlineDonationAmount == null) {
        break missingId;
      }

      id = R.id.offline_donation_comment;
      EditText offlineDonationComment = (EditText) rootView.findViewById(id);
      if (offlineDonationComment == null) {
        break missingId;
      }

      id = R.id.offline_donation_email;
      EditText offlineDonationEmail = (EditText) rootView.findViewById(id);
      if (offlineDonationEmail == null) {
        break missingId;
      }

      id = R.id.offline_donation_name;
      EditText offlineDonationName = (EditText) rootView.findViewById(id);
      if (offlineDonationName == null) {
        break missingId;
      }

      id = R.id.offline_donation_text;
      TextView offlineDonationText = (TextView) rootView.findViewById(id);
      if (offlineDonationText == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a NestedScrollView fails
      // with ClassCastException only once every child was found.
      return new IaLayoutOfflineDonationsBinding((NestedScrollView) rootView,
          displayOfflineDonationsSwitch, offlineDonationAmount, offlineDonationComment,
          offlineDonationEmail, offlineDonationName, offlineDonationText);
    }
    // If offline_donation_email is missing, the name and text lookups are skipped and the message
    // ends with id/offline_donation_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
