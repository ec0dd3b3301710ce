/*
 * Binds R.layout.activity_contact_campaign_organizer to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up fourteen required children by id, in a fixed order,
 * and builds the binding only once all of them are found. Unlike a layout whose root doubles as a
 * named field, the root here is reachable only through getRoot. A null lookup stops binding at
 * once with a NullPointerException that names the id of the first missing view.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.BylineComponent;
import com.FennoTro.FennoTro.components.FundraiserToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityContactCampaignOrganizerBinding implements ViewBinding {
  /**
   * The layout's root; it is not exposed as a named field, only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BylineComponent contactByline;

  @NonNull
  public final TextInputEditText contactEmail;

  @NonNull
  public final LinearLayout contactEmailLayout;

  @NonNull
  public final MaterialTextView contactError;

  @NonNull
  public final MaterialTextView contactInfo;

  @NonNull
  public final LinearLayout contactLayoutInfo;

  @NonNull
  public final TextInputEditText contactMessage;

  @NonNull
  public final LinearLayout contactMessageLayout;

  @NonNull
  public final TextInputEditText contactName;

  @NonNull
  public final LinearLayout contactNameLayout;

  @NonNull
  public final ScrollView contactScroll;

  @NonNull
  public final MaterialButton contactSendMessage;

  @NonNull
  public final MaterialTextView contactTitle;

  @NonNull
  public final FundraiserToolbar contactToolbar;

  private ActivityContactCampaignOrganizerBinding(@NonNull LinearLayout rootView,
      @NonNull BylineComponent contactByline, @NonNull TextInputEditText contactEmail,
      @NonNull LinearLayout contactEmailLayout, @NonNull MaterialTextView contactError,
      @NonNull MaterialTextView contactInfo, @NonNull LinearLayout contactLayoutInfo,
      @NonNull TextInputEditText contactMessage, @NonNull LinearLayout contactMessageLayout,
      @NonNull TextInputEditText contactName, @NonNull LinearLayout contactNameLayout,
      @NonNull ScrollView contactScroll, @NonNull MaterialButton contactSendMessage,
      @NonNull MaterialTextView contactTitle, @NonNull FundraiserToolbar contactToolbar) {
    this.rootView = rootView;
    this.contactByline = contactByline;
    this.contactEmail = contactEmail;
    this.contactEmailLayout = contactEmailLayout;
    this.contactError = contactError;
    this.contactInfo = contactInfo;
    this.contactLayoutInfo = contactLayoutInfo;
    this.contactMessage = contactMessage;
    this.contactMessageLayout = contactMessageLayout;
    this.contactName = contactName;
    this.contactNameLayout = contactNameLayout;
    this.contactScroll = contactScroll;
    this.contactSendMessage = contactSendMessage;
    this.contactTitle = contactTitle;
    this.contactToolbar = contactToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactCampaignOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent gives the root no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactCampaignOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout's own root, not the parent, is what gets bound;
    // the parent is passed only so layout params can be built.
    View root = inflater.inflate(R.layout.activity_contact_campaign_organizer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactCampaignOrganizerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: each break skips the return and reaches the throw below, leaving id set to
    // the failed lookup.
    missingId: {
      id = R.id.contact_byline;
      BylineComponent contactByline = ViewBindings.findChildViewById(rootView, id);
      if (contactByline == null) {
        break missingId;
      }

      id = R.id.contact_email;
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // class under this id throws ClassCastException rather than being treated as missing.
      TextInputEditText contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_email_layout;
      LinearLayout contactEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailLayout == null) {
        break missingId;
      }

      id = R.id.contact_error;
      MaterialTextView contactError = ViewBindings.findChildViewById(rootView, id);
      if (contactError == null) {
        break missingId;
      }

      id = R.id.contact_info;
      MaterialTextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contact_layout_info;
      LinearLayout contactLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactLayoutInfo == null) {
        break missingId;
      }

      id = R.id.contact_message;
      TextInputEditText contactMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactMessage == null) {
        break missingId;
      }

      id = R.id.contact_message_layout;
      LinearLayout contactMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageLayout == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextInputEditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_name_layout;
      LinearLayout contactNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNameLayout == null) {
        break missingId;
      }

      id = R.id.contact_scroll;
      ScrollView contactScroll = ViewBindings.findChildViewById(rootView, id);
      if (contactScroll == null) {
        break missingId;
      }

      id = R.id.contact_send_message;
      MaterialButton contactSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactSendMessage == null) {
        break missingId;
      }

      id = R.id.contact_title;
      MaterialTextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.contact_toolbar;
      // Last lookup, so a missing toolbar is reported only after all thirteen views above were
      // found.
      FundraiserToolbar contactToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactToolbar == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here even though every lookup succeeded.
      return new ActivityContactCampaignOrganizerBinding((LinearLayout) rootView, contactByline,
          contactEmail, contactEmailLayout, contactError, contactInfo, contactLayoutInfo,
          contactMessage, contactMessageLayout, contactName, contactNameLayout, contactScroll,
          contactSendMessage, contactTitle, contactToolbar);
    }
    // Turns the numeric id into its resource name for the message. For example, if contact_byline
    // and contact_email are found but contact_email_layout is not, id holds
    // R.id.contact_email_layout and none of the eleven later lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
