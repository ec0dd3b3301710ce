/*
 * Binds the nine views of a SupportersViewHolder from a supporter row and clears them on unbind.
 * Every lookup is required, so the row layout must contain each id with a matching widget type; a
 * missing or mismatched view throws IllegalStateException when the holder is built, not later at
 * bind time. unbind may run once per binding.
 */
package com.FennoTro.FennoTro.ia_ui.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class ContactRecyclerAdapter$SupportersViewHolder_ViewBinding implements Unbinder {
  private ContactRecyclerAdapter.SupportersViewHolder target;

  @UiThread
  public ContactRecyclerAdapter$SupportersViewHolder_ViewBinding(ContactRecyclerAdapter.SupportersViewHolder target,
      View source) {
    this.target = target;

    target.avatar_image_view = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'avatar_image_view'", ImageView.class);
    target.supporterName = Utils.findRequiredViewAsType(source, R.id.supporter_name, "field 'supporterName'", TextView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.sendAt = Utils.findRequiredViewAsType(source, R.id.send_at, "field 'sendAt'", TextView.class);
    target.donateCell = Utils.findRequiredViewAsType(source, R.id.donate_cell, "field 'donateCell'", LinearLayout.class);
    target.deleteCell = Utils.findRequiredViewAsType(source, R.id.delete_cell, "field 'deleteCell'", LinearLayout.class);
    target.resendCell = Utils.findRequiredViewAsType(source, R.id.resend_cell, "field 'resendCell'", LinearLayout.class);
    target.toggleDonated = Utils.findRequiredViewAsType(source, R.id.toggle_donated, "field 'toggleDonated'", TextView.class);
    // The row's swipe container, which the adapter uses to turn swiping on and to listen for the
    // menu opening.
    target.supporter_item = Utils.findRequiredViewAsType(source, R.id.supporter_item, "field 'supporter_item'", SwipeHorizontalMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactRecyclerAdapter.SupportersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above and throws.
    this.target = null;

    // Nulling each view drops the holder's references to the row's widgets.
    target.avatar_image_view = null;
    target.supporterName = null;
    target.contactValue = null;
    target.sendAt = null;
    target.donateCell = null;
    target.deleteCell = null;
    target.resendCell = null;
    target.toggleDonated = null;
    target.supporter_item = null;
  }
}
