/*
 * Binds the single TextView of a SupporterHeaderViewHolder from its row view and clears it on
 * unbind, which may be called once.
 */
package com.FennoTro.FennoTro.ia_ui.contacts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class ContactRecyclerAdapter$SupporterHeaderViewHolder_ViewBinding implements Unbinder {
  private ContactRecyclerAdapter.SupporterHeaderViewHolder target;

  @UiThread
  public ContactRecyclerAdapter$SupporterHeaderViewHolder_ViewBinding(ContactRecyclerAdapter.SupporterHeaderViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: a header layout without add_more_text_view throws IllegalStateException
    // here, when the holder is created.
    target.add_more_text_view = Utils.findRequiredViewAsType(source, R.id.add_more_text_view, "field 'add_more_text_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactRecyclerAdapter.SupporterHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks this binding cleared, so a repeated unbind throws above.
    this.target = null;

    target.add_more_text_view = null;
  }
}
