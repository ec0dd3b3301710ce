/*
 * Fills the picker view's three fields from the inflated layout by id, and fails if any of them is
 * missing or has the wrong type. unbind clears them again. The base binding handles the inherited
 * views in both directions.
 */
package com.FennoTro.FennoTro.ia_ui.share.contact_picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMLatoMultiAutoCompleteTextView;
import com.FennoTro.FennoTro.ia_ui.base.BaseViewScreen_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

public class ContactSharePickerView_ViewBinding   extends BaseViewScreen_ViewBinding {
	private ContactSharePickerView target;

	public ContactSharePickerView_ViewBinding(ContactSharePickerView target, View source) {
		super(target, source);

		this.target = target;

		target.recycler_view = Utils.findRequiredViewAsType(source, R.id.contacts_recycler_view, "field 'recycler_view'",
				RecyclerView.class);
		target.to_line_recipients_auto_complete_text_view = Utils.findRequiredViewAsType(source, R.id.to_line_recipients_auto_complete_text_view,
				"field 'to_line_recipients_auto_complete_text_view'", GFMLatoMultiAutoCompleteTextView.class);
		target.contact_picker_description = Utils.findRequiredViewAsType(source, R.id.contact_picker_description,
				"field 'contact_picker_description'", TextInputEditText.class);
	}

	@Override
	public void unbind() {
		ContactSharePickerView target = this.target;
		// Guards against a second unbind, which would otherwise clear fields that are already
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler_view = null;
		target.to_line_recipients_auto_complete_text_view = null;
		target.contact_picker_description = null;
		
		// The base bindings are released after this class's own fields are cleared.
		super.unbind();
	}
}
