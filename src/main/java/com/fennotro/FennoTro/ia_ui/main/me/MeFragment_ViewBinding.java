/*
 * Wires the views of a MeFragment layout to its fields and later releases them. The constructor
 * looks up each view by id in the given root and assigns it, checked against its expected class,
 * to the matching field on the target. Unbind clears the same fields so the fragment holds no
 * references to that view tree. Unbind may run only once per binding.
 */
package com.FennoTro.FennoTro.ia_ui.main.me;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. Unbind sets it to null, which also marks the binding as used
   * up.
   */
  private MeFragment target;

  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent from source
    // or the view is not of the given class, so the layout must contain all twelve views.
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", MaterialTextView.class);
    target.sign_out = Utils.findRequiredViewAsType(source, R.id.sign_out, "field 'sign_out'", MaterialTextView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
    target.view_profile = Utils.findRequiredViewAsType(source, R.id.view_profile, "field 'view_profile'", MaterialTextView.class);
    target.my_campaigns = Utils.findRequiredViewAsType(source, R.id.my_campaigns, "field 'my_campaigns'", MaterialTextView.class);
    target.my_donations = Utils.findRequiredViewAsType(source, R.id.my_donations, "field 'my_donations'", MaterialTextView.class);
    target.app_version = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'app_version'", MaterialTextView.class);
    target.account_settings = Utils.findRequiredViewAsType(source, R.id.account_settings, "field 'account_settings'", MaterialTextView.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", MaterialTextView.class);
    target.my_campaigns_image = Utils.findRequiredViewAsType(source, R.id.my_campaigns_image, "field 'my_campaigns_image'", ImageView.class);
    target.my_donations_image = Utils.findRequiredViewAsType(source, R.id.my_donations_image, "field 'my_donations_image'", ImageView.class);
    target.my_contacts_image = Utils.findRequiredViewAsType(source, R.id.my_contacts_image, "field 'my_contacts_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field set in the constructor drops the fragment's references to the old view
    // tree.
    target.profile_name = null;
    target.sign_out = null;
    target.profile_image = null;
    target.view_profile = null;
    target.my_campaigns = null;
    target.my_donations = null;
    target.app_version = null;
    target.account_settings = null;
    target.help = null;
    target.my_campaigns_image = null;
    target.my_donations_image = null;
    target.my_contacts_image = null;
  }
}
