/*
 * Binds the invite-member layout: a ConstraintLayout root holding three nested bindings (toolbar,
 * empty-page component and invite-email item) and six plain views, among them an autocomplete
 * field, a contact RecyclerView and a FlexboxLayout. inflate produces the tree and hands it to
 * bind. bind walks nine IDs in a fixed order, turning each of the three included roots into its
 * own binding as it goes. The first absent ID ends the walk and is reported by resource name in a
 * NullPointerException.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityInviteMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the child with ID appbar through ToolbarInviteMemberBinding.bind, so the toolbar's inner
   * views are reached via this object.
   */
  @NonNull
  public final ToolbarInviteMemberBinding appbar;

  @NonNull
  public final AutoCompleteTextView autoInviteMember;

  @NonNull
  public final ComponentEmptyPageBinding componentEmptyPage;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final MaterialTextView inviteLabel;

  @NonNull
  public final ItemInviteEmailBinding layoutItemInviteEmail;

  @NonNull
  public final View line;

  @NonNull
  public final ScrollView scrollViewFlexLayout;

  /**
   * Private, so every instance comes from bind with all ten references already checked.
   */
  private ActivityInviteMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarInviteMemberBinding appbar,
      @NonNull AutoCompleteTextView autoInviteMember,
      @NonNull ComponentEmptyPageBinding componentEmptyPage, @NonNull RecyclerView contactList,
      @NonNull FlexboxLayout flexLayout, @NonNull MaterialTextView inviteLabel,
      @NonNull ItemInviteEmailBinding layoutItemInviteEmail, @NonNull View line,
      @NonNull ScrollView scrollViewFlexLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.autoInviteMember = autoInviteMember;
    this.componentEmptyPage = componentEmptyPage;
    this.contactList = contactList;
    this.flexLayout = flexLayout;
    this.inviteLabel = inviteLabel;
    this.layoutItemInviteEmail = layoutItemInviteEmail;
    this.line = line;
    this.scrollViewFlexLayout = scrollViewFlexLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout root; a supplied parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_invite_member, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Three of the nine steps both find an included view and bind it. id is set before each find,
    // so a missing include is reported by its own ID.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built at once, so an exception from ToolbarInviteMemberBinding.bind
      // stops bind before auto_invite_member is looked up.
      ToolbarInviteMemberBinding binding_appbar = ToolbarInviteMemberBinding.bind(appbar);

      id = R.id.auto_invite_member;
      AutoCompleteTextView autoInviteMember = ViewBindings.findChildViewById(rootView, id);
      if (autoInviteMember == null) {
        break missingId;
      }

      id = R.id.component_empty_page;
      View componentEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPage == null) {
        break missingId;
      }
      // Wraps the empty-page child in its own binding before contact_list is checked.
      ComponentEmptyPageBinding binding_componentEmptyPage =
          ComponentEmptyPageBinding.bind(componentEmptyPage);

      id = R.id.contact_list;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.invite_label;
      MaterialTextView inviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (inviteLabel == null) {
        break missingId;
      }

      id = R.id.layout_item_invite_email;
      View layoutItemInviteEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemInviteEmail == null) {
        break missingId;
      }
      // Third nested binding; anything it throws propagates before line and
      // scroll_view_flex_layout are looked up.
      ItemInviteEmailBinding binding_layoutItemInviteEmail =
          ItemInviteEmailBinding.bind(layoutItemInviteEmail);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scroll_view_flex_layout;
      ScrollView scrollViewFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFlexLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, once all nine lookups and the three nested
      // binds have succeeded.
      return new ActivityInviteMemberBinding((ConstraintLayout) rootView, binding_appbar,
          autoInviteMember, binding_componentEmptyPage, contactList, flexLayout, inviteLabel,
          binding_layoutItemInviteEmail, line, scrollViewFlexLayout);
    }
    // If both contact_list and line were absent, only contact_list is named, because it is checked
    // first and breaks the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
