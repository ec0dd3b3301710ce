/*
 * Binds the recommended header holder's select-all text view to its row and releases it on unbind.
 * A missing or wrongly typed view makes the constructor throw, and unbinding a second time throws
 * because target is already null.
 */
package com.FennoTro.FennoTro.ia_ui.share.contact_picker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class ContactsSharePickerAdapter$RecommendedHeaderViewHolder_ViewBinding implements Unbinder {
  private ContactsSharePickerAdapter.RecommendedHeaderViewHolder target;

  public ContactsSharePickerAdapter$RecommendedHeaderViewHolder_ViewBinding(
      ContactsSharePickerAdapter.RecommendedHeaderViewHolder target, View source) {
    this.target = target;

    target.select_all_text_view = Utils.findRequiredViewAsType(source, R.id.select_all_text_view, "field 'select_all_text_view'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    ContactsSharePickerAdapter.RecommendedHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_all_text_view = null;
  }
}
