/*
 * Looks up the Me screen's twelve views by ID and stores them in MeActivity's fields, then clears
 * those fields again on unbind. The superclass binding runs first, so its own views are ready
 * before these are looked up. unbind() clears these fields before handing off to the superclass.
 */
package com.FennoTro.FennoTro.ia_ui.main.me;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;
import com.google.android.material.textview.MaterialTextView;

public class MeActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private MeActivity target;

  public MeActivity_ViewBinding(MeActivity target) {
    // With no root view given, the window's decor view is used, so the IDs are searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MeActivity_ViewBinding(MeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing or the view is not of the
    // expected class; the quoted field name shows up in that message.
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
    MeActivity target = this.target;
    // Tells a second unbind() apart from the first: target is nulled after the first call, so a
    // repeat call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The superclass is unbound last, after this class has released its own twelve references.
    super.unbind();
  }
}
