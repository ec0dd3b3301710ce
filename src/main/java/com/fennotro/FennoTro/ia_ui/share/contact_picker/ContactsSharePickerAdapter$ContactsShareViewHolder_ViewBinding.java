/*
 * Connects a contact row holder's selection tick, avatar, name and value views to the inflated
 * row, and nulls them again on unbind. unbind clears target first, so a second call throws instead
 * of running twice.
 */
package com.FennoTro.FennoTro.ia_ui.share.contact_picker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class ContactsSharePickerAdapter$ContactsShareViewHolder_ViewBinding implements Unbinder {
  private ContactsSharePickerAdapter.ContactsShareViewHolder target;

  public ContactsSharePickerAdapter$ContactsShareViewHolder_ViewBinding(
      ContactsSharePickerAdapter.ContactsShareViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or the view is of another class; the quoted text
    // names the field in that error.
    target.contact_selected_image = Utils.findRequiredViewAsType(source, R.id.contact_selected_image, "field 'contact_selected_image'", ImageView.class);
    target.avatar_image_view = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'avatar_image_view'", ImageView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", MaterialTextView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    ContactsSharePickerAdapter.ContactsShareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contact_selected_image = null;
    target.avatar_image_view = null;
    target.contactName = null;
    target.contactValue = null;
  }
}
