/*
 * Binds the four row views of a picker list item to the fields of its view holder, and clears them
 * again on unbind. The constructor must run first, and unbind may run only once per binding.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class TeamContactsPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamContactsPickerAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the row layout or the view there is not of the
   * expected type, so a layout change fails at row creation.
   */
  @UiThread
  public TeamContactsPickerAdapter$ViewHolder_ViewBinding(TeamContactsPickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avatar_image_view = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'avatar_image_view'", ImageView.class);
    target.contact_name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contact_name'", MaterialTextView.class);
    target.contact_value = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contact_value'", MaterialTextView.class);
    target.contact_selected_image = Utils.findRequiredViewAsType(source, R.id.contact_selected_image, "field 'contact_selected_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamContactsPickerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar_image_view = null;
    target.contact_name = null;
    target.contact_value = null;
    target.contact_selected_image = null;
  }
}
