/*
 * Wraps the views of R.layout.ia_fragment_me, whose root is a NestedScrollView, as typed public
 * fields. Both inflate overloads end in bind, and callers that already hold an inflated view can
 * call bind directly. bind looks up all nineteen child ids first and only then calls the private
 * constructor, so a finished instance never holds a null field. After that, callers read the final
 * fields directly instead of repeating findViewById lookups. If the layout lacks any one of those
 * ids, bind fails at once with a NullPointerException that names the id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class IaFragmentMeBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it with its NestedScrollView
   * type, so callers can use scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView accountSettings;

  @NonNull
  public final MaterialTextView appVersion;

  @NonNull
  public final MaterialTextView help;

  @NonNull
  public final MaterialTextView myCampaigns;

  @NonNull
  public final ConstraintLayout myCampaignsContainer;

  @NonNull
  public final ImageView myCampaignsImage;

  @NonNull
  public final MaterialTextView myContacts;

  @NonNull
  public final ConstraintLayout myContactsContainer;

  @NonNull
  public final ImageView myContactsImage;

  @NonNull
  public final MaterialTextView myDonations;

  @NonNull
  public final ConstraintLayout myDonationsContainer;

  @NonNull
  public final ImageView myDonationsImage;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final MaterialTextView profileName;

  @NonNull
  public final View separator;

  /**
   * bind looks this field up as R.id.seperator2, spelled exactly so. A layout that uses a
   * differently spelled id for this view makes bind throw.
   */
  @NonNull
  public final View seperator2;

  @NonNull
  public final MaterialTextView signOut;

  @NonNull
  public final MaterialTextView viewProfile;

  private IaFragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView accountSettings, @NonNull MaterialTextView appVersion,
      @NonNull MaterialTextView help, @NonNull MaterialTextView myCampaigns,
      @NonNull ConstraintLayout myCampaignsContainer, @NonNull ImageView myCampaignsImage,
      @NonNull MaterialTextView myContacts, @NonNull ConstraintLayout myContactsContainer,
      @NonNull ImageView myContactsImage, @NonNull MaterialTextView myDonations,
      @NonNull ConstraintLayout myDonationsContainer, @NonNull ImageView myDonationsImage,
      @NonNull ShapeableImageView profileImage, @NonNull ConstraintLayout profileLayout,
      @NonNull MaterialTextView profileName, @NonNull View separator, @NonNull View seperator2,
      @NonNull MaterialTextView signOut, @NonNull MaterialTextView viewProfile) {
    this.rootView = rootView;
    this.accountSettings = accountSettings;
    this.appVersion = appVersion;
    this.help = help;
    this.myCampaigns = myCampaigns;
    this.myCampaignsContainer = myCampaignsContainer;
    this.myCampaignsImage = myCampaignsImage;
    this.myContacts = myContacts;
    this.myContactsContainer = myContactsContainer;
    this.myContactsImage = myContactsImage;
    this.myDonations = myDonations;
    this.myDonationsContainer = myDonationsContainer;
    this.myDonationsImage = myDonationsImage;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.separator = separator;
    this.seperator2 = seperator2;
    this.signOut = signOut;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IaFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container. Use the
    // three-argument overload when the view is going into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params that suit it. Attach is always
    // false here, so the root itself is returned rather than the parent, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.ia_fragment_me, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaFragmentMeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labelled block to the error path after it. Reaching the
    // return inside means all nineteen views were found.
    missingId: {
      id = R.id.account_settings;
      // Searches the views beneath rootView for this id and returns null when none matches, which
      // is what the break checks for.
      MaterialTextView accountSettings = ViewBindings.findChildViewById(rootView, id);
      if (accountSettings == null) {
        break missingId;
      }

      id = R.id.app_version;
      MaterialTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.help;
      MaterialTextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.my_campaigns;
      MaterialTextView myCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (myCampaigns == null) {
        break missingId;
      }

      id = R.id.my_campaigns_container;
      ConstraintLayout myCampaignsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myCampaignsContainer == null) {
        break missingId;
      }

      id = R.id.my_campaigns_image;
      ImageView myCampaignsImage = ViewBindings.findChildViewById(rootView, id);
      if (myCampaignsImage == null) {
        break missingId;
      }

      id = R.id.my_contacts;
      MaterialTextView myContacts = ViewBindings.findChildViewById(rootView, id);
      if (myContacts == null) {
        break missingId;
      }

      id = R.id.my_contacts_container;
      ConstraintLayout myContactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myContactsContainer == null) {
        break missingId;
      }

      id = R.id.my_contacts_image;
      ImageView myContactsImage = ViewBindings.findChildViewById(rootView, id);
      if (myContactsImage == null) {
        break missingId;
      }

      id = R.id.my_donations;
      MaterialTextView myDonations = ViewBindings.findChildViewById(rootView, id);
      if (myDonations == null) {
        break missingId;
      }

      id = R.id.my_donations_container;
      ConstraintLayout myDonationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDonationsContainer == null) {
        break missingId;
      }

      id = R.id.my_donations_image;
      ImageView myDonationsImage = ViewBindings.findChildViewById(rootView, id);
      if (myDonationsImage == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      MaterialTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.sign_out;
      MaterialTextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.view_profile;
      MaterialTextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // rootView must itself be a NestedScrollView. Any other root type fails here with a
      // ClassCastException, even when every child id was found.
      return new IaFragmentMeBinding((NestedScrollView) rootView, accountSettings, appVersion, help,
          myCampaigns, myCampaignsContainer, myCampaignsImage, myContacts, myContactsContainer,
          myContactsImage, myDonations, myDonationsContainer, myDonationsImage, profileImage,
          profileLayout, profileName, separator, seperator2, signOut, viewProfile);
    }
    // Turns the numeric id into its full resource name for the message. Example: if
    // account_settings and app_version are present but help is not, the third check breaks with id
    // equal to R.id.help, and the message ends in id/help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
